/*
 * Reports playback and click statistics through a Bridge. Each method packs its arguments into a
 * BridgeArgs sized to their count, in parameter order, and makes a call with its own id from
 * 221101 to 221106, passing Void.class as the result type. No state is kept besides the bridge, so
 * the methods can be called in any order.
 */
package com.bytedance.sdk.openadsdk.event;

import com.bykv.vk.openvk.api.proto.Bridge;

import params.BridgeArgs;

public class StatsBridge {
    private final Bridge bridge;

    public StatsBridge(Bridge bridge) {
        this.bridge = bridge != null ? bridge : BridgeArgs.DEFAULT_BRIDGE;
    }

    public void reportPlayProgress(long current, long total, String source, String extra) {
        BridgeArgs args = BridgeArgs.create(4);
        args.putLong(0, current);
        args.putLong(1, total);
        args.putString(2, source);
        args.putString(3, extra);
        this.bridge.call(221104, args.build(), Void.class);
    }

    public void reportLoad() {
        // No arguments are sent, but the empty BridgeArgs still supplies the call's parameter
        // object.
        BridgeArgs args = BridgeArgs.create(0);
        this.bridge.call(221101, args.build(), Void.class);
    }

    public void reportPlayComplete(long current, long total, String source, String extra) {
        BridgeArgs args = BridgeArgs.create(4);
        args.putLong(0, current);
        args.putLong(1, total);
        args.putString(2, source);
        args.putString(3, extra);
        this.bridge.call(221103, args.build(), Void.class);
    }

    public void reportPlayStart(long total, long current, String source, String extra) {
        BridgeArgs args = BridgeArgs.create(4);
        // Unlike progress and completion, slot 0 here carries total and slot 1 carries current,
        // matching this method's parameter order.
        args.putLong(0, total);
        args.putLong(1, current);
        args.putString(2, source);
        args.putString(3, extra);
        this.bridge.call(221102, args.build(), Void.class);
    }

    public void reportPlayError(long position, String field1, String field2) {
        BridgeArgs args = BridgeArgs.create(3);
        args.putLong(0, position);
        args.putString(1, field1);
        args.putString(2, field2);
        this.bridge.call(221105, args.build(), Void.class);
    }

    public void reportClick(String type, String data) {
        BridgeArgs args = BridgeArgs.create(2);
        args.putString(0, type);
        args.putString(1, data);
        this.bridge.call(221106, args.build(), Void.class);
    }
}
