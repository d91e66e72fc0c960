package app.device;

import app.callback.ResultCallback;

/**
 * A task that reports its outcome to callback (BackgroundTask kind 16 on success, CallbackRunnable on
 * failure); a null callback hears nothing.
 */
public abstract class CallbackTask implements Runnable {

    public ResultCallback callback;
}
