// Stand-in for the AppLog SDK's device registration, written for this project.
package com.bytedance.i.ud;

/**
 * Holds the device id that the register server gave; empty until registration.
 */
public class c {

    public volatile String did = "";

    /** The registered device id. */
    public String ud() {
        return did;
    }
}
