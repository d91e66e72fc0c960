/*
 * Checks a native express slot whose native ad is turned into a banner view by
 * NativeBannerListener. The first test loads and shows the slot in AdSlotDetailActivity, then
 * clicks the ad and dismisses it, checking the layout and the callbacks in order. The second calls
 * getMediationBannerViewFromNativeAd with proxy ad infos to check the layout for each image mode
 * and the null result for an unknown mode. The third checks that an empty load and a load error
 * both reach the Recorder as failures.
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
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo
import com.bytedance.tools.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Testing a native express slot with native-to-banner rendering (job J7): NativeAdPresenter and its listeners. */
@RunWith(RobolectricTestRunner::class)
class NativeAdPresenterTest {

    @Test
    fun nativeExpressSlotShowsTheBannerMadeFromTheNativeAdAndReportsItsCallbacks() {
        // The "native_express" ad type sends AdSlotDetailActivity down the native-to-banner path.
        val intent = Intent().putExtra("code_id", "945200").putExtra("slot_id", "8").putExtra("ad_type", "native_express")
        val activity = Robolectric.buildActivity(AdSlotDetailActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.btn_load_ad).performClick()
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.btn_show_ad).performClick()
        ShadowLooper.idleMainLooper()

        val container = activity.findViewById<FrameLayout>(R.id.ad_container)
        // the stand-in's native ad is a large picture: NativeBannerListener's large-picture layout
        assertEquals("广告", container.findViewById<TextView>(R.id.tv_listitem_ad_title).text)
        assertEquals("广告来源", container.findViewById<TextView>(R.id.tv_listitem_ad_source).text)
        (container.findViewById<View>(R.id.tv_listitem_ad_title).parent as View).performClick()
        container.findViewById<View>(R.id.iv_listitem_dislike).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)

        assertEquals(0, container.childCount)
        val list = activity.findViewById<ListView>(R.id.callback_list)
        assertEquals(listOf("onAdLoaded", "onAdShow", "onAdClicked", "onAdClosed"),
            (0 until list.adapter.count).map { list.adapter.getItem(it) })
    }

    @Test
    fun eachImageModeGetsItsBannerAndOthersNone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The presenter has no event listener, so the banner is built without anything reporting
        // its events.
        val banner = NativeBannerListener(NativeAdPresenter(activity, null))
        // Builds an ad info that answers only the image mode and a title carrying that mode; every
        // other getter gives null or the default, so the ad has no dislike dialog.
        fun info(mode: Int) = fake<IMediationNativeAdInfo> { name, _ ->
            when (name) { "getAdImageMode" -> mode; "getTitle" -> "标题$mode"; else -> null }
        }
        // Here mode 4 uses the iv_listitem_image2 view; the other modes match the feed renderer's
        // mapping.
        val views = mapOf(2 to R.id.iv_listitem_image, 3 to R.id.iv_listitem_image, 4 to R.id.iv_listitem_image2,
            5 to R.id.iv_listitem_video, 15 to R.id.iv_listitem_video, 16 to R.id.iv_listitem_image)
        for ((mode, id) in views) {
            val view = banner.getMediationBannerViewFromNativeAd(info(mode))
            assertNotNull("mode $mode", view.findViewById(id))
            assertEquals("标题$mode", view.findViewById<TextView>(R.id.tv_listitem_ad_title).text)
            // an ad without a dislike dialog hides the dislike icon
            assertEquals(View.GONE, view.findViewById<View>(R.id.iv_listitem_dislike).visibility)
        }
        // Mode 1 has no layout, so no banner view is built.
        assertNull(banner.getMediationBannerViewFromNativeAd(info(1)))
    }

    @Test
    fun anEmptyLoadOrALoadErrorIsReportedAsAFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recorder = Recorder()
        val presenter = NativeAdPresenter(activity, recorder)
        // An empty ad list counts as a failure with code 3 and no message.
        NativeExpressLoadListener(presenter).onNativeExpressAdLoad(emptyList())
        // A load error keeps its own code and message.
        NativeExpressLoadListener(presenter).onError(40006, "bad slot")
        assertEquals(listOf("onAdFailedToLoad 3 null", "onAdFailedToLoad 40006 bad slot"), recorder.events)
    }
}
