/*
 * Starts reward-video requests for an activity and holds the resulting ad. The loading flag, which
 * RewardVideoLoadListener clears, lets only one request run at a time.
 */
package ad.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.mhua360.App;

public final class RewardVideoLoader {

    public final TTAdNative adNative;
    public final Activity activity;
    public TTRewardVideoAd rewardVideoAd;
    public boolean loading;

    public RewardVideoLoader(TTAdNative adNative, Activity activity) {
        this.activity = activity;
        this.adNative = adNative;
    }

    public final void loadRewardVideo(TTRewardVideoAd.RewardAdInteractionListener listener) {
        // A call made while a request is pending returns at once, and its listener is never used.
        if (loading) return;
        loading = true;
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_REWARD_CODE_ID").setOrientation(1).
                setUserID(App.deviceId).build();
        adNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, listener));
    }

    /** Drops the loaded reward video. */
    public final void release() {
        // Only the reference is cleared; the loading flag is not changed.
        rewardVideoAd = null;
    }
}
