/*
 * Android Handler that holds its target only through a WeakReference, so a pending message does
 * not keep a listener or media player reachable. The constructor that is used sets mode, and mode
 * decides which kind of target the single ref field holds.
 */
package com.bytedance.tools.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

// Mode 0 forwards messages to a listener; mode 1 serves a media player.
public final class WeakHandler extends Handler {
    public final int mode;
    public final WeakReference ref;

    public WeakHandler(Looper looper, MessageListener listener) {
        super(looper);
        this.mode = 0;
        this.ref = new WeakReference(listener);
    }

    public WeakHandler(IjkMediaPlayer mediaPlayer, Looper looper) {
        super(looper);
        this.mode = 1;
        this.ref = new WeakReference(mediaPlayer);
    }

    @Override
    public final void handleMessage(Message message) {
        Reference reference = this.ref;
        switch (this.mode) {
            case 0:
                MessageListener handler = (MessageListener) reference.get();
                // The message is dropped when the listener has already been collected or the
                // message is null.
                if (handler != null && message != null) {
                    handler.onMessage(message);
                    return;
                }
                return;
            default:
                IjkMediaPlayer mediaPlayer = (IjkMediaPlayer) reference.get();
                // This branch logs a warning for every message and dispatches nothing to the
                // player.
                Log.w("tv.danmaku.ijk.media.player.IjkMediaPlayer",
                        "IjkMediaPlayer went away with unhandled events");
                return;
        }
    }
}
