/*
 * Keeps per-session upload state: raw lists of upload and pending files, an uploading flag, a
 * retry count, the last and latest crash, and an enabled flag that starts true and is set back to
 * true after a successful send.
 */
package crash;

import java.util.ArrayList;

public final class CrashSession {
  public final String sessionId;
  public final ArrayList uploadFiles = new ArrayList();
  public final ArrayList pendingFiles = new ArrayList();
  public boolean uploading = false;
  public boolean enabled;
  public int retryCount = 0;

  public CrashSession(String sessionId) {
    enabled = true;
    this.sessionId = sessionId;
  }

  public CrashFileInfo lastCrash;

  public CrashFileInfo latestCrash;
}
