package com.bytedance.framwork.core.monitor.sender;

import android.content.Context;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Drains the dispatcher's queue of DataBlocks: while the feature gate is on, or its checker accepts
 * the context, each block is kept in the dispatcher's cache under its sequence number; otherwise it
 * is dropped. The worker waits on the queue (callers add under its lock and notify) and ends once
 * the flag is set.
 */
public final class EventWorker extends Thread {

    public final Context context;
    public final EventDispatcher dispatcher;
    public final LinkedList queue;
    public final AtomicBoolean flag;

    public EventWorker(Context context, EventDispatcher dispatcher, LinkedList queue, AtomicBoolean flag) {
        super("EventWorker");
        this.context = context;
        this.dispatcher = dispatcher;
        this.queue = queue;
        this.flag = flag;
    }

    @Override
    public void run() {
        while (!flag.get()) {
            DataBlock block;
            synchronized (queue) {
                while (queue.isEmpty() && !flag.get()) {
                    try {
                        queue.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                block = (DataBlock) queue.poll();
            }
            if (block != null && (FeatureGate.enabled || FeatureGate.checker.isAvailable(context))) {
                dispatcher.cache.put(block.sequence, block);
            }
        }
    }
}
