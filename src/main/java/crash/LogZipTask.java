/*
 * Uploads a crash's log zip and cleans up after a successful send. The six-argument constructor
 * stores the upload config, log directory, owning CrashUploadJobs, CrashSession, crash type and
 * JSON header in untyped fields. Upload casts them back and posts the JSON body with logZip and
 * the session directory to the configured URL. On success it records the file, updates the session
 * record, drains NativeCrashQueue and re-enables the session; a failed send changes nothing.
 */
package crash;

import com.apm.insight.CrashType;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import app.support.MultiTypeHelper;
import files.CrashDirs;
import app.model.LogRecord;
import upload.JsonUploader;
import upload.UploadConfig;

public final class LogZipTask implements JsonUploader {
  public final Object uploadConfig;
  public final Serializable logDir;
  public final Object owner;
  public final Object session;
  public final Serializable crashType;
  public final Object header;

  public LogZipTask(
      CrashUploadJobs uploadJobs, UploadConfig uploadConfig, File file, CrashSession crashSession,
      CrashType crashType, JSONObject jsonObject) {
    owner = uploadJobs;
    this.uploadConfig = uploadConfig;
    logDir = file;
    session = crashSession;
    this.crashType = crashType;
    header = jsonObject;
  }

  /**
   * Fills every field with its own empty CopyOnWriteArrayList instead of the upload inputs; upload
   * expects the types that the six-argument constructor stores.
   */
  public LogZipTask() {
    uploadConfig = new CopyOnWriteArrayList();
    logDir = new CopyOnWriteArrayList();
    session = new CopyOnWriteArrayList();
    crashType = new CopyOnWriteArrayList();
    header = new CopyOnWriteArrayList();
    owner = new CopyOnWriteArrayList();
  }

  @Override
  public final void upload(JSONObject jsonObject) {
    String url = ((UploadConfig) uploadConfig).uploadUrl;
    String body = jsonObject.toString();
    File file = (File) logDir;
    File[] files = new File[2];
    files[0] = new File(file, "logZip");
    files[1] =
        CrashDirs.getSessionDir(((CrashUploadJobs) owner).context, ((CrashSession) session).sessionId);
    if (MultipartUploader.send(url, body, files)
        .isSuccess()) {
      // A LogRecord with the directory's absolute path and the current time is inserted only when
      // e_2.x returns false; e_2.n then receives the directory name either way.
      if (!kotlinx.coroutines.rx3.e_2.x(file)) {
        MultiTypeHelper helper = MultiTypeHelper.getInstance();
        final String absolutePath = file.getAbsolutePath();
        final long currentTimeMillis = System.currentTimeMillis();
        final LogRecord entry = new LogRecord();
        entry.path = absolutePath;
        entry.time = currentTimeMillis;
        helper.insert(entry);
      }
      kotlinx.coroutines.rx3.e_2.n(
          CrashDirs.getSessionRecord(com.apm.insight.g.a,
              ((CrashSession) session).sessionId),
          file.getName());
      NativeCrashQueue.drain(
          (CrashType) crashType, (JSONObject) header);
      ((CrashSession) session).enabled = true;
    }
  }
}
