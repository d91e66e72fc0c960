package com.bytedance.framwork.core.apm;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the monitor SDK's per-appId collection switch, written for this project. It keeps
 * how long collection waits between uploads (collectDelay, ms; 0 is the SDK's normal pace), whether
 * collection is stopped, and whether the stored logs were deleted or all data dropped.
 */
public final class SDKMonitorUtils {

    private static final ConcurrentHashMap<String, SDKMonitorUtils> INSTANCES = new ConcurrentHashMap<>();

    public volatile long collectDelay;
    public volatile boolean stopCollect;
    public volatile boolean logsDeleted;
    public volatile boolean dataDropped;

    public static SDKMonitorUtils getInstance(String appId) {
        SDKMonitorUtils utils = INSTANCES.get(appId);
        if (utils == null) {
            INSTANCES.putIfAbsent(appId, new SDKMonitorUtils());
            utils = INSTANCES.get(appId);
        }
        return utils;
    }

    public void setCollectDelay(long delayMs) {
        collectDelay = delayMs;
    }

    /** Back to the normal pace. */
    public void restoreCollectDelay() {
        collectDelay = 0L;
    }

    public void setStopCollect(boolean stop) {
        stopCollect = stop;
    }

    public void deleteAllLogs() {
        logsDeleted = true;
    }

    public void dropAllData() {
        dataDropped = true;
    }
}
