package com.bytedance.tools.feedback;

/**
 * State of the tools' feedback function; initialized is true once it has been set up. Nothing in
 * this build sets it up, so it stays false.
 */
public final class FeedbackManager {
    public static boolean initialized;

    private FeedbackManager() {
    }
}
