/*
 * Checks FeedAdRenderer and its listeners for a feed ad slot, both through AdSlotDetailActivity
 * and directly. The direct tests use feedAd, which builds a proxy TTFeedAd that answers only a few
 * getters and records every setter call. Through it the test reads the listeners the renderer
 * registers and calls them by hand. The tests cover the layout chosen for each image mode, the
 * call-to-action label for each interaction type, express rendering, and how errors pass to a
 * Recorder with their codes.
 */
package com.bytedance.mtesttools.nativead

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import com.bytedance.mtesttools.act.AdSlotDetailActivity
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager
import com.bytedance.tools.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Testing a feed ad slot (job J6): FeedAdRenderer and its listeners, as AdSlotDetailActivity drives them. */
@RunWith(RobolectricTestRunner::class)
class FeedAdRendererTest {

    /**
     * Reads the callback list's adapter items in order as strings.
     */
    private fun callbacks(activity: Activity): List<String> {
        val list = activity.findViewById<ListView>(R.id.callback_list)
        return (0 until list.adapter.count).map { list.adapter.getItem(it) as String }
    }

    @Test
    fun feedSlotLoadsShowsAndReportsItsCallbacks() {
        val intent = Intent().putExtra("code_id", "945123").putExtra("slot_id", "7").putExtra("ad_type", "feed")
        val activity = Robolectric.buildActivity(AdSlotDetailActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.btn_load_ad).performClick()
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.btn_show_ad).performClick()
        ShadowLooper.idleMainLooper()

        val container = activity.findViewById<FrameLayout>(R.id.ad_container)
        // The renderer fills the title, source and call-to-action views from the loaded ad.
        assertEquals("广告", container.findViewById<TextView>(R.id.tv_listitem_ad_title).text)
        assertEquals("广告来源", container.findViewById<TextView>(R.id.tv_listitem_ad_source).text)
        assertEquals("查看详情", container.findViewById<TextView>(R.id.btn_listitem_creative).text)
        // Clicking the title counts as an ad click and adds onAdClick after onAdShow.
        container.findViewById<View>(R.id.tv_listitem_ad_title).performClick()
        assertEquals(listOf("onAdLoaded", "onAdShow", "onAdClick"), callbacks(activity))

        // the dislike icon opens the dialog; picking a reason clears the ad
        container.findViewById<View>(R.id.iv_listitem_dislike).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Choosing the first dislike reason removes the ad view, leaving the container empty.
        dialog.listView.performItemClick(null, 0, 0)
        assertEquals(0, container.childCount)
    }

    /**
     * Builds a TTFeedAd proxy: setter calls store their last argument in calls under the method
     * name; the image mode, interaction type, manager, ad view, icon and three images are
     * answered; any other call gets null, 0 or false.
     */
    private fun feedAd(mode: Int, interaction: Int = 3, express: Boolean = false,
                       calls: MutableMap<String, Any?> = mutableMapOf(), adView: View? = null): TTFeedAd {
        // The mediation manager proxy answers only isExpress, which decides whether the renderer
        // takes the express path.
        val manager = fake<MediationNativeManager> { name, _ -> if (name == "isExpress") express else null }
        return fake { name, args ->
            if (name.startsWith("set")) calls[name] = args.last()
            when (name) {
                "getImageMode" -> mode
                "getInteractionType" -> interaction
                "getMediationManager" -> manager
                "getAdView" -> adView
                "getIcon" -> TTImage("file:///ad/icon.png")
                "getImageList" -> (1..3).map { TTImage("file:///ad/$it.png") }
                else -> null
            }
        }
    }

    @Test
    fun eachImageModeHasItsLayoutAndAnUnhandledModeKeepsTheOldView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        val renderer = FeedAdRenderer()
        // Modes 2, 3 and 16 use the single-image layout, 4 the three-image layout, and 5 and 15
        // the video layout.
        val views = mapOf(2 to R.id.iv_listitem_image, 3 to R.id.iv_listitem_image, 4 to R.id.iv_listitem_image3,
            5 to R.id.iv_listitem_video, 15 to R.id.iv_listitem_video, 16 to R.id.iv_listitem_image)
        for ((mode, id) in views) {
            // Each pass renders a new ad into the same container and checks the new child for that
            // mode's view.
            renderer.feedAd = feedAd(mode)
            renderer.renderAd(container, activity)
            assertNotNull("mode $mode", container.getChildAt(0).findViewById(id))
            // the icon and, in the image modes, the picture are handed to Glide
            for (view in if (mode == 5 || mode == 15) listOf(R.id.iv_listitem_icon) else listOf(R.id.iv_listitem_icon, id)) {
                assertNotNull("mode $mode", container.findViewById<View>(view).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
            }
        }
        val shown = container.getChildAt(0)
        // Mode 7 has no layout, so the renderer leaves the last shown view in place.
        renderer.feedAd = feedAd(7)
        renderer.renderAd(container, activity)
        assertSame(shown, container.getChildAt(0))

        // the call-to-action follows the interaction type; an unknown one hides the button
        val labels = mapOf(4 to "立即下载", 5 to "立即拨打", 2 to "查看详情")
        for ((type, label) in labels) {
            renderer.feedAd = feedAd(3, interaction = type)
            renderer.renderAd(container, activity)
            assertEquals(label, container.findViewById<TextView>(R.id.btn_listitem_creative).text)
        }
        // Interaction type 1 has no label, so the button is hidden.
        renderer.feedAd = feedAd(3, interaction = 1)
        renderer.renderAd(container, activity)
        assertEquals(View.GONE, container.findViewById<View>(R.id.btn_listitem_creative).visibility)
    }

    @Test
    fun expressFeedAdIsAttachedOnRenderAndItsFailuresCarryTheirCodes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableMapOf<String, Any?>()
        val adView = TextView(activity)
        val renderer = FeedAdRenderer()
        val recorder = Recorder()
        renderer.listener = recorder
        // An express ad whose setters are recorded in calls, with adView as its rendered view.
        renderer.feedAd = feedAd(3, express = true, calls = calls, adView = adView)
        val container = FrameLayout(activity)
        renderer.renderAd(container, activity)

        // The renderer registers its express render listener through a setter; the test takes it
        // from calls and calls it directly.
        val render = calls["setExpressRenderListener"] as MediationExpressRenderListener
        render.onRenderSuccess(adView, 400f, 300f, true)
        // On success the rendered view is placed in the iv_listitem_express frame of the
        // renderer's layout.
        assertSame(container.findViewById<FrameLayout>(R.id.iv_listitem_express), adView.parent)
        render.onRenderFail(adView, "bad template", 40029)
        (calls["setVideoAdListener"] as TTFeedAd.VideoAdListener).onVideoError(3, 12)
        // FeedAdLoadListener reports a load error as onAdLoadedFail with its code and message.
        FeedAdLoadListener(renderer).onError(20001, "no fill")
        assertEquals(listOf("onRenderSuccess", "onRenderFail 40029 bad template", "onVideoError 3 12",
            "onAdLoadedFail 20001 no fill"), recorder.events)

        // with no listener the rendered view still reaches its container
        renderer.listener = null
        val holder = AdContainerHolder().apply { this.container = FrameLayout(activity) }
        val other = TextView(activity)
        // ExpressRenderListener with the renderer's listener cleared still adds the view to the
        // holder's container.
        ExpressRenderListener(renderer, holder, feedAd(3, express = true, adView = other)).onRenderSuccess(other, 0f, 0f, true)
        assertSame(holder.container, other.parent)
    }
}
