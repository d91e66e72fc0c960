/*
 * Robolectric tests for the home screen: the bottom bar, the inner tabs, the comic home page and
 * its sections, search and the category list, all driven through an AppShell against a local
 * ComicsApiServer. setUp turns ads on with a system property before starting the server.
 * resetState runs both before and after each test, because ConfigProvider and the SDK flags are
 * static. Helpers walk the fragment tree from HomeActivity.fragments[0] (HomeTabFragment) through
 * its pager adapter to the comic page at index 0. Most waits go through until, which polls a
 * condition instead of trusting a fixed pump.
 */
package com.example.mhua360

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.dp.DPSdk
import com.example.mhua360.activity.DetailActivity
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.activity.SearchActivity
import com.example.mhua360.activity.StaggeredGridFullScreenActivity
import com.example.mhua360.adapter.HomeTableViewAdapter
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.bean.HomeListBean.ComicBookBrowsesDTO
import com.example.mhua360.bean.HomeListBean.ComicBooksDTO.RecordsDTO
import com.example.mhua360.bean.KeyInfo
import com.example.mhua360.fragment.DramaFragment
import com.example.mhua360.fragment.HomeFragmentCopy
import com.example.mhua360.fragment.HomeTabFragment
import com.example.mhua360.fragment.MineFragment
import com.example.mhua360.fragment.ShortVideoFragment
import com.example.mhua360.fragment.VideoListFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import comicsapi.ComicsApiServer
import kotlinx.coroutines.ConfigProvider
import org.junit.After
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home jobs: bottom bar, home tabs, the comic home page, search and the category list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeJobsTest {
    private lateinit var server: ComicsApiServer
    private val shell = AppShell()

    @Before
    fun setUp() {
        // Ads on, so the content SDK starts and the video page and the video card are there.
        System.setProperty("comics.api.ads", "true")
        server = ComicsApiServer.start(0)
        System.setProperty("comics.api.base", server.baseUrl())
        resetState()
    }

    @After
    fun tearDown() {
        while (shell.stack.isNotEmpty()) shell.finishTop()
        server.stop()
        System.clearProperty("comics.api.ads")
        // Resetting after the test as well leaves no token, config or started flag behind for
        // whatever runs next.
        resetState()
    }

    private fun resetState() {
        ConfigProvider.token = null
        ConfigProvider.userInfo = null
        ConfigProvider.appConfig = null
        DPSdk::class.java.getDeclaredField("started").apply { isAccessible = true }.setBoolean(null, false)
        ad.reward.DPHolder.started = false
    }

    /**
     * Pumps 200 ms at a time, for at most 100 pumps (waited goes 0, 200, … up to 20000), until
     * what returns true. runCatching turns any exception into false, so a condition that casts the
     * top screen or indexes an unfilled list simply retries. The final assertTrue fails the test
     * if the condition is still false after the last pump.
     */
    private fun until(what: () -> Boolean) {
        var waited = 0
        while (!runCatching(what).getOrDefault(false) && waited < 20000) {
            shell.pump(200)
            waited += 200
        }
        assertTrue(runCatching(what).getOrDefault(false))
    }

    /** From the launcher through consent (and the splash ad) to the loaded home page. */
    private fun openHome(): HomeActivity {
        val app = ApplicationProvider.getApplicationContext<Context>()
        shell.launch(app.packageManager.getLaunchIntentForPackage(app.packageName), -1)
        shell.pump(500)
        shell.command("tap 同意")
        // The cast throws while the splash or consent screen is on top; until treats that as not
        // ready, so this waits out start-up and the first home data together.
        until { comicPage(shell.top() as HomeActivity).handpickAdapter.items.isNotEmpty() }
        return shell.top() as HomeActivity
    }

    private fun tabs(home: HomeActivity) = home.fragments[0] as HomeTabFragment
    private fun pages(home: HomeActivity) = tabs(home).binding.homeViewPager.adapter as HomeTableViewAdapter
    /**
     * Index 0 of the inner pager's fragments is the comic page; these helpers depend on that page
     * order.
     */
    private fun comicPage(home: HomeActivity) = pages(home).fragments[0] as HomeFragmentCopy
    /**
     * The resource id the drawable was loaded from, so icons can be compared by id rather than by
     * pixels.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId
    /**
     * Every item must be a RecordsDTO, or the cast throws.
     */
    private fun ids(items: List<*>) = items.map { (it as RecordsDTO).id }
    private fun tap(text: String, ms: Long = 1500) {
        shell.command("tap $text")
        shell.pump(ms)
    }

    private fun assertTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        val view = tab.customView as TextView
        // A selected tab must be 24sp and bold, an unselected one 16sp and regular. At xhdpi
        // (density 2, font scale 1) that is 48 px against 32 px, compared with a 0.1 px tolerance.
        val sp = if (selected) 24f else 16f
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, view.resources.displayMetrics), view.textSize, 0.1f)
        assertEquals(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT, view.typeface)
    }

    @Test
    fun bottomBarSwitchesPagesAndBackReturnsFromTheVideoPage() {
        val home = openHome()
        val b = home.binding
        // With ads on, the content SDK starts, so the bottom bar has three pages.
        assertEquals(listOf(HomeTabFragment::class, ShortVideoFragment::class, MineFragment::class), home.fragments.map { it::class })
        assertEquals("视频", b.tvVideo.text.toString())
        b.llVideo.performClick()
        shell.pump(500)
        assertEquals(1, b.vpView.currentItem)
        // On the video page, the bottom bar is hidden and btHome is the only way back.
        assertEquals(View.GONE, b.llBottom.visibility)
        assertEquals(View.VISIBLE, b.btHome.visibility)
        // Back on the video page returns to page 0 instead of leaving the activity.
        shell.command("back")
        shell.pump(300)
        assertSame(home, shell.top())
        assertEquals(0, b.vpView.currentItem)
        assertEquals(View.VISIBLE, b.llBottom.visibility)
        assertEquals(View.GONE, b.btHome.visibility)
        tap("我的", 500)
        assertEquals(2, b.vpView.currentItem)
        // Only the selected item uses its _select icon; the others go back to their plain one.
        assertEquals(R.drawable.ic_mine_select, icon(b.ivMine))
        assertEquals(R.drawable.ic_home, icon(b.ivHome))
        tap("首页", 500)
        assertEquals(0, b.vpView.currentItem)
        assertEquals(R.drawable.ic_home_select, icon(b.ivHome))
        assertEquals(R.drawable.ic_mine, icon(b.ivMine))
        b.llVideo.performClick()
        shell.pump(300)
        b.btHome.performClick()
        shell.pump(300)
        assertEquals(0, b.vpView.currentItem)
        assertEquals(View.VISIBLE, b.llBottom.visibility)
        // Back on the home page closes the app.
        shell.command("back")
        shell.pump(300)
        assertTrue(shell.stack.isEmpty())
    }

    @Test
    fun homeTabsFollowTheMenusAndTheSearchIconOpensSearch() {
        val home = openHome()
        val tabLayout = tabs(home).binding.homeTab
        // Tab titles and their order come from the menus in the app config.
        assertEquals(listOf("漫画", "二次元", "短剧"), (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() })
        assertTabStyle(tabLayout.getTabAt(0)!!, true)
        tap("短剧", 500)
        assertEquals(2, tabs(home).binding.homeViewPager.currentItem)
        assertTrue(pages(home).fragments[2] is DramaFragment)
        assertTabStyle(tabLayout.getTabAt(2)!!, true)
        assertTabStyle(tabLayout.getTabAt(0)!!, false)
        tap("iv_search", 500)
        val search = shell.top() as SearchActivity
        // Search opened from the icon carries no category filter, and its list stays empty until a
        // search runs.
        assertEquals(null, search.intent.getStringExtra("cartoon_type"))
        assertTrue(search.adapter.items.isEmpty())
    }

    /** A page whose view is made again keeps its one subscription; the video list's observer goes with its old view. */
    @Test
    fun pagesTakeANewViewWithTheirOneSubscription() {
        val home = openHome()
        tap("二次元")
        val list = pages(home).fragments[1] as VideoListFragment
        // Detaching destroys the page's view; the list's LiveData observer must go with it, so no
        // observer remains.
        tabs(home).childFragmentManager.beginTransaction().detach(list).commitNow()
        assertFalse(list.vm.liveData.hasObservers())
        tap("我的", 500)
        // Each page has its view destroyed and rebuilt. EventBus throws when an already-registered
        // subscriber registers again, so a page that registered on every new view would fail here;
        // the check also shows that it is still registered afterwards.
        for (page in listOf(tabs(home), home.fragments.last())) {
            home.supportFragmentManager.beginTransaction().detach(page).commitNow()
            home.supportFragmentManager.beginTransaction().attach(page).commitNow()
            assertTrue(EventBus.getDefault().isRegistered(page))
        }
    }

    /** Hidden menus drop their tab, shortcut and video card; without the content SDK there is no video page. */
    @Test
    fun hiddenMenusAndNoContentSdkLeaveOutTheirPages() {
        // head_video and home_page_module_video are hidden, while foot_video is not.
        ConfigProvider.appConfig = Gson().fromJson(
            """{"menus":[{"code":"head_comic","hidden":false},{"code":"head_video","hidden":true},
            {"code":"head_short_play","hidden":false},{"code":"home_page_module_video","hidden":true},
            {"code":"foot_video","hidden":false}]}""", AppConfigBean::class.java
        )
        val key = KeyInfo().apply { headerTab1 = "漫画"; showTabVideo = true; videoTabName = "视频" }
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Launched directly with the key extra, skipping consent and start-up, so the content SDK
        // is never started. The video page is missing even though foot_video is visible and
        // showTabVideo is true.
        shell.launch(Intent(app, HomeActivity::class.java).putExtra("key", key), -1)
        until { comicPage(shell.top() as HomeActivity).handpickAdapter.items.isNotEmpty() }
        val home = shell.top() as HomeActivity
        val b = home.binding
        assertEquals(listOf(HomeTabFragment::class, MineFragment::class), home.fragments.map { it::class })
        assertEquals(View.GONE, b.llVideo.visibility)
        tap("我的", 500)
        // With the video page gone, Mine moves from index 2 to index 1.
        assertEquals(1, b.vpView.currentItem)
        assertEquals(View.GONE, b.btHome.visibility)
        assertEquals(R.drawable.ic_mine_select, icon(b.ivMine))
        tap("首页", 500)
        val tabLayout = tabs(home).binding.homeTab
        assertEquals(listOf("漫画", "短剧"), (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() })
        val page = comicPage(home)
        assertEquals(View.GONE, page.binding.llVideo.visibility)
        assertEquals(listOf("热门短剧"), page.recentAdapter.items.map { (it as ComicBookBrowsesDTO).name })
        tap("热门短剧", 500)
        // With the head_video tab removed, the drama tab sits at index 1 instead of 2.
        assertEquals(1, tabs(home).binding.homeViewPager.currentItem)
        assertTrue(pages(home).fragments[1] is DramaFragment)
    }

    @Test
    fun comicHomeShowsItsSectionsRefreshesAndLoadsMore() {
        val page = comicPage(openHome())
        assertEquals(listOf("热血", "恋爱", "搞笑"), page.classAdapter.items.map { it.dictLabel })
        assertEquals(listOf("动漫解说", "热门短剧"), page.recentAdapter.items.map { (it as ComicBookBrowsesDTO).name })
        assertEquals(listOf("1001", "1003", "1006"), ids(page.fineAdapter.items))
        // The first page holds 30 records, ids 1001 to 1030.
        assertEquals((1001..1030).map { "$it" }, ids(page.handpickAdapter.items))
        assertEquals(View.VISIBLE, page.binding.llVideo.visibility)
        assertEquals("热门视频", page.binding.tvVideo.text.toString())
        // Load-more appends the next page: six more records, 1031 to 1036, which is all the server
        // has.
        shell.command("more sr_layout")
        until { page.handpickAdapter.items.size > 30 }
        assertEquals((1001..1036).map { "$it" }, ids(page.handpickAdapter.items))
        shell.pump(1000) // the layout closes its load-more footer first
        shell.command("refresh sr_layout")
        // Refresh replaces the list rather than appending to it, so it drops back to the first 30.
        until { page.handpickAdapter.items.size == 30 }
        assertEquals((1001..1030).map { "$it" }, ids(page.handpickAdapter.items))
    }

    @Test
    fun comicHomeItemsOpenTheirScreens() {
        val home = openHome()
        val page = comicPage(home)
        tap("龙之旅人")
        assertEquals("1007", (shell.top() as DetailActivity).intent.getStringExtra("cartoon_id"))
        shell.command("back")
        // Opening a comic records it as browsed: the recent list grows from its two shortcuts to
        // three, and the new entry holds id 1007 and chapter no "1".
        until { page.recentAdapter.items.size == 3 }
        val read = page.recentAdapter.items[2] as ComicBookBrowsesDTO
        assertEquals("1007" to "1", read.id to read.no)
        tap("樱花便当")
        assertEquals("1003", (shell.top() as DetailActivity).intent.getStringExtra("cartoon_id"))
        shell.command("back")
        until { page.recentAdapter.items.size == 4 }
        // "第1话" is the browsed entry left by opening 1003, and tapping it reopens that comic.
        tap("第1话")
        assertEquals("1003", (shell.top() as DetailActivity).intent.getStringExtra("cartoon_id"))
        shell.command("back")
        shell.pump(1000)
        // The shortcut switches the inner pager to tab 1 rather than opening a new screen.
        tap("动漫解说", 500)
        assertEquals(1, tabs(home).binding.homeViewPager.currentItem)
        // Scrolls the inner pager back to the comic page, so its "更多" link is in the window to
        // tap.
        shell.command("scroll home_view_pager 0")
        shell.pump(1000)
        tap("更多", 500)
        val grid = shell.top() as StaggeredGridFullScreenActivity
        assertEquals("热门视频", grid.intent.getStringExtra("video_name"))
        shell.command("back")
        shell.pump(1000)
        tap("恋爱")
        val search = shell.top() as SearchActivity
        // Tapping a category opens search filtered by that category's type value and lists its
        // comics right away.
        assertEquals("2", search.intent.getStringExtra("cartoon_type"))
        assertEquals(listOf("1003", "1004", "1006", "1010", "1013", "1016", "1019", "1022", "1025", "1028", "1031", "1034"), ids(search.adapter.items))
        // A keyword searches within the category.
        shell.command("type et_content 小满")
        tap("tv_search")
        assertEquals(listOf("1013", "1034"), ids(search.adapter.items))
    }

    @Test
    fun searchListsMatchingComicsPagesAndOpensOne() {
        openHome()
        tap("iv_search", 500)
        val search = shell.top() as SearchActivity
        shell.command("type et_content 小满")
        // The keyboard's action key runs the search, just as tapping tv_search does.
        shell.command("ime et_content")
        shell.pump(1500)
        assertEquals(listOf("1008", "1013", "1020", "1027", "1034"), ids(search.adapter.items))
        shell.command("type et_content 剑")
        tap("tv_search")
        assertEquals(listOf("1002", "1020"), ids(search.adapter.items))
        shell.command("type et_content 没有这部")
        tap("tv_search")
        assertTrue(search.adapter.items.isEmpty())
        // When no comic matches, the list is empty and the tip view is shown.
        assertEquals(View.VISIBLE, search.binding.tvTip.visibility)
        // An empty keyword lists every comic, a page of 20 at a time.
        shell.command("type et_content")
        tap("tv_search")
        assertEquals((1001..1020).map { "$it" }, ids(search.adapter.items))
        assertEquals(View.GONE, search.binding.tvTip.visibility)
        shell.command("more sr_layout")
        until { search.adapter.items.size > 20 }
        // Load-more adds the remaining 16 (1021 to 1036) to the first 20.
        assertEquals((1001..1036).map { "$it" }, ids(search.adapter.items))
        tap("剑与少年")
        val detail = shell.top() as DetailActivity
        assertEquals("1002", detail.intent.getStringExtra("cartoon_id"))
        // Opening a result passes both the id and the title to the detail screen.
        assertEquals("剑与少年", detail.intent.getStringExtra("cartoon_title"))
    }
}
