package com.bytedance.sdk.jsb.core;

/**
 * Handles the calls of the JS bridge.
 */
interface BridgeHandler {
}
