/*
 * Checks the draw ad slot from end to end and through its listeners. The first test opens
 * AdSlotDetailActivity for a draw slot, presses load and show, and reads the rendered view and the
 * callback list. The second calls DrawFeedListener and DrawRenderListener directly to check that
 * failures keep their codes, and that a presenter with no listener still puts the rendered view in
 * its container.
 */
package com.bytedance.mtesttools.nativead

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import com.bytedance.mtesttools.act.AdSlotDetailActivity
import com.bytedance.tools.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Testing a draw ad slot (job J8): DrawAdPresenter and its listeners. */
@RunWith(RobolectricTestRunner::class)
class DrawAdPresenterTest {

    @Test
    fun drawSlotRendersIntoTheContainerAndReportsItsCallbacks() {
        // The extras choose the code id, the slot id and the "draw" ad type that
        // AdSlotDetailActivity reads.
        val intent = Intent().putExtra("code_id", "945300").putExtra("slot_id", "9").putExtra("ad_type", "draw")
        val activity = Robolectric.buildActivity(AdSlotDetailActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.btn_load_ad).performClick()
        // Runs the callbacks posted to the main looper so that loading finishes before show is
        // pressed.
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.btn_show_ad).performClick()
        ShadowLooper.idleMainLooper()

        val container = activity.findViewById<FrameLayout>(R.id.ad_container)
        // Exactly one child: the draw ad's view.
        assertEquals(1, container.childCount)
        container.getChildAt(0).performClick()
        val list = activity.findViewById<ListView>(R.id.callback_list)
        // The callback list shows the events in the order they happened, ending with the click
        // made just above.
        assertEquals(listOf("onAdLoadSuccess", "onRenderSuccess", "onAdShow", "onAdClick"),
            (0 until list.adapter.count).map { list.adapter.getItem(it) })
    }

    @Test
    fun loadAndRenderFailuresCarryTheirCodesAndARenderWithoutListenerStillAttaches() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recorder = Recorder()
        val presenter = DrawAdPresenter(activity, recorder)
        // The load error's code and message reach the Recorder as "onAdLoadFail 40018 no ad".
        DrawFeedListener(presenter).onError(40018, "no ad")
        // A render failure with a null view and no ad still reports its code 107 and message.
        DrawRenderListener(presenter, DrawContainerHolder(), null).onRenderFail(null, "render timeout", 107)
        assertEquals(listOf("onAdLoadFail 40018 no ad", "onRenderFail 107 render timeout"), recorder.events)

        // A presenter with a null event listener, loaded for real so that drawAd is set after the
        // looper runs.
        val quiet = DrawAdPresenter(activity, null)
        quiet.loadAd(com.bytedance.mtesttools.model.TestSlotInfo().apply { codeId = "945300"; slotId = "9" })
        ShadowLooper.idleMainLooper()
        val holder = DrawContainerHolder().apply { container = FrameLayout(activity) }
        // Even with no listener to report to, a successful render puts the ad's view into the
        // holder's container.
        DrawRenderListener(quiet, holder, quiet.drawAd).onRenderSuccess(null, 0f, 0f, true)
        assertSame(quiet.drawAd.adView, holder.container.getChildAt(0))
    }
}
