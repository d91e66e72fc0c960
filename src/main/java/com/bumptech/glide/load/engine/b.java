package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to an active resource, with the key it is active under; it lands in the table's
 * queue once the resource is collected.
 */
public final class b extends WeakReference<Object> {

    public final Object key;

    public b(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
