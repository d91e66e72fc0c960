package app.task;

/**
 * A running task that can be told to stop.
 */
public interface StoppableTask {

    void stop();
}
