package com.apm.insight.log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the APMInsight crash SDK's local logs, written for this project: the logs by name, and
 * the global log. This app writes none, so there are no logs to flush unless one is registered.
 */
public final class VLog {

    private static final Map<String, ILog> LOGS = new ConcurrentHashMap<>();

    /** How often the global log was flushed. */
    public static volatile int flushCount;

    private VLog() {
    }

    public static void register(String name, ILog log) {
        LOGS.put(name, log);
    }

    /** The log of that name, or null. */
    public static ILog getInstance(String name) {
        return name == null ? null : LOGS.get(name);
    }

    /** Flushes the global log. */
    public static void flush() {
        flushCount++;
    }
}
