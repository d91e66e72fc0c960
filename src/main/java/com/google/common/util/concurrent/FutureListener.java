package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

/**
 * A listener of a future, in the future's linked list of listeners: the task and the executor it
 * runs on.
 */
public final class FutureListener {

    public final Runnable task;

    public final Executor executor;

    public FutureListener next;

    public FutureListener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
