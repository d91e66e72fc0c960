package tracker;

/**
 * Owns the tracking state that has to be checked again after it changed.
 */
public interface TrackerManager {

    /** Checks the current state once more. */
    void check();
}
