/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXDramaUnlockMethod, written for this project:
 * how an unlock was earned.
 */
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD
}
