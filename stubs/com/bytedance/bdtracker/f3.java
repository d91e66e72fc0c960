package com.bytedance.bdtracker;

import com.bytedance.applog.network.RangersHttpException;

/**
 * Stand-in for the AppLog SDK's request failure without an answer (such as a timeout, code 408),
 * written for this project.
 */
public final class f3 extends RangersHttpException {

    public f3(int responseCode, String message) {
        super(responseCode, message);
    }
}
