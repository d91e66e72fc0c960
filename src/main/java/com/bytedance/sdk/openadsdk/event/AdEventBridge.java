/*
 * Forwards an event type and data map to a Bridge call with id 100101, packed as a two-slot
 * BridgeArgs and expecting no result; a null bridge becomes BridgeArgs.DEFAULT_BRIDGE.
 */
package com.bytedance.sdk.openadsdk.event;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.Map;

import params.BridgeArgs;

public class AdEventBridge {
    private final Bridge bridge;

    public AdEventBridge(Bridge bridge) {
        this.bridge = bridge != null ? bridge : BridgeArgs.DEFAULT_BRIDGE;
    }

    public void sendEvent(int eventType, Map data) {
        BridgeArgs args = BridgeArgs.create(2);
        args.putInt(0, eventType);
        args.putObject(1, data);
        this.bridge.call(100101, args.build(), Void.class);
    }
}
