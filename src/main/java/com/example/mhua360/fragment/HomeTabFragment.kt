/*
 * Builds the home screen's top tabs: a comic page always, plus a video page and a short-play page
 * when the app config's menus list them as not hidden. onCreateView collects tab titles and page
 * fragments in two lists. It hands the fragments to HomeTableViewAdapter on the ViewPager2 and
 * links the pager to the TabLayout through TabLayoutMediator with the titles. A BrowseEvent from
 * the EventBus switches pages on the main thread, and createTabView styles a tab's text by
 * selection state.
 */
package com.example.mhua360.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.mhua360.ActionClickListener
import com.example.mhua360.adapter.HomeTableViewAdapter
import app.common.getPrefBoolean
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.databinding.FragmentHomeTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.ConfigProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.BrowseEvent

class HomeTabFragment : BaseFragment() {
    lateinit var binding: FragmentHomeTabBinding

    /**
     * Set in onCreateView from the config menus and never reset, so they decide which optional
     * pages are added to the pager.
     */
    private var hasVideo = false
    private var hasShortPlay = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Registered on the first view creation and only unregistered in onDestroy, so the
        // subscription outlives the view between onDestroyView and onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding = FragmentHomeTabBinding.inflate(layoutInflater)

        // 定义 tab 的数据源
        val titles = arrayListOf<String>()

        val hasFirstTabOpen = getPrefBoolean(requireActivity(), "home_head_tab_first", false)
        // Menus are read only when arguments exist. Otherwise titles gets no entries here and both
        // flags keep their current values.
        if (arguments != null) {
            val appConfigBean = ConfigProvider.getAppConfig()
            titles.add("漫画")
            // A null menus list skips the loop. An entry with code "head_video" and hidden false
            // adds "二次元" and sets hasVideo, and "head_short_play" does the same for "短剧". Titles
            // follow the order of the menu entries.
            appConfigBean.menus?.forEach { item ->
                if ("head_video" == item.code) {
                    if (!item.hidden) {
                        titles.add("二次元")
                        hasVideo = true
                    }
                }

                if ("head_short_play" == item.code) {
                    if (!item.hidden) {
                        hasShortPlay = true
                        titles.add("短剧")
                    }
                }
            }

        }
        // 定义 viewpage2 的数据源
        val dpTitle = arguments?.getString("tabVideoValue")
        val showDpCard = !TextUtils.isEmpty(dpTitle);
        val homeFragmentFirst = HomeFragmentCopy()
        homeFragmentFirst.page = 2
        homeFragmentFirst.recordCount = 15
        homeFragmentFirst.dpCardTitle = if (dpTitle != null) {dpTitle} else {""}
        // True when "tabVideoValue" holds a title. A null value is passed on as "".
        homeFragmentFirst.showDpCard = showDpCard

        val videoFragment = VideoListFragment()

        val shortPlayListFragment = DramaFragment()


        // Pages are added home first, then video, then short play, each optional one under the
        // same flag that added its title.
        val fragments = arrayListOf<Fragment>()
        fragments.add(homeFragmentFirst)
        if (hasVideo) {
            fragments.add(videoFragment)
        }
        if (hasShortPlay) {
            fragments.add(shortPlayListFragment)
        }

        // The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2
        // has no adapter.
        binding.homeViewPager.adapter = HomeTableViewAdapter(childFragmentManager, lifecycle).apply { this.fragments = fragments }
        TabLayoutMediator(binding.homeTab, binding.homeViewPager, TabTitleConfigurator(titles)).attach()


        // The listener is added before the first tab is selected, so that selection already
        // reaches it.
        binding.homeTab.addOnTabSelectedListener(HomeTabSelectionListener(this))
        binding.homeTab.getTabAt(TAB_FIRST_INDEX)?.select()
        binding.ivSearch.setOnClickListener(ActionClickListener(this, 7))
        return binding.root
    }

    companion object {
        private const val TAB_FIRST_INDEX = 0
        /**
         * Replaces the tab's default view with a centred white TextView showing the tab's text:
         * bold at 24sp when isSelected is true, regular at 16sp otherwise. The fragment must be
         * attached, because requireContext throws otherwise.
         */
        fun createTabView(fragment: HomeTabFragment, tab: TabLayout.Tab, isSelected: Boolean){
            val textView = TextView(fragment.requireContext())
            textView.setTypeface(if (isSelected)  Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected)  24f else 16f)
            textView.gravity = Gravity.CENTER
            textView.text = tab.text
            textView.setTextColor(Color.WHITE)
            tab.customView = textView
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BrowseEvent) {
        try {
            // Positions depend on which pages exist. With only short play present, position 0 opens
            // short play and position 1 has no page 2. Failures are caught and printed.
            if (event.position == 0) {
                // Each handled position opens the page one after it, without smooth scrolling.
                // Other positions are ignored.
                binding.homeViewPager.setCurrentItem(1, false)
            } else if (event.position == 1) {
                binding.homeViewPager.setCurrentItem(2, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
