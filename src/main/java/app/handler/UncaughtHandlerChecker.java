package app.handler;

import app.report.CrashReporter;

import com.apm.insight.CrashType;
import com.apm.insight.o.h_2;

import crash.CrashUploadTask;
import event.ReportData;
import tasks.BackgroundTask;

/**
 * The crash reporter's handler of uncaught exceptions. install makes it the default handler again
 * when another one replaced it; recheckTask (BackgroundTask kind 7) reinstalls it later. A Java crash
 * is assembled as a JAVA report, stored and uploaded right away (the process is about to end), then
 * handed to the handler that was in place before.
 */
public final class UncaughtHandlerChecker implements Thread.UncaughtExceptionHandler {

    public int retryCount;
    public final Runnable recheckTask = new BackgroundTask(this, 7);
    public Thread.UncaughtExceptionHandler previous;

    public void install() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            ReportData report = CrashReporter.getInstance().buildCrashInfo(CrashType.JAVA, body -> {
                body.put("stack", h_2.b(error));
                body.put("message", error.getMessage());
                body.put("thread_name", thread.getName());
            });
            if (report != null) {
                new CrashUploadTask(report.json, 0).run();
            }
        } catch (Throwable ignored) {
            // the crash still goes on to the previous handler
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
