/*
 * Stand-in for the ad SDK's bridge protocol Bridge, written for this project: the object the SDK
 * hands out for calls by code (see Caller).
 */
package com.bykv.vk.openvk.api.proto;

public interface Bridge extends Caller {
}
