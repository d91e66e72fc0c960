/*
 * Stand-in for the Pangle content (DP) SDK's IDPAdListener, written for this project: ad events of a
 * content widget (the placeholders show no ads).
 */
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {

    public void onDPAdShow(Map<String, Object> map) {
    }
}
