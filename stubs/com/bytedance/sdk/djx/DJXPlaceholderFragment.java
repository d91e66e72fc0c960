/*
 * Part of the Pangle short-drama (DJX) SDK stand-in, written for this project (not a class of the
 * real SDK): the plain Fragment the placeholder drama home shows, a grey "短剧：第1部" text. A tap runs the
 * widget's item click and opens the drama: episode 1 plays, the detail config's free episodes are
 * open, and choosing the next episode ("第N集") starts the unlock flow through the config's unlock
 * listener; an ad unlock shows a placeholder reward ad ("广告", closed with "关闭") and then opens
 * the confirmed number of episodes. "登录" calls the app's login route and shows its answer.
 */
package com.bytedance.sdk.djx;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.HashMap;
import java.util.Map;

public final class DJXPlaceholderFragment extends Fragment {

    Runnable onClick;
    DJXDramaDetailConfig detail;
    private final DJXDrama drama = new DJXDrama();
    private int unlocked;
    private TextView playing;
    private TextView next;
    private TextView login;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.LTGRAY);
        TextView view = text(root, "短剧：第1部");
        view.setOnClickListener(v -> {
            if (onClick != null) onClick.run();
            if (playing == null) open(root);
        });
        return root;
    }

    private TextView text(LinearLayout root, String text) {
        TextView view = new TextView(root.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setPadding(0, 24, 0, 24);
        root.addView(view);
        return view;
    }

    private void open(LinearLayout root) {
        drama.id = 1;
        unlocked = detail == null ? Integer.MAX_VALUE : detail.freeSet;
        playing = text(root, "第1集 播放中");
        next = text(root, "");
        next.setOnClickListener(v -> watch(unlocked + 1));
        showNext();
        login = text(root, "登录");
        login.setOnClickListener(v -> {
            if (DJXSdk.router != null) DJXSdk.router.onLogin(new IDJXService.IDJXCallback<Object>() {
                @Override
                public void onSuccess(Object data, DJXOthers others) {
                }

                @Override
                public void onError(DJXError error) {
                }

                @Override
                public void onDataCallBack(int code, String msg) {
                    login.setText(code == 0 ? "已登录" : "登录失败");
                }
            });
        });
    }

    private void showNext() {
        next.setText("第" + (unlocked + 1) + "集");
    }

    private void watch(int episode) {
        if (episode <= unlocked) {
            playing.setText("第" + episode + "集 播放中");
            showNext();
            return;
        }
        IDJXDramaUnlockListener listener = detail.listener;
        Map<Object, Object> extra = new HashMap<>();
        listener.unlockFlowStart(drama, info -> {
            if (info.cancelled || info.method != DJXDramaUnlockMethod.METHOD_AD) {
                listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.CANCELLED, extra);
                return;
            }
            rewardAd(() -> {
                unlocked += info.lockSet;
                listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.SUCCESS, extra);
                watch(episode);
            });
        }, extra);
    }

    private void rewardAd(Runnable rewarded) {
        Dialog dialog = new Dialog(requireActivity());
        LinearLayout box = new LinearLayout(requireActivity());
        box.setOrientation(LinearLayout.VERTICAL);
        text(box, "广告");
        text(box, "关闭").setOnClickListener(v -> {
            dialog.dismiss();
            rewarded.run();
        });
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.show();
    }
}
