package event;

/**
 * Posted on the DP bus when something starts; time is when (wall-clock ms), 0 until the bus stamps it.
 */
public final class StartEvent {

    public long time;
}
