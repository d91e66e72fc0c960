/*
 * Sends body with a JSON content type and an X-APIKEY header by passing url, the body bytes and
 * the headers to AppLog's net client, then reports the outcome on the main looper. Success posts a
 * kind-0 BackgroundTask that flushes callback; a CallbackRunnable forwards code 0 when the context
 * check fails, or code 1 when anything throws.
 */
package tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.apm.applog.AppLog;

import java.util.HashMap;

public final class NetworkUploadTask implements Runnable {
    /**
     * One shared main-looper handler, so callback results run on the main thread whatever thread
     * runs this task.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ReportSink callback;
    public final Context context;
    public final String body;
    public final String apiKey;
    public final String url;

    public NetworkUploadTask(String url, String apiKey, String body, TimedReport callback, Context context) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // A false result from this check on context skips the send entirely and reports code
            // 0.
            if (!com.bytedance.apm.common.utility.b.c(this.context)) {
                NetworkUploadTask.mainHandler.post(new CallbackRunnable(this, 0, 0));
                return;
            }
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            headers.put("X-APIKEY", this.apiKey);
            AppLog.getNetClient().d(this.url, this.body.getBytes(), headers);
            NetworkUploadTask.mainHandler.post(new BackgroundTask(this, 0));
        } catch (Throwable e) {
            e.printStackTrace();
            NetworkUploadTask.mainHandler.post(new CallbackRunnable(this, 1, 0));
        }
    }
}
