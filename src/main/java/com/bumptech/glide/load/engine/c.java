package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The table of active resources, by key, each held through a weak reference (b) whose collection
 * lands it in d. BackgroundTask kind 14 takes the collected ones from d and drops them with b().
 */
public final class c {

    public final ReferenceQueue<Object> d = new ReferenceQueue<>();
    public final Map<Object, b> active = new ConcurrentHashMap<>();

    /** Drops a collected reference, unless its key is active under a newer one. */
    public void b(b reference) {
        active.remove(reference.key, reference);
    }
}
