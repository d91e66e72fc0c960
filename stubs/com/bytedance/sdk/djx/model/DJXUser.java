/*
 * Stand-in for the Pangle short-drama (DJX) SDK's DJXUser, written for this project: the signed-in
 * user a login hands back (the app reads nothing from it).
 */
package com.bytedance.sdk.djx.model;

public class DJXUser {
}
