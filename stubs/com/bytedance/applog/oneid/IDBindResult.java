package com.bytedance.applog.oneid;

/**
 * Stand-in for the AppLog SDK's id-binding result, written for this project.
 */
public final class IDBindResult {
}
