/*
 * Runs one of many small jobs chosen by kind, casting payload to the type that kind expects:
 * upload and progress callbacks, device-ID file cleanup, OAID lookup and caching, telemetry and
 * crash-report ticks, message-queue draining, and stopping or closing resources. Several branches
 * reschedule themselves through Scheduler or the payload's own scheduler, so one posted instance
 * keeps a periodic loop going until a flag or counter stops it. Many branches catch their own
 * exceptions and drop or print them, so a failing job does not reach the thread that runs it.
 */
package tasks;

import android.content.Context;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import app.callback.ResultCallback;

import app.device.CallbackTask;

import app.cache.DatFileDeleter;

import app.report.CrashReporter;
import app.device.DeviceIdStore;
import app.device.DeviceInfoProvider;
import app.report.OaidExtraResult;
import app.report.OaidInfo;
import app.report.OaidManager;
import app.report.OaidResult;

import app.util.MultiServiceAdapter;

import app.telemetry.ReportTick;
import app.telemetry.TelemetryCollector;

import com.apm.insight.CrashType;
import com.apm.insight.Npth;
import com.apm.insight.nativecrash.NativeImpl;
import com.example.mhua360.weight.VerticalViewPager;
import com.google.common.util.concurrent.w_2;

import crash.CrashFileStore;
import crash.CrashLimits;
import crash.CrashUploadTask;
import crash.EventReporter;

import helper.MessageHelper;

import app.sanitize.DataSanitizer;

import app.progress.ListenerHolder;
import app.progress.ProgressListener;

import event.ExceptionInfo;
import event.ReportData;

import java.io.IOException;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

import app.handler.UncaughtHandlerChecker;

import app.task.StoppableTask;

