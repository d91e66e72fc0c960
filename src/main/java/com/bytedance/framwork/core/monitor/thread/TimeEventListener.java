package com.bytedance.framwork.core.monitor.thread;

/**
 * Called on every tick of the manager it is added to, with the current wall-clock time in ms.
 */
public interface TimeEventListener {

    void onTimeEvent(long nowMs);
}
