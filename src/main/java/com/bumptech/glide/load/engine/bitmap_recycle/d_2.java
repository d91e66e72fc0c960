package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The pool of attribute keys: a_4 holds the keys waiting for reuse; h makes a new one.
 */
public final class d_2 {

    public final Queue<m_2> a_4 = new ArrayDeque<>();

    public m_2 h() {
        return new c();
    }
}
