package audio;

import video.VideoListViewModel;

/**
 * An audio renderer as its audio sink sees it: the dispatcher its events go out through.
 */
public class AudioRenderer {
    public final VideoListViewModel eventDispatcher;

    public AudioRenderer(VideoListViewModel eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
