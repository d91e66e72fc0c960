/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXDramaUnlockInfo, written for this project: the
 * app's answer in the unlock flow (drama, number of episodes to unlock, method, cancelled).
 */
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {

    public final long dramaId;
    public final int lockSet;
    public final DJXDramaUnlockMethod method;
    public final boolean cancelled;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancelled) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.cancelled = cancelled;
    }
}
