/*
 * Reward-video callbacks tied to a RewardActivity. Each callback prints its name, a completed
 * video sets the activity's result code to 102, and closing the ad finishes the activity. Within
 * this listener, onVideoComplete is the only place a result is set.
 */
package ad.reward;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.mhua360.ad.RewardActivity;

public final class RewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardActivity activity;

    public RewardAdListener(RewardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        System.out.println("----------> onAdShow");
    }

    @Override
    public void onAdVideoBarClick() {
        System.out.println("----------> onAdVideoBarClick");
    }

    // 本次广告关闭
    @Override
    public void onAdClose() {
        System.out.println("----------> onAdClose");
        // A setResult call must run before this finish to reach the caller, so a completion
        // reported before the close returns 102.
        activity.finish();
    }

    @Override
    public void onVideoComplete() {
        System.out.println("----------> onVideoComplete");
        // Only a completed video sets 102; a skip or video error sets nothing here.
        activity.setResult(102);
    }

    @Override
    public void onVideoError() {
        System.out.println("----------> onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        System.out.println("----------> onRewardVerify");
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        System.out.println("----------> onRewardArrived");
    }

    // 跳过广告
    @Override
    public void onSkippedVideo() {
        System.out.println("----------> onSkippedVideo");
    }
}
