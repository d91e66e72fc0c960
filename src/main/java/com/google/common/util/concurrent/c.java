package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

/**
 * A listener of a future, in the future's linked list of listeners: the task and the executor it
 * runs on.
 */
public final class c {

    public final Runnable task;

    public final Executor executor;

    public c next;

    public c(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
