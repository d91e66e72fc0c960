/*
 * Reward-video listener whose callbacks all do nothing. RewardVideoLoadListener installs it when
 * the caller passed no listener, so the ad always has a non-null listener before showRewardVideoAd
 * is called.
 */
package ad.reward;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class NoOpRewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {

    @Override
    public void onAdShow() {}

    @Override
    public void onAdVideoBarClick() {}

    // 本次广告关闭
    @Override
    public void onAdClose() {}

    @Override
    public void onVideoComplete() {}

    @Override
    public void onVideoError() {}

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {}

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {}

    // 跳过广告
    @Override
    public void onSkippedVideo() {}
}
