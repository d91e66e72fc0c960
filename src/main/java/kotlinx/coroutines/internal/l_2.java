package kotlinx.coroutines.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.database.DispatchTask;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs its tasks on a at most parallelism at a time: each worker (DispatchTask
 * kind 10) runs tasks from the queue until it is empty, taking next ones through d().
 */
public final class l_2 extends CoroutineDispatcher {

    public final CoroutineDispatcher a;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Object lock = new Object();
    private int runningWorkers;

    public l_2(CoroutineDispatcher a, int parallelism) {
        this.a = a;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        synchronized (lock) {
            if (runningWorkers >= parallelism) {
                return;
            }
            runningWorkers++;
        }
        Runnable task = d();
        if (task != null) {
            a.dispatch(this, new DispatchTask(10, this, task));
        }
    }

    /** The next queued task; with none left, the calling worker ends (null). */
    public Runnable d() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            synchronized (lock) {
                runningWorkers--;
                if (queue.isEmpty()) {
                    return null;
                }
                runningWorkers++;
            }
        }
    }
}
