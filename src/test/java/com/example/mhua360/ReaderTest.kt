/*
 * Checks DetailActivity, the chapter reader, reached either from a home item or through
 * ReadingApp.read with a chapter number. The first test walks a free comic from chapter 1 past its
 * last chapter and back, counting pages as it goes. The others open chapter 4 of comic 1001, whose
 * gate and ads depend on the ads flag given to ReadingApp.start. Ad placement is read from
 * adWrappers, where only slots holding a non-null ad count as placed.
 */
package com.example.mhua360

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.example.mhua360.activity.DetailActivity
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.ad.RewardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chapter reader: a comic's pages chapter by chapter, its end, and the ads of the paid chapters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ReaderTest {
    private val app = ReadingApp()

    @After
    fun tearDown() = app.stop()

    /**
     * The page count is the size of the adapter's items. In paid chapter 4 it is 12 with ads on
     * and with ads off, so placed ads do not add items.
     */
    private fun DetailActivity.pages() = adapter.items.size

    @Test
    fun aComicFromHomeReadsChapterByChapterToItsEnd() {
        app.start(ads = false)
        assertTrue(app.shell.top() is HomeActivity)
        app.tap("剑与少年", 1500)
        val reader = app.shell.top() as DetailActivity
        assertEquals("剑与少年|第1话 拾剑", app.text("tv_title"))
        assertEquals(4, reader.pages())
        assertFalse(app.shows("tv_last"))
        assertFalse(app.shows("ll_ad"))

        app.tap("tv_new")
        assertEquals("剑与少年|第2话 初战", app.text("tv_title"))
        assertEquals(6, reader.pages())
        assertTrue(app.shows("tv_last"))
        app.tap("tv_new")
        assertEquals("剑与少年|第3话 剑的名字", app.text("tv_title"))

        // Past the last chapter: the pages stay, "next" goes, the title is the comic's alone.
        app.tap("tv_new")
        assertEquals("等待更新。。。", app.toast())
        assertEquals("剑与少年", app.text("tv_title"))
        assertFalse(app.shows("tv_new"))
        assertEquals(3, reader.chapter)
        assertEquals(3, reader.pages())

        app.tap("tv_last")
        assertEquals("剑与少年|第2话 初战", app.text("tv_title"))
        assertTrue(app.shows("tv_new"))
        app.tap("iv_back", 300)
        assertTrue(app.shell.top() is HomeActivity)
    }

    @Test
    fun aPaidChapterOpensTheGateOnceThenShowsBannerAndAFeedAdEveryFivePages() {
        app.start(ads = true)
        // With ads on, reading chapter 4 first shows RewardActivity, started for a result with
        // request code 1; tapping tv_back returns to the same reader instance.
        val reader = app.read("1001", "星河守望者", 4)
        assertTrue(app.shell.top() is RewardActivity)
        assertEquals(1, app.shell.requestCodes.last())
        app.tap("tv_back")

        assertTrue(app.shell.top() === reader)
        assertEquals(12, reader.pages())
        assertTrue(app.visible(reader.binding.llAd))
        assertEquals(1, reader.binding.llAd.childCount)
        assertTrue(app.visible(reader.binding.tvCloseAd))
        // Ads land in slots 4 and 9 of the 12 entries, that is, the fifth and tenth.
        assertEquals(listOf(4, 9), reader.adWrappers.indices.filter { reader.adWrappers[it].ad != null })

        // A free chapter shows no ads; back on the paid one the gate is not shown again.
        app.tap("tv_last")
        assertFalse(app.visible(reader.binding.llAd))
        assertFalse(app.visible(reader.binding.tvCloseAd))
        assertTrue(reader.adWrappers.all { it.ad == null })
        app.tap("tv_new")
        assertTrue(app.shell.top() === reader)
        assertTrue(app.visible(reader.binding.llAd))
        assertEquals(listOf(4, 9), reader.adWrappers.indices.filter { reader.adWrappers[it].ad != null })
    }

    @Test
    fun withTheAdSwitchOffAStartedAdSdkShowsNoAdsInThePaidChapter() {
        app.start(ads = false)
        // The SDK is started here even though ReadingApp.start reset its readiness with ads off.
        // The checks below then show that the server's ad switch alone keeps the paid chapter free
        // of banner, close button and feed ads.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {}
            override fun fail(code: Int, msg: String) {}
        })
        val reader = app.read("1001", "星河守望者", 4)
        assertEquals(12, reader.pages())
        assertEquals(View.GONE, reader.binding.llAd.visibility)
        assertEquals(View.GONE, reader.binding.tvCloseAd.visibility)
        assertTrue(reader.adWrappers.all { it.ad == null })
    }
}
