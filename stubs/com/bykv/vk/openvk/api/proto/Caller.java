/*
 * Stand-in for the ad SDK's bridge protocol (com.bykv.vk.openvk.api.proto) Caller, written for this
 * project: one call by code with a value set, answered as the given type.
 */
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    <T> T call(int code, ValueSet values, Class<T> type);
}
