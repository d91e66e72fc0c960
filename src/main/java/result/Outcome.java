package result;

/**
 * What handling a result led to.
 */
public enum Outcome {
    NONE
}
