/*
 * Guards a lock file with an exclusive file lock and uploads native crash reports. Its five fields
 * are untyped, and each method casts them to what it needs. AcquireLock and releaseLock read
 * lockFile as a File and owner as a LibraryLoader. Upload reads lockFile as the crash File, owner
 * as CrashUploadJobs, randomAccessFile as the CrashSession, fileLock as a NativeCrashFolder and
 * fileChannel as the JSON header. The fields must therefore match the method about to run, and
 * acquireLock must come before releaseLock for a lock to be released.
 */
package crash;

import android.util.Log;

import shake.AppUtils;
import app.support.MultiTypeHelper;

import com.apm.insight.CrashType;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import event.ResultEvent;
import files.CrashDirs;
import librarian.LibraryLoader;
import logging.LoaderLogger;
import helper.MessageHelper;
import monitor.UploadMonitor;
import nativecrash.NativeCrashFolder;
import app.model.LogRecord;
import result.Outcome;
import time.TimeFormat;
import upload.JsonUploader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import org.json.JSONObject;

public final class NativeCrashUploader implements JsonUploader {
  public Object fileChannel;
  public Object fileLock;
  public Object lockFile;
  public Object owner;
  public Object randomAccessFile;

  public NativeCrashUploader() {
    this.lockFile = new Object();
  }

  /**
   * Releases the lock first and ignores a failed release, then logs and closes the channel and the
   * file through the owner's closeQuietly; a null fileLock skips only the release step.
   */
  public final void releaseLock() {
    FileLock fileLock = (FileLock) this.fileLock;
    if (fileLock != null) {
      try {
        fileLock.release();
      } catch (IOException unused) {
      }
    }
    LoaderLogger logger = ((LibraryLoader) owner).logger;
    String message = "released lock " + ((File) lockFile).getPath();
    logger.getClass();
    Log.d("librarian", message);
    ((LibraryLoader) owner).closeQuietly((FileChannel) this.fileChannel);
    ((LibraryLoader) owner).closeQuietly((RandomAccessFile) this.randomAccessFile);
  }

  /**
   * Opens lockFile read-write, creating it when absent, and blocks in FileChannel.lock until this
   * process holds an exclusive lock. If lock throws, the inner catch closes the channel and
   * rethrows; the outer catch then closes the file and rethrows again, so a failure leaves neither
   * one open.
   */
  public final void acquireLock() throws IOException {
    RandomAccessFile randomAccessFile =
        new RandomAccessFile((File) lockFile, "rw");
    this.randomAccessFile = randomAccessFile;
    try {
      this.fileChannel = randomAccessFile.getChannel();
      try {
        LoaderLogger logger = ((LibraryLoader) owner).logger;
        String message = "blocking on lock " + ((File) lockFile).getPath();
        logger.getClass();
        Log.d("librarian", message);
        this.fileLock =
            ((FileChannel) this.fileChannel).lock();
      } catch (IOException exception) {
        ((LibraryLoader) owner).closeQuietly((FileChannel) this.fileChannel);
        throw exception;
      }
      LoaderLogger acquiredLogger = ((LibraryLoader) owner).logger;
      String acquiredMessage = "acquired on lock " + ((File) lockFile).getPath();
      acquiredLogger.getClass();
      Log.d("librarian", acquiredMessage);
    } catch (IOException exception) {
      ((LibraryLoader) owner).closeQuietly((RandomAccessFile) this.randomAccessFile);
      throw exception;
    }
  }

  public final DrmSessionManager createSession(AppUtils appUtils) {
    // Reuses a DataSource.Factory held in fileChannel; when that field is null, it builds a
    // DefaultHttpDataSource.Factory whose user agent is owner read as a String.
    DataSource.Factory factory = (DataSource.Factory) this.fileChannel;
    if (factory == null) {
      DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
      factory = httpFactory;
      httpFactory.setUserAgent((String) this.owner);
    }

    appUtils.getClass();
    appUtils.getClass();
    HttpMediaDrmCallback callback = new HttpMediaDrmCallback(null, false, factory);
    appUtils.getClass();
    throw null;
  }

  /**
   * The getClass calls throw NullPointerException when event.source is null; otherwise the result
   * is always Outcome.NONE.
   */
  public final Outcome onResult(ResultEvent event) {
    event.source.getClass();
    event.source.getClass();
    return Outcome.NONE;
  }

  @Override
  public final void upload(JSONObject jsonObject) {
    UploadMonitor uploadMonitor = UploadMonitor.getInstance();
    File file = (File) lockFile;
    final File sessionDir = CrashDirs.getSessionDir(
        ((CrashUploadJobs) this.owner).context,
        ((CrashSession) this.randomAccessFile).sessionId);
    uploadMonitor.getClass();
    // A failed send, or any Throwable from it, returns early, the latter after logging, so the
    // record, session record, queue and enabled flag change only after success.
    try {
      if (!MultipartUploader.send(
          com.apm.insight.g.g.getNativeCrashUploadUrl(),
          jsonObject.toString(),
          file,
          sessionDir,
          TimeFormat.format(System.currentTimeMillis())).isSuccess()) {
        return;
      }
    } catch (Throwable t) {
      MessageHelper.logThrowable(t);
      return;
    }
    // The LogRecord points at upload.json inside the crash folder's directory and is stored only
    // for folders not yet marked uploaded.
    if (!((NativeCrashFolder) this.fileLock).isUploaded()) {
      final String absolutePath = new File(
          (File) ((NativeCrashFolder) this.fileLock).location.dir,
          "upload.json").getAbsolutePath();
      final long currentTimeMillis = System.currentTimeMillis();
      final LogRecord entry = new LogRecord();
      entry.path = absolutePath;
      entry.time = currentTimeMillis;
      MultiTypeHelper.getInstance().insert(entry);
    }
    kotlinx.coroutines.rx3.e_2.n(
        CrashDirs.getSessionRecord(com.apm.insight.g.a,
            ((CrashSession) this.randomAccessFile).sessionId),
        file.getName());
    // Drains the queue as a NATIVE crash with the header held in fileChannel, then re-enables the
    // session.
    NativeCrashQueue.drain(
        CrashType.NATIVE,
        (JSONObject) this.fileChannel);
    ((CrashSession) this.randomAccessFile).enabled = true;
  }

  public NativeCrashUploader(int unused) {}
}
