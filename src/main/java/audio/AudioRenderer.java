package audio;

import video.AudioEventDispatcher;

/**
 * An audio renderer as its audio sink sees it: the dispatcher its events go out through.
 */
public class AudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
