package bridge;

/**
 * Marks a helper that the splash-ad bridge may be handed.
 */
public interface SplashAdListener {
}
