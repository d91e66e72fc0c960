/*
 * Receives each Message that a mode-0 WeakHandler delivers.
 */
package com.bytedance.tools.cache;

import android.os.Message;

public interface MessageListener {
    void onMessage(Message msg);
}
