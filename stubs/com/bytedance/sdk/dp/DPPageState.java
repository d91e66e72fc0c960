/*
 * Stand-in for the Pangle content (DP) SDK's DPPageState, written for this project: the page state
 * type of the listeners' onDPPageStateChanged (the placeholder widgets report no page state).
 */
package com.bytedance.sdk.dp;

public enum DPPageState {
}
