/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXOthers, written for this project: the extra
 * data a service call hands back (the app reads nothing from it).
 */
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
