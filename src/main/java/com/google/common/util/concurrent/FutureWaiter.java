package com.google.common.util.concurrent;

/**
 * A thread waiting for a future, in the future's linked list of waiters.
 */
public final class FutureWaiter {

    public volatile Thread thread;

    public volatile FutureWaiter next;

    public FutureWaiter() {
        this.thread = Thread.currentThread();
    }
}
