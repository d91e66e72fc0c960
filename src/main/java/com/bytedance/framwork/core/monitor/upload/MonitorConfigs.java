/*
 * Static shared maps; ReportController's sender looks up its upload callback in senders by app id.
 */
package com.bytedance.framwork.core.monitor.upload;

import java.util.concurrent.ConcurrentHashMap;

public abstract class MonitorConfigs {
    public static final ConcurrentHashMap<String, LogSendCallback> senders = new ConcurrentHashMap();
    public static final ConcurrentHashMap configCache = new ConcurrentHashMap();
}
