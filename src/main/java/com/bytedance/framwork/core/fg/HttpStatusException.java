package com.bytedance.framwork.core.fg;

/**
 * An upload answered with an HTTP status other than 200. The status is in statusCode.
 */
public class HttpStatusException extends Exception {

    public int statusCode;
}
