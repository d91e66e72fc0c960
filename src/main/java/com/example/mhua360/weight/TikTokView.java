package com.example.mhua360.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.mhua360.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * The overlay of one video page (cover, like icon, author, title come from the page layout). As a
 * player component it hides the cover while its page's video plays and shows it again when the
 * player is released; a tap pauses or resumes playback.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });
    }

    /**
     * The controller reports every state to all pages it has seen, so only the page whose
     * "container" holds the player reacts.
     */
    private boolean hostsPlayer() {
        if (!(getParent() instanceof View)) return false;
        View container = ((View) getParent()).findViewById(R.id.container);
        return container instanceof ViewGroup && ((ViewGroup) container).getChildCount() > 0;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        View thumb = findViewById(R.id.iv_thumb);
        if (thumb == null || !hostsPlayer()) return;
        if (playState == BaseVideoView.STATE_IDLE) {
            thumb.setVisibility(VISIBLE);
        } else if (playState == BaseVideoView.STATE_PLAYING) {
            thumb.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
