/*
 * Static shared settings: a boolean flag, plus a ContextPredicate that starts as a
 * DefaultContextPredicate.
 */
package com.bytedance.framwork.core.monitor.sender;

public abstract class FeatureGate {

    public static boolean enabled;
    public static ContextPredicate checker = new DefaultContextPredicate();
}
