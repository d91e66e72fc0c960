package app.runtime;

import android.os.Message;

/**
 * A message waiting for its queue's handler, with the uptime (ms) it is due at.
 */
public final class DelayedMessage {

    public final Message message;
    public final long time;

    public DelayedMessage(Message message, long time) {
        this.message = message;
        this.time = time;
    }
}
