/*
 * Keeps a singleton with its own looper thread, started by the constructor. Its tickRunnable calls
 * each registered listener with the current wall-clock time and then re-enqueues itself on that
 * thread with a 30-second delay.
 */
package com.bytedance.framwork.core.monitor.thread;

import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LogSendManager {
    public final CopyOnWriteArraySet<TimeEventListener> listeners = new CopyOnWriteArraySet();
    public final MessageDispatcher workerQueue = new MessageDispatcher("LogSendManager-Thread");
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                for (TimeEventListener listener : LogSendManager.this.listeners) {
                    // An exception from one listener skips neither the others nor the reschedule.
                    try {
                        listener.onTimeEvent(System.currentTimeMillis());
                    } catch (Exception e) {
                    }
                }
                MessageDispatcher messageDispatcher = LogSendManager.this.workerQueue;
                // Re-posting this same Runnable keeps a single self-renewing chain, and the delay
                // starts after the listeners return.
                messageDispatcher.enqueue(Message.obtain(messageDispatcher.handler, this), 30000);
            } catch (OutOfMemoryError e) {
            }
        }
    };

    static final class LogSendManagerHolder {
        static final LogSendManager logSendManager = new LogSendManager();

        private LogSendManagerHolder() {
        }
    }

    public LogSendManager() {
        this.workerQueue.thread.start();
    }

    public static LogSendManager getInstance() {
        return LogSendManagerHolder.logSendManager;
    }
}
