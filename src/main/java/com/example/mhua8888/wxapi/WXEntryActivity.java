/*
 * Receives WeChat Open SDK callbacks for this app: onCreate, onNewIntent and onActivityResult hand
 * their intents to the IWXAPI, which calls back onReq or onResp. onResp treats each response as an
 * authorization result. On errCode 0 it posts a LoginInfo holding the authorization code to the
 * default EventBus, so a subscriber elsewhere receives the login code. Every onResp branch
 * finishes the activity.
 */
package com.example.mhua8888.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.mhua360.LoginInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxAPI;
    public String authCode;
    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     */
    @Override
    public final void onReq(BaseReq baseReq) {

    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    @Override
    public final void onResp(BaseResp baseResp) {
        // The cast runs before the errCode check, so every response handled here must be a
        // SendAuth.Resp, including rejected and cancelled ones.
        authCode=((SendAuth.Resp) baseResp).code;
        switch (baseResp.errCode) {
            case -4:
                Log.i("lnk", "onResp: 发送被拒绝" );
                finish();
                break;
            case -2:
                Log.i("lnk", "onResp: 发送取消" );
                finish();
                break;
            case 0:
                Log.i("lnk", "onResp: " + baseResp.errStr);
                Log.i("lnk", "onResp: " + baseResp.errCode);
                SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                Log.i("lnk", "onResp: " + authResp.state);
                Log.i("lnk", "onResp:" + authResp.openId);
                // 通过事件总线发送授权码
                EventBus.getDefault().post(new LoginInfo(authResp.code));
                finish();
                break;
            default:
                Log.i("lnk", "onResp: 发送返回" );
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // IWXAPI 是第三方app和微信通信的openApi接口
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // 注册微信appid
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");

        try {
            // handleIntent returns false when it cannot process the intent, and the activity then
            // closes; an exception is only printed, leaving the activity open.
            if (!wxAPI.handleIntent(getIntent(), this)) {
                Log.i("===微信===", "onCreate: 参数不合法");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; the activity finishes right after
        // dispatch, whatever the result.
        setIntent(intent);
        wxAPI.handleIntent(intent, this);
        finish();
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result data to the SDK; unlike the other entry points, this one does not
        // finish the activity.
        wxAPI.handleIntent(data, this);
    }


}
