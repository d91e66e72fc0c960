/*
 * Yes-or-no check made against an Android Context.
 */
package com.bytedance.framwork.core.monitor.sender;

import android.content.Context;

public interface ContextPredicate {

    boolean isAvailable(Context context);
}
