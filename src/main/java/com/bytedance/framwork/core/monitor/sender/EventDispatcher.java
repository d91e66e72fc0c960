/*
 * Holds a queue, a cache and a shared flag. Its constructor builds an EventWorker from the
 * application context, this dispatcher, the queue and the flag, then starts that worker straight
 * away.
 */
package com.bytedance.framwork.core.monitor.sender;

import android.content.Context;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventDispatcher {

    public static EventDispatcher instance;

    public final AtomicBoolean flag = new AtomicBoolean(false);

    public final LinkedList queue = new LinkedList<>();

    public final ConcurrentHashMap cache;
    public final EventWorker worker;


    public EventDispatcher(Context context) {
        // Only the application context is passed on, so the worker never receives the caller's own
        // context.
        Context appContext = context.getApplicationContext();
        cache = new ConcurrentHashMap<>();
        worker = new EventWorker(appContext, this, queue, flag);

        worker.start();
    }
}
