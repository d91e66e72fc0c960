/*
 * Stand-in for the WeChat OpenSDK's BaseResp, written for this project: the response handed to the
 * app's IWXAPIEventHandler (errCode 0 is success).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public int errCode;
    public String errStr;
}