import app.runtime.AppConfig;
import app.runtime.CacheHelper;
import app.runtime.DelayedMessage;
import app.runtime.MessageQueue;
import app.runtime.Scheduler;
import app.runtime.UploadSwitch;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run; payload must have the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public BackgroundTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Wraps another BackgroundTask as kind 3, so the inner task runs with its Exceptions printed
     * instead of thrown.
     */
    public BackgroundTask(BackgroundTask payload) {
        this.kind = 3;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            // Posted to the main handler after a successful upload.
            case 0:
                ((NetworkUploadTask) this.payload).callback.flush();
                return;
            case 1: {
                // Passes the listener its own current value again.
                ProgressListener listener = ((ListenerHolder) this.payload).listener;
                listener.notifyChanged(listener.value);
                return;
            }
            case 2: {
                try {
                    // Tries every entry against each of the six ID keys, so 2 entries give 12
                    // delete calls; one failed delete is printed and the rest still run.
                    DatFileDeleter deleter = (DatFileDeleter) this.payload;
                    for (int i = 0; i < deleter.entries.size(); i++) {
                        String[] idKeys = {"openudid", "clientudid", "serial_number", "sim_serial_number", "udid",
                                "device_id"};
                        for (int j = 0; j < 6; j++) {
                            String key = idKeys[j];
                            try {
                                deleter.deleteDatFile((String) deleter.entries.get(i), key);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                } catch (Exception exception) {}
                return;
            }
            case 3:
                try {
                    ((Runnable) this.payload).run();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            case 4: {
                OaidManager manager = (OaidManager) this.payload;
                DeviceIdStore cache = manager.delegate;
                ReentrantLock lock = manager.lock;
                try {
                    // The lock covers load, query and store, so two runs on the same manager do
                    // not interleave.
                    lock.lock();
                    OaidInfo cached = cache.loadOaidInfo();
                    Objects.toString(cached);
                    // Cached values are applied first, so the manager keeps the last known OAID if
                    // the fresh query below yields nothing.
                    if (cached != null) {
                        OaidManager.cachedOaid = cached.id;
                        manager.info = cached.toMap();
                    }
                    long start = SystemClock.elapsedRealtime();
                    Context context = manager.context;
                    DeviceInfoProvider provider = manager.provider;
                    OaidResult result;
                    String oaid;
                    Boolean limited;
                    // A missing provider or a null result leaves both oaid and limited null, and
                    // then no record is saved.
                    if (provider != null && (result = provider.queryOaid(context)) != null) {
                        oaid = result.oaid;
                        limited = result.isTrackLimited;
                        if (result instanceof OaidExtraResult) {
                            manager.extra = ((OaidExtraResult) result).extra;
                        }
                    } else {
                        oaid = null;
                        limited = null;
                    }
                    Pair pair = new Pair<>(oaid, limited);
                    // elapsed covers only the provider query and is stored in the record.
                    long elapsed = SystemClock.elapsedRealtime() - start;
                    OaidInfo record;
                    if (pair.first != null) {
                        String id;
                        int count;
                        // The query count continues from the cache: cached queryTimes 3 gives 4,
                        // while with no cache count is -1 and becomes 1 below.
                        if (cached != null) {
                            id = cached.reqId;
                            count = cached.queryTimes.intValue() + 1;
                        } else {
                            count = -1;
                            id = null;
                        }
                        // Keeps the cached request id across queries; a new UUID is made only when
                        // none, or an empty one, is cached.
                        String recordId = TextUtils.isEmpty(id) ? UUID.randomUUID().toString() : id;
                        int recordCount = count > 0 ? count : 1;
                        record = new OaidInfo((String) pair.first, recordId, (Boolean) pair.second, elapsed,
                                System.currentTimeMillis(), recordCount, manager.extra, 0);
                        // Saved as JSON under the oaid preference key with apply, so the write
                        // finishes asynchronously.
                        cache.getPrefs().edit().putString("oaid", record.toJson().toString()).apply();
                    } else {
                        record = null;
                    }
                    if (record != null) {
                        OaidManager.cachedOaid = record.id;
                        manager.info = record.toMap();
                    }
                    Objects.toString(record);
                } finally {
                    // Unlocks on every path, including exceptions from the provider or the
                    // preferences.
                    lock.unlock();
                    Object[] errors = OaidManager.drainErrors();
                    if (errors != null && errors.length > 0) {
                        com.ss.ttvideoengine.a_2.j(errors[0]);
                        throw null;
                    }
                }
                return;
            }
            case 5:
                try {
                    ((TelemetryCollector) this.payload).collect();
                } catch (Throwable throwable) {
                    com.apm.insight.b.a.getClass();
                    // Collector failures, Errors included, are reported under the NPTH_CATCH tag
                    // instead of being thrown.
                    MultiServiceAdapter.reportInnerError("NPTH_CATCH", throwable);
                }
                return;
            case 6: {
                ReportTick tick = (ReportTick) this.payload;
                // A stopped tick does nothing and is not reposted, which ends its 500 ms loop.
                if (!tick.stopped) {
                    TelemetryCollector owner = tick.owner;
                    // waits until the collector's lock is free
                    synchronized (owner.stateLock) {}
                    owner.onTick.run();
                    ReportTick.lastTickTime = SystemClock.uptimeMillis();
                    MessageQueue queue;
                    ReportTick current;
                    if (MessageHelper.isMainProcess()) {
                        queue = Scheduler.getInstance();
                        current = (ReportTick) this.payload;
                    } else {
                        queue = Scheduler.getInstance();
                        current = (ReportTick) this.payload;
                    }
                    // Reposts this tick's own runnable 500 ms later for as long as it is not
                    // stopped.
                    queue.postDelayed(current.tick, 500L);
                    long lastTick = ReportTick.lastTickTime;
                    // Limits the timestamp write to once per 30000 ms of uptime: with the mark at
                    // 10000 and a tick at 40000 the gap is 30000, so it writes and moves the mark
                    // to 40000. An IOException from the write is ignored.
                    if (lastTick - w_2.r >= 30000L) {
                        w_2.r = lastTick;
                        try {
                            kotlinx.coroutines.rx3.e_2.o(w_2.v(), String.valueOf(System.currentTimeMillis()), false);
                        } catch (IOException iOException) {}
                    }
                }
                return;
            }
            case 7:
                MessageHelper.logMessage("Recheck uncaught exception handler.");
                UncaughtHandlerChecker checker = (UncaughtHandlerChecker) this.payload;
                // Allows three reinstalls: retryCount goes from 0 to 3, each step followed by a
                // recheck 30000 ms later; a run that sees 3 only logs.
                if (checker.retryCount < 3) {
                    checker.retryCount++;
                    checker.install();
                    Scheduler.getInstance().postDelayed(checker.recheckTask, 30000L);
                }
                return;
            case 8:
                try {
                    Context context = com.apm.insight.g.a;
                    // payload is the Throwable to report; the record is flagged userdefine and
                    // enriched as a custom Java crash.
                    ReportData record = ReportData.create(System.currentTimeMillis(), context, (Throwable) this.payload);
                    record.put("userdefine", 1);
                    ReportData enriched = CrashReporter.getInstance().enrichCrashInfo(CrashType.CUSTOM_JAVA, record);
                    if (enriched != null) {
                        DataSanitizer sanitizer = DataSanitizer.getInstance();
                        JSONObject json = enriched.json;
                        sanitizer.getClass();
                        // An upload is posted only for non-null, non-empty JSON; any failure in
                        // this branch is swallowed.
                        if (json != null && json.length() != 0) {
                            Scheduler.getInstance().post(new CrashUploadTask(json, 0));
                        }
                    }
                } catch (Throwable throwable) {}
                return;
            case 9:
                // When uploads are stopped the branch returns without rescheduling, which ends the
                // 30000 ms cycle.
                if (!Npth.isStopUpload()) {
                    // Pending events are flushed only while the upload switch is on; collecting
                    // and reposting happen either way.
                    if (!EventReporter.pendingEvents.isEmpty() && UploadSwitch.enabled) {
                        EventReporter.flushPending();
                    }
                    EventReporter reporter = (EventReporter) this.payload;
                    reporter.collect();
                    reporter.scheduler.postDelayed(reporter.tick, 30000L);
                }
                return;
            case 10:
                // The check time is stamped before the try, so it updates even if reading the file
                // fails.
                CrashFileStore.lastCheckTime = System.currentTimeMillis();
                try {
                    long lastModified = CrashFileStore.getFile().lastModified();
                    String key = ExceptionInfo.describe(this.payload);
                    int flags = AppConfig.flags;
                    // Records the exception's description key once; a key already cached is left
                    // as it is.
                    if (!CacheHelper.isCached(key)) {
                        CacheHelper.cache(key);
                    }
                    // Raises the limit to 40 and posts its task once the crash file is more than
                    // an hour old: modified at 1000 and checked at 3601001 gives 3601000 <
                    // 3601001.
                    if (lastModified + 3600000L < CrashFileStore.lastCheckTime) {
                        CrashLimits.limit = 40;
                        Scheduler.getInstance().post(CrashLimits.task);
                    }
                } catch (Throwable throwable) {}
                return;
            case 11:
                // The flag is set before the native call, so it stays set even if that call
                // throws.
                UploadSwitch.stopped = true;
                NativeImpl.x();
                return;
            case 12:
                MessageQueue messageQueue = (MessageQueue) this.payload;
                // All front messages are sent before any delayed ones; each goes to the front of
                // the handler's queue, so later ones end up ahead of earlier ones.
                while (!messageQueue.frontMessages.isEmpty()) {
                    Message front = messageQueue.frontMessages.poll();
                    if (messageQueue.handler != null) {
                        try {
                            messageQueue.handler.sendMessageAtFrontOfQueue(front);
                        } catch (Throwable throwable) {}
                    }
                }
                // Each delayed message keeps its absolute time. With no handler a message (front or
                // delayed) is polled and dropped, and send failures are ignored.
                while (!messageQueue.delayedMessages.isEmpty()) {
                    DelayedMessage delayed = messageQueue.delayedMessages.poll();
                    if (messageQueue.handler != null) {
                        try {
                            messageQueue.handler.sendMessageAtTime(delayed.message, delayed.time);
                        } catch (Throwable throwable) {}
                    }
                }
                return;
            case 13: {
                com.bumptech.glide.h_2 manager = (com.bumptech.glide.h_2) this.payload;
                manager.c.o(manager);
                return;
            }
            case 14: {
                com.bumptech.glide.load.engine.c resources = (com.bumptech.glide.load.engine.c) this.payload;
                resources.getClass();
                // Keeps taking items from d and passing each to b; an interrupt is re-asserted on
                // the thread and the loop carries on.
                while (true) {
                    try {
                        while (true) {
                            resources.b((com.bumptech.glide.load.engine.b) resources.d.remove());
                        }
                    } catch (InterruptedException interruptedException) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 15: {
                try {
                    DatFileDeleter deleter = (DatFileDeleter) this.payload;
                    // Same cleanup as kind 2, except that each failed delete is logged with a
                    // message instead of printed.
                    for (int i = 0; i < deleter.entries.size(); i++) {
                        String[] idKeys = {"openudid", "clientudid", "serial_number", "sim_serial_number", "udid",
                                "device_id"};
                        for (int j = 0; j < 6; j++) {
                            String key = idKeys[j];
                            try {
                                deleter.deleteDatFile((String) deleter.entries.get(i), key);
                            } catch (Exception exception) {
                                com.bytedance.applog.log.i_2.i()
                                        .h(null, "DeprecatedFileCleaner execute failed", exception);
                            }
                        }
                    }
                } catch (Exception exception) {}
                return;
            }
            case 16: {
                ResultCallback callback = ((CallbackTask) this.payload).callback;
                // A task with no callback finishes silently.
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            }
            case 17: {
                VerticalViewPager pager = (VerticalViewPager) this.payload;
                VerticalViewPager.settleScroll(pager);
                pager.populate();
                return;
            }
            case 18:
                ((StoppableTask) this.payload).stop();
                return;
            default:
                // Any other kind treats payload as AutoCloseable; a failure in close is logged as
                // a warning, not thrown.
                try {
                    ((AutoCloseable) this.payload).close();
                } catch (Exception exception) {
                    Logger.getLogger(BackgroundTask.class.getName()).log(Level.WARNING, "thrown by close()", exception);
                }
                return;
        }
    }
}
