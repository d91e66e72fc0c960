package com.apm.insight;

/**
 * Stand-in for the APMInsight crash SDK's crash type enum, written for this project. ALL stands for
 * every type at once where user data is attached.
 */
public enum CrashType {
    JAVA,
    CUSTOM_JAVA,
    NATIVE,
    ANR,
    DART,
    LAUNCH,
    BLOCK,
    ENSURE,
    EXIT,
    PORTRAIT,
    ALL
}
