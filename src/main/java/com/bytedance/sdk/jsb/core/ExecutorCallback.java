package com.bytedance.sdk.jsb.core;

/**
 * Runs bridge calls on an executor.
 */
interface ExecutorCallback {
}
