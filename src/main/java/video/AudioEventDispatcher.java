package video;

import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/**
 * Hands audio renderer events to a listener on the listener's thread: handler posts to it, and
 * both are null when nobody listens.
 */
public final class AudioEventDispatcher {
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public AudioEventDispatcher(Handler handler, AudioRendererEventListener listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}
