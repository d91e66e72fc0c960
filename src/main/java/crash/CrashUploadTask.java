package crash;

import com.apm.insight.g;

import java.io.File;

import app.model.LogRecord;
import app.support.MultiTypeHelper;
import helper.MessageHelper;
import org.json.JSONObject;

/**
 * Uploads one crash report. kind 0 is a new report: it is first stored (CrashFileStore), so that it
 * is retried later when this upload fails or the hour's limit is used up. kind 1 is a stored report
 * being retried; file is where it is stored. After an upload the stored file is deleted; a file that
 * cannot be deleted is recorded in the log database, so it is not uploaded again.
 */
public final class CrashUploadTask implements Runnable {

    public final JSONObject report;
    public final int kind;
    public File file;

    public CrashUploadTask(JSONObject report, int kind) {
        this.report = report;
        this.kind = kind;
    }

    public CrashUploadTask(File file, JSONObject report) {
        this(report, 1);
        this.file = file;
    }

    @Override
    public void run() {
        try {
            if (kind == 0) {
                file = CrashFileStore.save(report);
            }
            if (!CrashLimits.take()) {
                MessageHelper.logMessage("crash upload limit reached, kept " + file);
                return;
            }
            if (!MultipartUploader.send(g.g.getJavaCrashUploadUrl(), report.toString(), new File[0]).isSuccess()) {
                return;
            }
            if (file != null && !file.delete()) {
                LogRecord record = new LogRecord();
                record.path = file.getAbsolutePath();
                record.time = System.currentTimeMillis();
                MultiTypeHelper.getInstance().insert(record);
            }
        } catch (Throwable t) {
            MessageHelper.logThrowable(t);
        }
    }
}
