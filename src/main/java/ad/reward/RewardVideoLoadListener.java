/*
 * Receives reward-video load results for a RewardVideoLoader and shows the ad once it is cached.
 * Both onError and the cached callback clear the loader's loading flag, which lets a new request
 * start. onRewardVideoAdLoad only stores the ad.
 */
package ad.reward;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    public final RewardVideoLoader loader;
    public final TTRewardVideoAd.RewardAdInteractionListener listener;

    public RewardVideoLoadListener(RewardVideoLoader loader, TTRewardVideoAd.RewardAdInteractionListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        loader.loading = false;
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        loader.loading = false;
        loader.rewardVideoAd = ad;
        // A null listener is replaced by NoOpRewardAdListener. In both branches the listener is
        // set before the ad is shown on the loader's activity.
        if (listener == null) {
            ad.setRewardAdInteractionListener(new NoOpRewardAdListener());
            loader.rewardVideoAd.showRewardVideoAd(loader.activity);
            return;
        }
        ad.setRewardAdInteractionListener(listener);
        loader.rewardVideoAd.showRewardVideoAd(loader.activity);
    }

    @Override
    public void onRewardVideoCached() {}

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        loader.rewardVideoAd = ad;
    }
}
