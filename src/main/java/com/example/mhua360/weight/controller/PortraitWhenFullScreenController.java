/*
 * A standard video controller that enters and leaves full screen by flipping the activity's
 * requested orientation between portrait and landscape, rather than following the device sensor.
 * initView adds a VodControlView and keeps that component's fullscreen button in fullscreenView.
 * toggleFullScreen and onPlayerStateChanged set the button's selected flag and then call
 * updatePaddingForCutout to move content away from a display cutout. Both of them dereference
 * fullscreenView, so initView must have run first.
 */
package com.example.mhua360.weight.controller;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.mhua360.R;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.controller.MediaPlayerControl;
import xyz.doikki.videoplayer.player.VideoView;

public class PortraitWhenFullScreenController extends StandardVideoController {
    // 旋转布局view
    public View fullscreenView;


    public PortraitWhenFullScreenController(@NonNull Context context) {
        this(context, null);
    }

    public PortraitWhenFullScreenController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PortraitWhenFullScreenController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public final void initView() {
        super.initView();


        VodControlView vodControlView = new VodControlView(getContext());
        vodControlView.showBottomProgress(false);
        // 找到旋转布局view
        fullscreenView = vodControlView.findViewById(R.id.fullscreen);
        // A view has one click listener, so this replaces the component's own handler for the
        // button.
        fullscreenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen();
            }
        });
        addControlComponent(vodControlView);
    }

    @Override
    public final void onClick(View view) {
        // Ids not listed do nothing; the thumb and replay branches start playback before entering
        // full screen.
        int id = view.getId();
        if (id == R.id.fullscreen) {
            toggleFullScreen();
        } else if (id == R.id.lock) {
            mControlWrapper.toggleLockState();
        } else if (id == R.id.iv_play) {
            togglePlay();
        } else if (id == R.id.back) {
            stopFullScreen();
        } else if (id == R.id.thumb) {
            mControlWrapper.start();
            mControlWrapper.startFullScreen();
        } else if (id == R.id.iv_replay) {
            mControlWrapper.replay(true);
            mControlWrapper.startFullScreen();
        }
    }


    @Override
    public final void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // Only full screen clears the fullscreen button's selection; every other state hides the
        // controls.
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            fullscreenView.setSelected(false);
        } else {
            hide();
        }
        updatePaddingForCutout();
    }

    @Override
    public final void toggleFullScreen() {
        // Without an attached activity, the orientation, the button state and the padding are all
        // left unchanged.
        if (mActivity == null) {
            return;
        }
        int orientation = mActivity.getRequestedOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Based on the orientation read before the change: leaving landscape deselects the button,
        // while portrait or any other value goes to landscape and selects it.
        fullscreenView.setSelected(orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        updatePaddingForCutout();
    }

    public final void updatePaddingForCutout() {
        if (mActivity == null || !hasCutout()) return;

        int rotation = mActivity.getRequestedOrientation();
        int cutoutHeight = getCutoutHeight();
        // Example: with a cutout height of 80, portrait gives top padding (0, 80, 0, 0) and
        // landscape gives left padding (80, 0, 0, 0); any other requested orientation keeps the
        // current padding.
        if (rotation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setPadding(0, cutoutHeight, 0, 0);
        } else if (rotation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setPadding(cutoutHeight, 0, 0, 0);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // The first tap outside full screen only enters full screen; taps in full screen toggle
        // the controls. Both paths consume the event.
        if (!mControlWrapper.isFullScreen()) {
            mControlWrapper.startFullScreen();
            return true;
        }
        mControlWrapper.toggleShowState();
        return true;
    }


    // 不随设备方向自动切换横竖屏
    @Override
    public void setMediaPlayer(MediaPlayerControl controlWrapper) {
        super.setMediaPlayer(controlWrapper);
        // Runs after the parent call, so any listener in place at that point is replaced by null.
        mOrientationHelper.setOnOrientationChangeListener(null);
    }
}
