/*
 * Delivers a failure code to a task's callback: kind 0 takes a NetworkUploadTask's ReportSink and
 * calls forwardFailure, and any other kind takes a CallbackTask's ResultCallback and calls onFail.
 * A null callback is skipped.
 */
package tasks;

import app.callback.ResultCallback;
import app.device.CallbackTask;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Runnable target;
    public final int code;

    public CallbackRunnable(Runnable target, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ReportSink callback = ((NetworkUploadTask) target).callback;
                if (callback != null) {
                    callback.forwardFailure(code);
                }
                return;
            }
            default: {
                ResultCallback callback = ((CallbackTask) target).callback;
                if (callback != null) {
                    callback.onFail(code);
                }
                return;
            }
        }
    }
}
