/*
 * Runs timed callbacks and ad-hoc tasks on one background looper thread, through a shared
 * singleton from getInstance. The constructor starts the dispatcher thread. tickRunnable calls
 * every registered listener with the current wall-clock time and then schedules itself again 30
 * seconds later. addListener registers a listener and (re)starts that tick chain. post hands any
 * runnable to the same thread.
 */
package com.bytedance.framwork.core.monitor.thread;

import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AsyncEventManager {
    public final CopyOnWriteArraySet<TimeEventListener> listeners = new CopyOnWriteArraySet();
    public final MessageDispatcher workerQueue = new MessageDispatcher("AsyncEventManager-Thread");
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                for (TimeEventListener listener : AsyncEventManager.this.listeners) {
                    // An exception from one listener skips neither the others nor the reschedule.
                    try {
                        listener.onTimeEvent(System.currentTimeMillis());
                    } catch (Exception e) {
                    }
                }
                MessageDispatcher messageDispatcher = AsyncEventManager.this.workerQueue;
                // The 30000 ms is counted from when the listeners finish, so each interval also
                // includes the time the listeners took.
                messageDispatcher.enqueue(Message.obtain(messageDispatcher.handler, this), 30000);
            } catch (OutOfMemoryError e) {
            }
        }
    };

    static final class AsyncEventManagerHolder {
        static final AsyncEventManager asyncEventManager = new AsyncEventManager();

        private AsyncEventManagerHolder() {
        }
    }

    public AsyncEventManager() {
        // Once started, the thread's looper creates the dispatcher's handler; anything enqueued
        // before then waits in the dispatcher's buffer with its due time already fixed.
        this.workerQueue.thread.start();
    }

    public static AsyncEventManager getInstance() {
        return AsyncEventManagerHolder.asyncEventManager;
    }

    public final void addListener(TimeEventListener asyncEventListener) {
        if (asyncEventListener != null) {
            try {
                this.listeners.add(asyncEventListener);
                // Removing the scheduled tick first makes every addListener restart the 30-second
                // countdown rather than start a second, parallel tick chain.
                this.workerQueue.removeCallbacks(this.tickRunnable);
                MessageDispatcher messageDispatcher = this.workerQueue;
                messageDispatcher.enqueue(Message.obtain(messageDispatcher.handler, this.tickRunnable), 30000);
            } catch (Throwable th) {
            }
        }
    }

    public final void post(Runnable runnable) {
        MessageDispatcher messageDispatcher = this.workerQueue;
        // Runs the runnable on the worker thread with zero delay, ordered by due time among the
        // messages already queued there.
        messageDispatcher.enqueue(Message.obtain(messageDispatcher.handler, runnable), 0);
    }
}
