package sink;

/**
 * Told by an audio sink when it fails.
 */
public interface SinkListener {

    void reportAudioSinkError(Exception e);
}
