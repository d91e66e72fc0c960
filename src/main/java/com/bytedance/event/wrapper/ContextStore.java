package com.bytedance.event.wrapper;

import android.content.Context;

/**
 * Holds the application context of the Context it is given.
 */
public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
