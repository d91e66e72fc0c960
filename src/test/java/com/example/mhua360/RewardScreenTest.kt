/*
 * Tests RewardActivity, the gate shown before paid chapter 4 of comic 1001 when ads are on.
 * openGate starts the app with ads, opens the reader at that chapter, and keeps references to both
 * the reader and the gate on top of it. Each test ends the gate a different way, then checks the
 * result code the gate set and what the reader shows afterwards.
 */
package com.example.mhua360

import android.app.Activity
import android.view.KeyEvent
import com.example.mhua360.activity.DetailActivity
import com.example.mhua360.ad.RewardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shake.AppUtils

/** The gate of a paid chapter: countdown, native ad, reward video, and the result the reader gets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RewardScreenTest {
    private val app = ReadingApp()
    private lateinit var reader: DetailActivity
    private lateinit var gate: RewardActivity

    @After
    fun tearDown() = app.stop()

    private fun openGate() {
        app.start(ads = true)
        reader = app.read("1001", "星河守望者", 4)
        gate = app.shell.top() as RewardActivity
    }

    @Test
    fun theCountdownEnablesContinueWhichReturnsOkToTheReader() {
        openGate()
        assertEquals(1, gate.binding.adContainer.childCount)
        assertNotNull(AppShell.findByText(gate.binding.adContainer, "广告", true))
        assertFalse(gate.binding.llNext.isEnabled)
        assertTrue(app.text("tv_countdown").matches(Regex("\\d+s")))
        // The Back key does not leave the gate.
        gate.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        gate.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(gate.isFinishing)

        // Setting AppUtils.counter jumps the countdown to its end. The loop then pumps in 100 ms
        // steps, at most 40 times, until ll_next becomes enabled.
        AppUtils.counter = 1 // the last second of the 12
        for (i in 0 until 40) if (!gate.binding.llNext.isEnabled) app.shell.pump(100)
        assertTrue(gate.binding.llNext.isEnabled)
        assertEquals("0s", app.text("tv_countdown"))
        app.tap("ll_next", 300)
        assertEquals(Activity.RESULT_OK, shadowOf(gate).resultCode)
        assertTrue(app.shell.top() === reader)
        assertTrue(app.visible(reader.binding.llAd))
    }

    @Test
    fun aWatchedRewardVideoReturns102TheReaderDropsItsBannerAndLaterChaptersHaveNoAds() {
        openGate()
        app.tap("tv_video", 500)
        app.tap("关闭", 1500)
        // Result 102 marks a watched video. Unlike RESULT_OK, the reader then hides its banner at
        // once, and later paid chapters get no feed ads. The current chapter still keeps its slots
        // 4 and 9.
        assertEquals(102, shadowOf(gate).resultCode)
        assertTrue(app.shell.top() === reader)
        assertFalse(app.visible(reader.binding.llAd))
        assertEquals(listOf(4, 9), reader.adWrappers.indices.filter { reader.adWrappers[it].ad != null })

        app.tap("tv_last")
        app.tap("tv_new")
        assertEquals(4, reader.chapter)
        assertFalse(app.visible(reader.binding.llAd))
        assertTrue(reader.adWrappers.all { it.ad == null })
    }
}
