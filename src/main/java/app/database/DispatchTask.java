/*
 * A Runnable whose kind, fixed at construction, picks one of twelve numbered actions or a default
 * one. Each branch casts owner and payload to the types it expects, so a mismatched pair fails
 * with ClassCastException only when run. The actions include writing buffered account data through
 * AccountManager, delivering bus and ID-bind results, resuming continuations on a dispatcher,
 * draining a task queue in batches, and taking one post from an EventBus queue.
 */
package app.database;

import android.accounts.Account;
import android.os.FileObserver;
import android.text.TextUtils;
import android.util.Log;

import bus.BusListener;
import bus.DpBus;
import cloud.CloudConfig;
import cloud.CloudMessageHandler;
import cloud.CloudMessageManager;
import com.apm.insight.g;
import com.bytedance.applog.oneid.IDBindCallback;
import com.bytedance.applog.oneid.IDBindResult;
import com.google.common.util.concurrent.w_2;
import app.common.AppUtilsKt;
import crash.EventReporter;
import event.StartEvent;
import eventbus.EventBus;
import eventbus.PendingPost;
import logging.LogFormatter;
import monitor.PathObserver;
import queue.PendingPostQueue;
import app.report.CrashReporter;
import event.ReportData;
import app.callback.CompletionListener;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;

import org.json.JSONObject;

// Runnable that performs one of several small tasks, chosen by its kind.
public final class DispatchTask implements Runnable {
    /**
     * Kind 12, set by the EventBus constructor, has no case of its own and is handled by the
     * default branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * Not final: kind 10 replaces it with the next queued task, so a later run of this same object
     * resumes from there.
     */
    public Object payload;

