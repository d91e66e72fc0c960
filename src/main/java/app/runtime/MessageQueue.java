package app.runtime;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentLinkedQueue;

import tasks.BackgroundTask;

/**
 * A worker thread that takes runnables from any thread, also before its looper is ready: until the
 * handler exists, they wait in delayedMessages (with their due time) and frontMessages (to run
 * first), and the first message on the new looper (BackgroundTask kind 12) hands them over.
 */
public final class MessageQueue {

    public final ConcurrentLinkedQueue<Message> frontMessages = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<DelayedMessage> delayedMessages = new ConcurrentLinkedQueue<>();
    public volatile Handler handler;
    private final Object lock = new Object();

    public MessageQueue(String name) {
        HandlerThread thread = new HandlerThread(name) {
            @Override
            protected void onLooperPrepared() {
                Handler created = new Handler(getLooper());
                synchronized (lock) {
                    handler = created;
                }
                created.post(new BackgroundTask(MessageQueue.this, 12));
            }
        };
        thread.start();
    }

    public boolean post(Runnable runnable) {
        return postDelayed(runnable, 0L);
    }

    public boolean postDelayed(Runnable runnable, long delayMs) {
        long time = SystemClock.uptimeMillis() + Math.max(0L, delayMs);
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {
                    delayedMessages.add(new DelayedMessage(Message.obtain(null, runnable), time));
                    return true;
                }
            }
        }
        return handler.sendMessageAtTime(Message.obtain(handler, runnable), time);
    }
}
