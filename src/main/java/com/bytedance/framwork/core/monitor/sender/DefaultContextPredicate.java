/*
 * ContextPredicate that rejects every context, because it always returns false.
 */
package com.bytedance.framwork.core.monitor.sender;

import android.content.Context;

public class DefaultContextPredicate implements ContextPredicate {
    @Override
    public boolean isAvailable(Context context) {
        return false;
    }
}
