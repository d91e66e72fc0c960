package com.apm.insight;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the APMInsight crash SDK's monitor of one app (or SDK), written for this project: its
 * app id and the tags its reports carry.
 */
public final class MonitorCrash {

    public final String aid;
    public final Map<String, String> tags = new ConcurrentHashMap<>();

    public MonitorCrash(String aid) {
        this.aid = aid;
    }

    public MonitorCrash addTags(String key, String value) {
        tags.put(key, value);
        return this;
    }
}