    public DispatchTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                try {
                    // Kind 0 needs an AccountIdStore owner and an Account payload. Entries are
                    // written one by one, and the map is cleared only after all writes. If any
                    // write throws, nothing is cleared and all entries remain for a later flush.
                    if (((AccountIdStore) owner).pendingData != null && ((AccountIdStore) owner).pendingData.size() > 0
                            && ((AccountIdStore) owner).accountManager != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) ((AccountIdStore) owner).pendingData.entrySet()) {
                            if (entry == null) {
                                continue;
                            }
                            ((AccountIdStore) owner).accountManager.setUserData((Account) payload,
                                    (String) entry.getKey(), (String) entry.getValue());
                        }
                        ((AccountIdStore) owner).pendingData.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                EventReporter.handle(payload, (ReportData) owner);
                return;
            case 2:
                // Kind 2: any observer already held in w_2.d is stopped before a new PathObserver
                // for the path replaces it, so at most one of them watches at a time.
                if (w_2.y(g.a)) {
                    String path = (String) payload;
                    com.apm.insight.d_2 listener = (com.apm.insight.d_2) owner;
                    FileObserver observer = w_2.d;
                    if (observer != null) {
                        observer.stopWatching();
                    }
                    (w_2.d = new PathObserver(path, listener, path)).startWatching();
                }
                return;
            case 3:
                // The background priority is set on the thread that runs this task and is not
                // restored after the payload returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) payload).run();
                return;
            case 4:
                ((IDBindCallback) payload).onSuccess((IDBindResult) owner);
                return;
            case 5:
                for (BusListener listener : (Queue<BusListener>) ((DpBus) owner).listeners) {
                    try {
                        StartEvent event = (StartEvent) payload;
                        // The same event object goes to every listener. A zero time is stamped
                        // once, so later listeners see the same value. A listener that throws is
                        // logged and the rest still run.
                        if (event.time == 0L) {
                            event.time = System.currentTimeMillis();
                        }
                        StartEvent current = (StartEvent) payload;
                        listener.onEvent(current);
                    } catch (Throwable e) {
                        Log.w("DPBus", "dpbus handle error: ", e);
                    }
                }
                return;
            case 6: {
                CloudMessageManager manager = (CloudMessageManager) owner;
                String message = (String) payload;
                // Kind 6 parses the message JSON. The raw params string goes to state and the
                // parsed object to context, with an empty JSONObject when params is empty. An
                // empty message or a parse failure leaves cloudMessage null, and no handler is
                // called.
                CrashReporter cloudMessage = null;
                if (!TextUtils.isEmpty(message)) {
                    try {
                        CrashReporter parsed = new CrashReporter(9, 0);
                        JSONObject object = new JSONObject(message);
                        parsed.payload = object.optString("command_id");
                        parsed.connection = object.optString("type");
                        String params = object.optString("params");
                        JSONObject emptyParams = new JSONObject();
                        JSONObject paramsObject = !TextUtils.isEmpty(params) ? new JSONObject(params) : emptyParams;
                        parsed.state = params;
                        parsed.context = paramsObject;
                        cloudMessage = parsed;
                    } catch (Exception e) {
                        if (CloudConfig.debug) {
                            String text = LogFormatter.format(new String[]{"Parse CloudMessage Error."});
                            Log.e("cloudmessage", (text == null ? "" : text) + "  " + Log.getStackTraceString(e));
                        }
                    }
                }
                if (CloudConfig.debug) {
                    Log.d("cloudmessage",
                            LogFormatter.format(new String[]{"handleCloudMessageInternal cloudMessage=" + cloudMessage}));
                }
                if (cloudMessage != null) {
                    Iterator iterator = manager.handlers.iterator();
                    // Handlers are tried in order, and the loop stops at the first one whose
                    // handle returns true.
                    while (iterator.hasNext() && !((CloudMessageHandler) iterator.next()).handle(cloudMessage)) {
                    }
                }
                return;
            }
            case 7:
                try {
                    ((Runnable) owner).run();
                } finally {
                    ((CompletionListener) payload).onComplete();
                }
                return;
            // Kinds 8, 9 and 11 all resume the continuation with Unit without dispatching. Kinds 8
            // and 9 swap which field holds the continuation and which holds the dispatcher.
            case 8:
                ((CancellableContinuation) owner).resumeUndispatched((CoroutineDispatcher) payload, Unit.INSTANCE);
                return;
            case 9:
                ((CancellableContinuation) payload).resumeUndispatched((HandlerDispatcher) owner, Unit.INSTANCE);
                return;
            case 10: {
                // Runs queued tasks, yielding back to the dispatcher after every 16 tasks.
                int fairness = 0;
                kotlinx.coroutines.internal.l_2 limited;
                CoroutineDispatcher dispatcher;
                while (true) {
                    // Exceptions from a task go to handleCoroutineException so the loop can
                    // continue. fairness is never reset: tasks 1 to 16 run unchecked, and after
                    // that isDispatchNeeded is asked before each further task. If it returns true,
                    // this object is re-dispatched with payload holding the next task.
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable e) {
                        AppUtilsKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }
                    limited = (kotlinx.coroutines.internal.l_2) owner;
                    Runnable next = limited.d();
                    if (next == null) {
                        return;
                    }
                    payload = next;
                    if (++fairness < 16) {
                        continue;
                    }
                    dispatcher = limited.a;
                    if (dispatcher.isDispatchNeeded(limited)) {
                        break;
                    }
                }
                dispatcher.dispatch(limited, this);
                return;
            }
            case 11:
                ((CancellableContinuation) payload).resumeUndispatched((CoroutineDispatcher) owner, Unit.INSTANCE);
                return;
            default: {
                // Each run takes exactly one post, and an empty queue throws
                // IllegalStateException, so every run must be matched by one queued post.
                PendingPost pendingPost = ((PendingPostQueue) payload).poll();
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((EventBus) owner).invokeSubscriber(pendingPost);
                return;
            }
        }
    }

    /**
     * Same fields as the first constructor, only with the arguments in a different order.
     */
    public DispatchTask(Object payload, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    public DispatchTask(EventBus owner) {
        kind = 12;
        this.owner = owner;
        // The queue is created here as the payload, and kind 12 sends runs to the default branch.
        payload = new PendingPostQueue(14, 0);
    }
}
