/*
 * Stand-in for the WeChat OpenSDK's BaseReq, written for this project: a request the app sends
 * through IWXAPI.sendReq.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
