package com.bytedance.sdk.jsb.core;

import java.util.concurrent.Executor;

/**
 * A package-private ExecutorCallback that keeps the handler and executor given at construction.
 */
class ExecutorCallbackImpl implements ExecutorCallback {
    final Executor executor;
    BridgeHandler handler;

    public ExecutorCallbackImpl(BridgeHandler handler, Executor executor) {
        this.handler = handler;
        this.executor = executor;
    }
}
