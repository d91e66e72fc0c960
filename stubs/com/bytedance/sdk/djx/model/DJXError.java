/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXError, written for this project: the code and
 * message of a failed call (the stand-in's calls do not fail).
 */
package com.bytedance.sdk.djx.model;

public class DJXError {

    public int code;
    public String msg;
}
