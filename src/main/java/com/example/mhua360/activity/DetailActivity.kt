/*
 * Shows one chapter of a cartoon as a vertical list of page images and decides, per chapter,
 * whether ads appear around it. loadKeyInfo triggers the vmLogin.initLiveData observer, which may
 * create adNative and then asks vm for the chapter. The vm.connection observer then rebuilds
 * adWrappers and the adapter list and picks an ad mode. The chapter field is shared state: it
 * comes from the intent, is replaced by each loaded chapter's number, and is what a RefreshEvent
 * re-requests.
 */
package com.example.mhua360.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ad.reward.BannerAdLoader
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.app.login.LoginViewModel
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.example.mhua360.ad.RewardActivity
import com.example.mhua360.adapter.CartoonDetailAdapter
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.CartoonAdWrapBean
import com.example.mhua360.bean.CartoonDetailBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.databinding.ActivityDetailBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.rx3.ScreenUtil
import event.RefreshEvent
import org.greenrobot.eventbus.ThreadMode
import app.report.CrashReporter

class DetailActivity: BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ActivityDetailBinding
    lateinit var vm: CrashReporter
    lateinit var vmLogin: LoginViewModel

    /**
     * Stays null unless the intent carries cartoon_id; every chapter request dereferences it with
     * !!, so a request without it throws.
     */
    var cartoonId: String? = null
    /**
     * Replaced by the intent extra, or by -1 when that extra is absent, and then by the number of
     * each chapter returned.
     */
    var chapter = 1
    var title = ""

    private var adNative: TTAdNative? = null
    /**
     * Created at most once while ads are shown; whenever a chapter or reward result turns the
     * banner off, its ad is destroyed and this is set back to null.
     */
    private var expressAdHolder: BannerAdLoader? = null

    lateinit var adapter: CartoonDetailAdapter
    val adPageSize = 5
    /**
     * Holds one wrapper per page URL of the current chapter, and the adapter list is filled from
     * it. Any feed ads on the wrappers are destroyed before the next chapter replaces them.
     */
    val adWrappers = ArrayList<CartoonAdWrapBean>()

    override fun isStatusBarTranslucent(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(evt: RefreshEvent) {
        // Reloads the current chapter on the main thread; onCreate registers for these events and
        // onDestroy unregisters.
        vm.sendComicBookNo(chapter, cartoonId!!, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.rlRoot)

        vmLogin = LoginViewModel(this)
        vm = CrashReporter(this, 4)
        (vm.connection as LiveData<WrapperBean<CartoonDetailBean>>).observe(this) { bean ->
            adWrappers.filter { it.ad != null }.forEach { it.ad.destroy() }

            // Only status 200 is handled; any other status leaves the screen unchanged, after the
            // previous wrappers' ads were already destroyed.
            if (bean.status == 200) {
                if (bean.data?.comicFileUrls?.isNotEmpty() == true) {
                    binding.tvNew.visibility = View.VISIBLE
                    binding.tvTitle.text = "${this.title}|${bean.data!!.name}"
                    chapter = bean.data!!.no
                    if (chapter == 1) {
                        binding.tvLast.visibility = View.INVISIBLE
                    } else {
                        binding.tvLast.visibility = View.VISIBLE
                    }
                    // Clearing both lists before refilling gives exactly one item per page URL, so
                    // 12 URLs yield 12 items.
                    adapter.items.clear()
                    adWrappers.clear()
                    bean.data!!.comicFileUrls.forEach { adWrappers.add(CartoonAdWrapBean(it)) }
                    adapter.items.addAll(adWrappers)
                    // RewardActivity is launched with request code 1, and its result is handled in
                    // onActivityResult.
                    if (bean.data!!.watchAd) {
                        if (TTAdSdk.isSdkReady()) {
                            startActivityForResult(Intent(this, RewardActivity::class.java), 1)
                        }
                    }
                    when {
                        // Branches are checked in order, so chapters 1 to 3 and reward-VIP
                        // chapters never show ads, even when the SDK is ready. Each no-ad branch
                        // scrolls to the top, refreshes the list and releases the banner.
                        chapter <= 3 -> {
                            binding.llAd.visibility = View.GONE
                            binding.tvCloseAd.visibility = View.GONE
                            binding.rvCartoon.scrollToPosition(0)
                            adapter.notifyDataSetChanged()
                            expressAdHolder?.ad?.destroy()
                            expressAdHolder = null
                        }
                        bean.data!!.rewardVip -> {
                            binding.llAd.visibility = View.GONE
                            binding.tvCloseAd.visibility = View.GONE
                            binding.rvCartoon.scrollToPosition(0)
                            adapter.notifyDataSetChanged()
                            expressAdHolder?.ad?.destroy()
                            expressAdHolder = null
                        }
                        // Unlike the other branches, this one neither notifies the adapter nor
                        // scrolls.
                        TTAdSdk.isSdkReady() && adNative != null -> {
                            if (expressAdHolder == null) {
                                expressAdHolder = BannerAdLoader(
                                    binding.llAd,
                                    TTAdSdk.getAdManager().createAdNative(this),
                                    this
                                )
                                expressAdHolder!!.loadBanner(ScreenUtil.getScreenWidth(this).toInt())
                            }
                            binding.llAd.visibility = View.VISIBLE
                            binding.tvCloseAd.visibility = View.VISIBLE
                            // One feed ad per adPageSize pages, at least one and at most three
                            val count = adWrappers.size / adPageSize
                            // Example: 3 pages give 0, which is raised to 1; 12 pages give 2; 23
                            // pages give 4, which coerceAtMost below caps at 3.
                            val mathCount = if (count == 0) 1 else count
                            // adNative is set only in the vmLogin.initLiveData observer when the ad
                            // switch is on.
                            adNative!!.loadNativeExpressAd(
                                AdSlot.Builder()
                                    .setCodeId("967987764")
                                    .setAdCount(mathCount.coerceAtMost(3))
                                    .setImageAcceptedSize(applicationContext.resources.displayMetrics.widthPixels, 0)
                                    .setExpressViewAcceptedSize(ScreenUtil.getScreenWidth(this), 0f)
                                    .build(),
                                DetailAdListener(this)
                            )
                        }
                        else -> {
                            binding.llAd.visibility = View.GONE
                            binding.tvCloseAd.visibility = View.GONE
                            binding.rvCartoon.scrollToPosition(0)
                            adapter.notifyDataSetChanged()
                            expressAdHolder?.ad?.destroy()
                            expressAdHolder = null
                        }
                    }
                } else {
                    // An empty or missing URL list shows a toast and falls back to the intent
                    // title. It also hides the next button and keeps the previous one visible.
                    ToastUtils.showShort("等待更新。。。")
                    binding.tvTitle.text = title
                    binding.tvLast.visibility = View.VISIBLE
                    binding.tvNew.visibility = View.INVISIBLE
                }
            }
        }
        vmLogin.initLiveData.observe(this) { tokenValid ->
            if (tokenValid) {
                // The chapter is requested whether or not adNative was created, so the ad branch
                // of the chapter observer is reachable only after a true value.
                adNative = TTAdSdk.getAdManager().createAdNative(this)
            }
            vm.sendComicBookNo(chapter, cartoonId!!, null)
        }

        adapter = CartoonDetailAdapter()
        adapter.activity = this
        adapter.items = ArrayList()
        binding.rvCartoon.adapter = adapter
        binding.rvCartoon.layoutManager = LinearLayoutManager(this)

        binding.tvCloseAd.setOnClickListener(DetailClickListener(this, 0))
        binding.tvNew.setOnClickListener(DetailClickListener2(0))
        binding.tvLast.setOnClickListener(DetailClickListener2(1))
        binding.ivBack.setOnClickListener(DetailClickListener(this, 1))
        binding.tvMenu.setOnClickListener(DetailClickListener(this, 2))
        binding.tvLast.setOnClickListener(DetailClickListener(this, 3))
        binding.tvNew.setOnClickListener(DetailClickListener(this, 4))

        intent.getIntExtra("cartoon_chapter", -1).let { chapter = it }
        intent.getStringExtra("cartoon_title")?.let {
            // A title longer than six characters keeps its first five plus an ellipsis, so
            // "ABCDEFGH" becomes "ABCDE..."; a six-character title is kept whole.
            title = if (it.length > 6) {
                it.substring(0, 5) + "..."
            } else {
                it
            }
        }
        intent.getStringExtra("cartoon_id")?.let { cartoonId = it }

        // Runs last because the vmLogin.initLiveData observer requests the chapter using the chapter and
        // cartoonId read from the intent above.
        vmLogin.loadKeyInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked. Code 102 drops the banner, hides llAd and refills the
        // list from adWrappers without requesting the chapter again.
        if (resultCode == 102) {
            expressAdHolder?.ad?.destroy()
            expressAdHolder = null
            binding.llAd.visibility = View.GONE
            adapter.items.clear()
            adapter.items.addAll(adWrappers)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Releases the banner and every feed ad still attached to a wrapper.
        expressAdHolder?.ad?.destroy()
        adWrappers.filter { it.ad != null }.forEach { it.ad.destroy() }
    }
}
