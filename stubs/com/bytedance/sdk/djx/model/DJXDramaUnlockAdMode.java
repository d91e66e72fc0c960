/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXDramaUnlockAdMode, written for this project: how
 * locked episodes are unlocked by ads.
 */
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_COMMON
}
