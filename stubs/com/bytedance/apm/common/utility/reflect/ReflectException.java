package com.bytedance.apm.common.utility.reflect;

/**
 * Stand-in for the APM SDK's reflection failure, written for this project.
 */
public class ReflectException extends RuntimeException {

    public ReflectException(Throwable cause) {
        super(cause);
    }
}
