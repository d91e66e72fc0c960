/*
 * Builds the main screen as a ViewPager2 with a comic home page, an optional short-video page and
 * a profile page, steered by a bottom bar. onCreate reads the KeyInfo extra to set tab names and
 * decide whether the video page exists. It fills the fragments list in page order and gives that
 * list to the inner adapter, which serves pages straight from it. A page-change callback swaps the
 * bottom icons and shows or hides btHome for each position. Back presses from the video page
 * return to the home page instead of leaving.
 */
package com.example.mhua360.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.app.login.LoginViewModel
import com.bytedance.sdk.dp.DPSdk
import com.example.mhua360.R
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.KeyInfo
import com.example.mhua360.databinding.ActivityHomeBinding
import com.example.mhua360.fragment.HomeTabFragment
import com.example.mhua360.fragment.MineFragment
import com.example.mhua360.fragment.ShortVideoFragment

class HomeActivity : BaseActivity() {
    /**
     * Set once in onCreate; it decides whether page 1 is the video page or the profile page.
     */
    var showVideoTab: Boolean = false
    var videoTabName = "二次元"

    companion object {
        val homeTabIndex = 0
    }

    override fun onBackPressed() {
        // Only in the three-page layout is page 1 the video page; back then goes to page 0 and
        // makes llBottom visible again instead of finishing the activity.
        if (showVideoTab && binding.vpView.currentItem == 1) {
            binding.vpView.currentItem = 0
            binding.llBottom.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The cast is non-null, so a missing or differently typed "key" extra throws on first access,
     * which happens early in onCreate.
     */
    private val keyInfo: KeyInfo by lazy { intent.getSerializableExtra("key") as KeyInfo }

    lateinit var binding: ActivityHomeBinding
    val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        keyInfo.videoTabName?.let {
            videoTabName = it
        }
        val homeTab2Name = if (keyInfo.isShowHomeTab2()) keyInfo.headerTab2 else null
        val videoName = keyInfo.videoName
        // The video page needs both the KeyInfo flag and a started DPSdk; for example,
        // showTabVideo true with the SDK not started gives only two pages, with the profile page
        // at position 1.
        showVideoTab = keyInfo.showTabVideo && DPSdk.isStartSuccess()
        LoginViewModel(this).loadKeyInfo()
        fragments.run {
            //首页漫画
            add(HomeTabFragment().apply {
                arguments = Bundle().apply {
                    putString("tabFirstValue", keyInfo.headerTab1 ?: "漫画")
                    putString("tabSecondValue", homeTab2Name)
                    putString("tabVideoValue", if (keyInfo.isShowVideo()) keyInfo.videoName else null)
                }
            })
            if (showVideoTab && DPSdk.isStartSuccess()) {
                binding.tvVideo.text = videoTabName
                binding.llVideo.visibility = View.VISIBLE
                //短视频Fragment
                add(ShortVideoFragment())
            }
            //我的Fragment
            add(MineFragment())

        }
        // Bound after the fragments list is filled, because the adapter reads that list for its
        // count and pages.
        binding.vpView.adapter = ViewPagerAdapter(this.supportFragmentManager, this.lifecycle)
        binding.llHome.setOnClickListener(HomeClickListener(this, 0))
        binding.llVideo.setOnClickListener(HomeClickListener(this, 1))
        binding.llMine.setOnClickListener(HomeClickListener(this, 2))
        binding.btHome.setOnClickListener(HomeClickListener(this, 3))
        //动态设置底部按钮的样式以及布局
        binding.vpView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With the video page, positions are 0 home, 1 video, 2 profile; without it they
                // are 0 home, 1 profile, so position 1 must check showVideoTab to pick the right
                // icons.
                when (position) {
                    0 -> {
                        binding.ivHome.setImageResource(R.drawable.ic_home_select)
                        binding.ivVideo.setImageResource(R.drawable.icon_video)
                        binding.ivMine.setImageResource(R.drawable.ic_mine)
                        binding.btHome.visibility = View.GONE
                    }
                    1 -> {
                        if (showVideoTab) {
                            binding.ivHome.setImageResource(R.drawable.ic_home)
                            binding.ivVideo.setImageResource(R.drawable.icon_video)
                            binding.ivMine.setImageResource(R.drawable.ic_mine)
                            binding.btHome.visibility = View.VISIBLE
                        } else {
                            binding.ivHome.setImageResource(R.drawable.ic_home)
                            binding.ivVideo.setImageResource(R.drawable.icon_video)
                            binding.ivMine.setImageResource(R.drawable.ic_mine_select)
                            binding.btHome.visibility = View.GONE
                        }
                    }
                    else -> {
                        binding.ivHome.setImageResource(R.drawable.ic_home)
                        binding.ivVideo.setImageResource(R.drawable.icon_video)
                        binding.ivMine.setImageResource(R.drawable.ic_mine_select)
                        binding.btHome.visibility = View.GONE
                    }
                }
            }
        })
        // Swiping is turned off whenever the video page exists, so moving to or from it happens
        // only through the bottom bar and the back button.
        binding.vpView.isUserInputEnabled = !showVideoTab
    }

    inner class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Returns the instances already held in the list rather than new ones, so each position
         * always maps to the same fragment object.
         */
        override fun createFragment(position: Int) = fragments[position]

        override fun getItemCount() = fragments.size

        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }


    }


}
