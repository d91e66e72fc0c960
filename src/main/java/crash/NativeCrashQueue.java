/*
 * Holds a shared queue of pending items, which drain hands one by one to a_2.j after a crash
 * upload succeeds.
 */
package crash;

import com.apm.insight.CrashType;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class NativeCrashQueue {
  public static ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();

  public static void drain(CrashType crashType, JSONObject jsonObject) {
    if (pendingQueue != null) {
      if (!pendingQueue.isEmpty()) {
        if (crashType == CrashType.LAUNCH) {
          ((JSONArray) jsonObject.opt("data")).optJSONObject(0);
        }
        jsonObject.optJSONObject("header");
        while (!pendingQueue.isEmpty()) {
          Object next = pendingQueue.poll();
          com.ss.ttvideoengine.a_2.j(next);
        }
        // Nulling the queue makes drain one-shot: after a non-empty drain, every later call stops
        // at the null check, while an empty queue is kept for a later call.
        pendingQueue = null;
      }
    }
  }
}
