/*
 * Runs the reader through ReadingApp at a fixed 360 by 720 dp screen to check the dialog opened
 * from tv_close_ad. openDialog reads a chapter with ads on, taps tv_back, expects llAd to show and
 * opens the dialog over it. One test watches the reward video to its close. The other taps the
 * review button and expects an ACTION_VIEW market intent and a stored review flag. Both expect the
 * reader to show no ads afterwards, and the review is not offered again once used.
 */
package com.example.mhua360

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.example.mhua360.activity.DetailActivity
import com.example.mhua360.dialog.AdTaskDialog
import kotlinx.coroutines.ConfigProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reader's "remove ads" dialog: a reward video, or a good review in the market. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AdTaskDialogTest {
    /**
     * A new ReadingApp per test instance, which tearDown stops.
     */
    private val app = ReadingApp()

    @After
    fun tearDown() = app.stop()

    /** A paid chapter past its gate, with its ads, and the dialog opened from "关闭广告". */
    private fun openDialog(): DetailActivity {
        app.start(ads = true)
        val reader = app.read("1001", "星河守望者", 4)
        app.tap("tv_back")
        assertTrue(app.visible(reader.binding.llAd))
        app.tap("tv_close_ad", 300)
        assertTrue(app.shows("tv_task_btn"))
        return reader
    }

    private fun assertNoAds(reader: DetailActivity) {
        assertFalse(app.visible(reader.binding.llAd))
        assertFalse(app.visible(reader.binding.tvCloseAd))
        // The ad views must be hidden and no ad wrapper may still hold an ad.
        assertTrue(reader.adWrappers.all { it.ad == null })
    }

    @Test
    fun aWatchedRewardVideoClosesTheDialogAndTheReloadedChapterHasNoAds() {
        val reader = openDialog()
        // The waits give the reward flow time to run: 500 ms after the task button and 1500 ms
        // after tapping the close text.
        app.tap("tv_task_btn", 500)
        app.tap("关闭", 1500)
        assertNull(app.shell.topDialog())
        assertTrue(app.shell.top() === reader)
        assertEquals(12, reader.adapter.items.size)
        assertNoAds(reader)
    }

    @Test
    fun theGoodReviewOpensTheMarketIsStoredAndTheChapterReloadsWithoutAds() {
        val reader = openDialog()
        assertTrue(app.shows("cl_commend"))
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The market intent is peeked, not taken, before pump runs. Pump's settle takes started
        // intents from the same queue and moves intents for other apps into its outside list.
        app.shell.command("tap tv_commend_btn")
        val market = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).peekNextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=" + context.packageName, market.dataString)
        app.shell.pump(1000)
        assertTrue(ConfigProvider.getAppConfig().review)
        // The flag is checked both in memory and in the config_info JSON stored in preferences.
        assertTrue(context.getSharedPreferences("manhua360", 0).getString("config_info", "")!!.contains("\"review\":true"))

        // Back from the market the dialog is closed: the chapter reloads, now without ads.
        app.shell.command("back")
        app.shell.pump(1000)
        assertNull(app.shell.topDialog())
        assertNoAds(reader)
        // The review is not offered again.
        AdTaskDialog(reader).dialog.show()
        app.shell.pump(300)
        assertTrue(app.shows("tv_task_btn"))
        assertFalse(app.shows("cl_commend"))
    }
}
