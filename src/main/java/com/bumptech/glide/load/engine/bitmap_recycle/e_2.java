package com.bumptech.glide.load.engine.bitmap_recycle;

import android.os.Handler;
import android.os.Looper;

/**
 * Base of the helpers that post work to the main thread: a_4 holds the main-thread Handler.
 */
public class e_2 {

    public final int kind;

    public final Object a_4;

    public e_2(int kind) {
        this.kind = kind;
        this.a_4 = new Handler(Looper.getMainLooper());
    }
}
