/*
 * Stand-in for the Pangle ad SDK's TTRewardVideoAd, written for this project: "showing" it opens a
 * full-screen placeholder dialog with a "关闭" (close) button; the close button makes the platform's
 * server-to-server reward callback for the slot's user, then completes the video, grants the reward
 * (verify, arrived) and closes the ad, all through the app's listener.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final String userId;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String userId) {
        this.userId = userId;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(AdViews.label(activity, "广告"), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, AdViews.dp(activity, 200)));
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> new Thread(() -> {
            rewardCallback(userId);
            AdViews.post(() -> {
                if (l != null) {
                    l.onVideoComplete();
                    l.onRewardVerify(true, 1, "", 0, "");
                    l.onRewardArrived(true, 0, new Bundle());
                }
                dialog.dismiss();
                if (l != null) l.onAdClose();
            });
        }).start());
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.show();
        if (l != null) AdViews.post(l::onAdShow);
    }

    /**
     * The reward callback the ad platform sends to the app's server: POST {"user_id": ...} to
     * ad/reward of the replacement server named by comics.api.base (no call without it).
     */
    private static void rewardCallback(String userId) {
        String base = System.getProperty("comics.api.base");
        if (base == null) return;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "ad/reward").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("{\"user_id\":\"" + userId + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            connection.getInputStream().close();
        } catch (IOException e) {
            // the platform still reports the finished video to the app when its callback fails
        }
    }
}
