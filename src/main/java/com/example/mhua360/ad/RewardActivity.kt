/*
 * Shows a screen with a reward video button and an express banner ad, and hands RESULT_OK or
 * RESULT_CANCELED back to the caller depending on whether the user leaves through llNext or
 * tvBack. onCreate wires the controls, sizes and requests the banner through loadAd, and starts a
 * one-second countdown on the shared AppUtils.timer that enables llNext, as noted below. onDestroy
 * destroys the banner ad and cancels that timer.
 */
package com.example.mhua360.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import ad.reward.RewardActivityRef
import ad.reward.RewardAdListener
import ad.reward.RewardAdLoadListener
import ad.reward.RewardVideoLoader
import shake.AppUtils
import app.unlock.CountdownTask
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.databinding.ActivityRewardBinding
import java.util.Timer
import kotlinx.coroutines.rx3.ScreenUtil

class RewardActivity : BaseActivity() {
    lateinit var binding: ActivityRewardBinding
    var adNative: TTAdNative? = null
    var expressAd: TTNativeExpressAd? = null
    lateinit var adLoader: RewardVideoLoader

    override fun isStatusBarTranslucent(): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // adLoader is built from its own createAdNative call and serves only the tvVideo reward
        // video; loadAd uses the adNative field instead.
        adLoader = RewardVideoLoader(TTAdSdk.getAdManager().createAdNative(this),this)
        // Starts disabled; the countdown enables it when it reaches 0.
        binding.llNext.isEnabled = false
        binding.tvBack.setOnClickListener{
            setResult(Activity.RESULT_CANCELED)
            finish()
            // release is called only on this exit; the llNext path finishes without it.
            adLoader.release()
        }
        binding.llNext.setOnClickListener{
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.tvVideo.setOnClickListener {
            adLoader.loadRewardVideo(RewardAdListener(this))
        }

        // Must be assigned before either loadAd call below, since loadAd dereferences it with !!.
        adNative = TTAdSdk.getAdManager().createAdNative(this)
        val height = getSharedPreferences("manhua360", MODE_PRIVATE).getInt("height",0)
        // A stored height of 0, or no stored value since the default is 0, means the slot height
        // is read from llAd after 200 ms and converted with ScreenUtil.toDp; any other value, e.g.
        // 250, goes straight to loadAd as 250f.
        if (height == INITIAL_STATE) {
            binding.llAd.postDelayed({
                val params = binding.llAd.layoutParams
                loadAd(ScreenUtil.toDp(this, params.height.toFloat()))
            },200)
        } else{
            loadAd(height.toFloat())
        }
        val activityReference = RewardActivityRef(this)
        AppUtils.counter = 12
        // Cancelling the shared timer first keeps a countdown left from an earlier instance from
        // ticking alongside this one; the new task runs at once and then every 1000 ms, with
        // counter reset to 12.
        AppUtils.timer?.cancel()
        AppUtils.timer = null
        AppUtils.timer = Timer()
        AppUtils.timer?.schedule(CountdownTask(activityReference), 0, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        expressAd?.destroy()
        AppUtils.timer?.cancel()
        AppUtils.timer = null
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false without calling super keeps the back press from the superclass handling;
        // other keys go through as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    fun loadAd(height: Float) {
        val adSlot = AdSlot.Builder()
            .setCodeId("969845231")
            .setAdCount(1)
            .setExpressViewAcceptedSize(ScreenUtil.getScreenWidth(this), height)
            .build()
        // Requests one express ad sized to the full screen width and the given height; the result
        // arrives in RewardAdLoadListener.
        adNative!!.loadNativeExpressAd(adSlot, RewardAdLoadListener(this))
    }

}
