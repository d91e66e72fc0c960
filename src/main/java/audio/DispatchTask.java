package audio;

import video.AudioEventDispatcher;

/**
 * Delivers one audio renderer event to the dispatcher's listener; kind 1 is an audio sink error.
 */
public final class DispatchTask implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final Exception error;
    private final int kind;

    public DispatchTask(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            dispatcher.listener.onAudioSinkError(error);
        }
    }
}
