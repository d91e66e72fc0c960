/*
 * Stand-in for the ad SDK's bridge protocol ValueSet, written for this project: the numbered values
 * of one bridge call.
 */
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    /** The value stored under key, or null when there is none or it is not of that type. */
    <T> T objectValue(int key, Class<T> type);
}
