package com.google.common.util.concurrent;

/**
 * A thread waiting for a future, in the future's linked list of waiters.
 */
public final class l_2 {

    public volatile Thread thread;

    public volatile l_2 next;

    public l_2() {
        this.thread = Thread.currentThread();
    }
}
