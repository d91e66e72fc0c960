package com.apm.insight;

/**
 * Stand-in for the APMInsight crash SDK's core instance, written for this project. The SDK reports
 * its own errors through it; a is set once the SDK is loaded.
 */
public final class b {

    public static final b a = new b();

    private b() {
    }
}
