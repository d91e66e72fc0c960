/*
 * Receives reward video ad callbacks and logs each one to standard output with a fixed prefix.
 * Only two callbacks do more: closing the ad dismisses the dialog held by the AdTaskDialog given
 * at construction, and a finished video posts a RefreshEvent on the default EventBus. Reward
 * verification and reward arrival are logged without reading their arguments.
 */
package com.example.mhua360.dialog;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 激励广告回调
 */
public final class RewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
  public final AdTaskDialog dialog;

  public RewardAdListener(AdTaskDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onAdShow() {
    System.out.println("----------> onAdShow");
  }

  @Override
  public void onAdVideoBarClick() {
    System.out.println("----------> onAdVideoBarClick");
  }

  @Override
  public void onAdClose() {
    System.out.println("----------> onAdClose");
    // This reaches through the AdTaskDialog's dialog field, so that field must be non-null by the
    // time the ad closes.
    dialog.dialog.dismiss();
  }

  @Override
  public void onVideoComplete() {
    System.out.println("----------> onVideoComplete");
    EventBus.getDefault().post(new RefreshEvent());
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
  public void onSkippedVideo() {
    System.out.println("----------> onSkippedVideo");
  }

  @Override
  public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    System.out.println("----------> onRewardArrived");
  }
}
