/*
 * Shows the detail screen for the single id passed in the "cartoon_id" intent extra. An observer
 * on vm.state is registered first, then the request is made, so each 200 response fills the
 * covers, title, latest-chapter tip and author and passes the description and data to the two
 * pager fragments. A page-change callback switches the two tab indicators. A banner ad is loaded
 * only when a global flag is set, and its ad is destroyed in onDestroy.
 */
package com.example.mhua360.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.example.mhua360.App
import com.example.mhua360.R
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.PreviewBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.databinding.ActivityPreviewBinding
import com.example.mhua360.fragment.PreviewBriefFragment
import com.example.mhua360.fragment.PreviewMenuFragment
import ad.reward.BannerAdLoader
import kotlinx.coroutines.rx3.ScreenUtil
import app.report.CrashReporter
import jp.wasabeef.glide.transformations.BlurTransformation

class PreviewActivity : BaseActivity() {
    companion object {
        val DEFAULT_TYPE_STATIC_PLACEHOLDER = 0
    }
    lateinit var binding: ActivityPreviewBinding
    /**
     * Index 0 holds the brief fragment and index 1 the menu fragment; the adapter and the
     * page-change callback both depend on this order.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    lateinit var vm: CrashReporter
    var cartoonId: String? = null
    private var briefFragment: PreviewBriefFragment? = null
    private var menuFragment: PreviewMenuFragment? = null
    private var bannerAdLoader: BannerAdLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = CrashReporter(this, 4)
        (vm.state as LiveData<Any?>).observe(this) { value ->
            val bean = value as WrapperBean<PreviewBean>
            val coverBig = binding.ivCover
            if (bean.status == 200) {
                // small cover, with the default image while loading or on failure
                Glide.with(App.instance).load(bean.data.coverImageUrl)
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(binding.ivCoverSmall)
                // large cover is shown blurred, only when there is a url
                val coverUrl = bean.data.coverImageUrl
                // A null or empty url skips the blurred load, so ivCover keeps whatever it already
                // showed.
                if (coverUrl != null && coverUrl.length != 0) {
                    // Blur radius 10 with sampling 1, and override asks Glide for a 25 by 25 pixel
                    // result.
                    val options = RequestOptions().transform(BlurTransformation(10, 1))
                    options.override(25, 25)
                    Glide.with(App.instance).load(coverUrl).apply(options).into(coverBig)
                }
                binding.tvTitle.setText(bean.data.name)
                // The tip uses the no of the last element in the list; for example, a last no of
                // 35 gives "已更新至35话". An empty or null list leaves tvNewTip unchanged.
                if (bean.data.chapters != null && bean.data.chapters.isNotEmpty()) {
                    binding.tvNewTip.setText(
                        "已更新至" + bean.data.chapters.last().no + "话"
                    )
                }
                binding.tvAuthor.setText("作者：" + bean.data.author)
                // These null checks keep the observer from touching a fragment that has not been
                // assigned.
                if (briefFragment != null) {
                    briefFragment!!.binding.contentText
                        .setText("${bean.data.desc}")
                }
                if (menuFragment != null) {
                    menuFragment!!.setData(bean.data, bean.data.name)
                }
            }
        }
        // fragment
        briefFragment = PreviewBriefFragment()
        menuFragment = PreviewMenuFragment()
        // The order in which the fragments are added sets their page positions: brief at 0 and
        // menu at 1.
        fragments.add(briefFragment!!)
        fragments.add(menuFragment!!)
        binding.vpView.setAdapter(ViewPagerAdapter(supportFragmentManager, lifecycle))
        binding.ivBack.setOnClickListener(PreviewClickListener(this@PreviewActivity, 0))
        binding.tvBrief.setOnClickListener(PreviewClickListener(this@PreviewActivity, 1))
        binding.tvMenu.setOnClickListener(PreviewClickListener(this@PreviewActivity, 2))
        // Position 0 shows the brief indicator, and every other position shows the menu indicator.
        binding.vpView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    binding.vBrief.setVisibility(View.VISIBLE)
                    binding.vMenu.setVisibility(View.GONE)
                } else {
                    binding.vBrief.setVisibility(View.GONE)
                    binding.vMenu.setVisibility(View.VISIBLE)
                }
            }
        })
        binding.tvStart.setOnClickListener(PreviewClickListener(this@PreviewActivity, 3))
        // When the extra is missing, no request is made and cartoonId stays null.
        val id: String? = getIntent().getStringExtra("cartoon_id")
        if (id != null) {
            cartoonId = id
            vm.requestCartoonDetail(id)
        }
        // The banner is created only when this flag is true, and it is given the screen width
        // converted to an Int.
        if (shake.AppUtils.initialized) {
            bannerAdLoader =
                BannerAdLoader(binding.llAd, TTAdSdk.getAdManager().createAdNative(this), this)
            bannerAdLoader!!.loadBanner(ScreenUtil.getScreenWidth(this).toInt())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad is destroyed only when both the loader and its ad exist, which also covers the
        // case where the flag kept the loader from being created.
        if (bannerAdLoader != null && bannerAdLoader!!.ad != null) {
            bannerAdLoader!!.ad!!.destroy()
        }
    }

    /**
     * Returns the prebuilt fragment instances by position instead of creating new ones, so the
     * item count is the list size, which is 2.
     */
    inner class ViewPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }
    }
}
