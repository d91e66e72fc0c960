/*
 * Stand-in for the WeChat OpenSDK's IWXAPIEventHandler, written for this project: what
 * IWXAPI.handleIntent reports to (the app's WXEntryActivity).
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
