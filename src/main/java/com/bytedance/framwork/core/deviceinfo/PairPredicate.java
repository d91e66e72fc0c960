/*
 * Two-argument boolean test over a value of type A and a value of type B.
 */
package com.bytedance.framwork.core.deviceinfo;

public interface PairPredicate<A, B> {

    boolean test(A value1, B value2);
}
