package com.apm.insight.log;

/**
 * Stand-in for the APMInsight crash SDK's local log, written for this project.
 */
public interface ILog {

    /** Writes the buffered lines out, off the calling thread. */
    void asyncFlush();
}
