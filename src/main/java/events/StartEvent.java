package events;

/**
 * The outcome of the drama SDK's start, handed to the drama screens through DramaListenerRegistry.
 */
public class StartEvent {
    public boolean start;
    public long duration;
    public boolean success;
}
