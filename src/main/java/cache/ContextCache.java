package cache;

import android.content.Context;

/**
 * A value worked out once from a Context and kept: get computes it on the first call and gives the
 * kept value afterwards.
 */
public abstract class ContextCache {
    private volatile Object value;
    private volatile boolean computed;

    public final Object get(Context context) {
        if (!computed) {
            synchronized (this) {
                if (!computed) {
                    value = compute(context);
                    computed = true;
                }
            }
        }
        return value;
    }

    protected abstract Object compute(Context context);
}
