/*
 * Wraps a HandlerThread so callers can enqueue messages before its looper exists. Until the looper
 * thread has created the handler, enqueue stores each message with an absolute due time under a
 * lock. When the looper is ready, the thread assigns the handler and posts a drainer, which
 * forwards the buffered messages to it. removeCallbacks cancels a runnable both in the buffers and
 * in the handler, using the two matcher predicates.
 */
package com.bytedance.framwork.core.monitor.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.framwork.core.deviceinfo.PairPredicate;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class MessageDispatcher {
    /**
     * A null runnable matches entries that have no callback, or whose entry or message is null.
     * Any other runnable matches only entries whose callback equals it.
     */
    public static final PairPredicate<DelayedMessage, Runnable> runnableMatcher = new PairPredicate<DelayedMessage, Runnable>() {
        @Override
        public boolean test(DelayedMessage left, Runnable right) {
            boolean z = true;
            if (right == null) {
                if (left != null && left.message != null && left.message.getCallback() != null) {
                    z = false;
                }
                return z;
            } else if (left == null || left.message == null || !right.equals(left.message.getCallback())) {
                return false;
            } else {
                return true;
            }
        }
    };
    /**
     * Applies the same matching rule as runnableMatcher to bare messages from deferredMessages.
     */
    public static final PairPredicate<Message, Runnable> messageMatcher = new PairPredicate<Message, Runnable>() {
        @Override
        public boolean test(Message left, Runnable right) {
            boolean z = true;
            if (right == null) {
                if (left != null && left.getCallback() != null) {
                    z = false;
                }
                return z;
            } else if (left == null || !right.equals(left.getCallback())) {
                return false;
            } else {
                return true;
            }
        }
    };
    /**
     * Null until onLooperPrepared runs. It is volatile so that enqueue on other threads sees the
     * assignment.
     */
    public volatile Handler handler;
    /**
     * The looper thread sets handler while holding this lock, and enqueue re-checks handler while
     * holding it, so a message is either buffered before the handover or sent directly after it.
     */
    public final Object lock = new Object();
    public final ConcurrentLinkedQueue<DelayedMessage> pendingMessages = new ConcurrentLinkedQueue();
    /**
     * When the drainer runs, these messages go to the front of the handler's queue, ahead of the
     * buffered timed messages.
     */
    public final ConcurrentLinkedQueue<Message> deferredMessages = new ConcurrentLinkedQueue();
    public final HandlerThread thread;

    static class DelayedMessage {
        Message message;
        /**
         * Absolute uptime in milliseconds, fixed when enqueue was called, so buffering does not
         * push the due time back.
         */
        long when;

        public DelayedMessage(Message message, long when) {
            this.message = message;
            this.when = when;
        }
    }

    static class LooperThread extends HandlerThread {
        final MessageDispatcher owner;

        public LooperThread(MessageDispatcher owner, String name) {
            super(name);
            this.owner = owner;
        }

        @Override
        public void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (this.owner.lock) {
                // new Handler() binds to this thread's looper because onLooperPrepared runs on the
                // looper thread itself.
                this.owner.handler = new Handler();
            }
            // The drainer is posted only after handler is set under the lock, so every message
            // buffered while handler was null is already queued when it runs.
            this.owner.handler.post(new MessageQueueDrainer(this.owner));
            // Keep the looper running even if a message throws.
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable th) {
                }
            }
        }
    }

    static class MessageQueueDrainer implements Runnable {
        final MessageDispatcher owner;

        public MessageQueueDrainer(MessageDispatcher owner) {
            this.owner = owner;
        }

        public void flushFront() {
            while (!this.owner.deferredMessages.isEmpty()) {
                if (this.owner.handler != null) {
                    // Each poll goes to the very front, so the last deferred message polled ends
                    // up running first.
                    this.owner.handler.sendMessageAtFrontOfQueue((Message) this.owner.deferredMessages.poll());
                }
            }
        }

        public void flushDelayed() {
            while (!this.owner.pendingMessages.isEmpty()) {
                DelayedMessage delayedMessage = (DelayedMessage) this.owner.pendingMessages.poll();
                if (this.owner.handler != null) {
                    // Uses the stored absolute time, so an entry whose time has already passed is
                    // dispatched right away.
                    this.owner.handler.sendMessageAtTime(delayedMessage.message, delayedMessage.when);
                }
            }
        }

        @Override
        public void run() {
            // Front-of-queue messages are flushed first, and the timed messages then line up by
            // their due times.
            flushFront();
            flushDelayed();
        }
    }

    public MessageDispatcher(String name) {
        this.thread = new LooperThread(this, name);
    }

    // Until the looper thread has created its handler, messages are kept in pendingMessages.
    public final boolean enqueue(Message message, long delayMillis) {
        if (delayMillis < 0) {
            // Negative delays are clamped so the message is due now; for example, -500 becomes 0.
            delayMillis = 0;
        }
        // For example, at uptime 1000 a 30000 ms delay gives a due time of 31000, whether the
        // message is sent now or buffered.
        long uptimeMillis = SystemClock.uptimeMillis() + delayMillis;
        if (this.handler == null) {
            synchronized (this.lock) {
                // Second check under the lock: if the looper set handler in the meantime, the code
                // falls through and sends directly. Without this check, a message buffered after
                // the drainer had run would never be forwarded.
                if (this.handler == null) {
                    this.pendingMessages.add(new DelayedMessage(message, uptimeMillis));
                    return true;
                }
            }
        }
        return this.handler.sendMessageAtTime(message, uptimeMillis);
    }

    public final void removeCallbacks(Runnable runnable) {
        // Both buffers are scanned only when at least one holds something, and each entry whose
        // callback matches the runnable is removed.
        if (!this.pendingMessages.isEmpty() || !this.deferredMessages.isEmpty()) {
            Iterator<DelayedMessage> pendingIterator = this.pendingMessages.iterator();
            while (pendingIterator.hasNext()) {
                if (runnableMatcher.test(pendingIterator.next(), runnable)) {
                    pendingIterator.remove();
                }
            }
            Iterator<Message> deferredIterator = this.deferredMessages.iterator();
            while (deferredIterator.hasNext()) {
                if (messageMatcher.test(deferredIterator.next(), runnable)) {
                    deferredIterator.remove();
                }
            }
        }
        if (this.handler != null) {
            // Also cancels matching callbacks that were already handed to the handler.
            this.handler.removeCallbacks(runnable);
        }
    }
}
