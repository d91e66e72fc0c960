package crash;

import android.content.Context;

import com.apm.insight.g;

import java.io.File;

import app.support.MultiTypeHelper;
import dispatch.ReportDispatcher;
import helper.MessageHelper;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The crash reporter's two upload jobs, run through CrashTaskRunnable: the primary task retries the
 * stored crash reports, the secondary task uploads the exception reports waiting in the
 * ReportDispatcher as one batch.
 */
public final class CrashUploadJobs {

    public final Context context;

    public CrashUploadJobs(Context context) {
        this.context = context;
    }

    /**
     * Uploads the stored reports, oldest first, while the hour's limit allows. A stored report
     * already recorded as uploaded is only deleted (and its record dropped once it is gone).
     */
    public void runPrimaryTask() {
        MultiTypeHelper helper = MultiTypeHelper.getInstance();
        for (File file : CrashFileStore.list()) {
            String path = file.getAbsolutePath();
            if (helper.contains(path)) {
                if (file.delete()) {
                    helper.remove(path);
                }
                continue;
            }
            if (CrashLimits.limit <= 0) {
                return;
            }
            try {
                new CrashUploadTask(file, new JSONObject(kotlinx.coroutines.rx3.e_2.f(path))).run();
            } catch (Exception e) {
                MessageHelper.logThrowable(e);
            }
        }
    }

    /** Sends the waiting exception reports; when the upload fails they wait for the next run. */
    public void runSecondaryTask() {
        ReportDispatcher dispatcher = ReportDispatcher.getInstance();
        JSONArray batch = new JSONArray();
        JSONObject report;
        while ((report = dispatcher.reports.poll()) != null) {
            batch.put(report);
        }
        if (batch.length() == 0) {
            return;
        }
        String body;
        try {
            body = new JSONObject().put("data", batch).toString();
        } catch (Exception e) {
            return;
        }
        if (!MultipartUploader.send(g.g.getExceptionUploadUrl(), body, new File[0]).isSuccess()) {
            for (int i = 0; i < batch.length(); i++) {
                dispatcher.reports.offer(batch.optJSONObject(i));
            }
        }
    }
}
