/*
 * Stand-in for the WeChat OpenSDK's WXAPIFactory, written for this project: there is no WeChat app
 * here, so the stand-in plays its part. WeChat counts as installed; a sign-in request (SendAuth.Req)
 * is answered as WeChat would: the app's <package>.wxapi.WXEntryActivity is started with the
 * response in its Intent, and handleIntent there hands the handler a SendAuth.Resp with errCode 0,
 * the code "wxcode-" + the request's state, and the state echoed.
 */
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {

    private static final String EXTRA_AUTH_RESP = "wxapi_stand_in_auth_resp";
    private static final String EXTRA_ERR_CODE = "wxapi_stand_in_err_code";
    private static final String EXTRA_CODE = "wxapi_stand_in_code";
    private static final String EXTRA_STATE = "wxapi_stand_in_state";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {

            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof SendAuth.Req)) return false;
                String state = ((SendAuth.Req) req).state;
                String pkg = context.getPackageName();
                Intent intent = new Intent()
                        .setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                        .putExtra(EXTRA_AUTH_RESP, true)
                        .putExtra(EXTRA_ERR_CODE, 0)
                        .putExtra(EXTRA_CODE, "wxcode-" + state)
                        .putExtra(EXTRA_STATE, state);
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.getBooleanExtra(EXTRA_AUTH_RESP, false)) return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
                resp.code = intent.getStringExtra(EXTRA_CODE);
                resp.state = intent.getStringExtra(EXTRA_STATE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
