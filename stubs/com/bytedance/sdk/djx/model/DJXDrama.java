/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXDrama, written for this project: a drama, known
 * by its id.
 */
package com.bytedance.sdk.djx.model;

public class DJXDrama {

    public long id;
}
