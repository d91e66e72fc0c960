/*
 * Forwards the drama SDK's start result to DramaListenerRegistry: each completion becomes a
 * StartEvent sent as message 6688 on the registry's handler, so it is handled on that handler's
 * thread.
 */
package com.example.mhua360;

import android.os.Message;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.model.DJXError;

import app.unlock.DramaListenerRegistry;
import events.StartEvent;

public final class DjxStartListener implements DJXSdk.StartListener {
    @Override
    public final void onStartComplete(boolean success, String msg, DJXError error) {
        DramaListenerRegistry ref = DramaListenerRegistry.getInstance();
        StartEvent event = new StartEvent();
        event.start = true;
        event.duration = 0L;
        // Only the success flag comes from the SDK; start and duration are fixed values.
        event.success = success;
        // post the start result to the registry's handler
        Message message = Message.obtain();
        message.what = 6688;
        message.obj = event;
        ref.handler.sendMessage(message);
    }
}
