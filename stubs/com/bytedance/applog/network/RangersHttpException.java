package com.bytedance.applog.network;

/**
 * Stand-in for the AppLog SDK's HTTP failure, written for this project: the status code and message
 * of a request that did not succeed.
 */
public class RangersHttpException extends Exception {

    private final int responseCode;

    public RangersHttpException(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
