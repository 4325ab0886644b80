/*
 * Wraps the WeChat open SDK for login: initWxOpenAPI builds the IWXAPI client and registers the
 * app id, and login sends an OAuth request through that client, so initWxOpenAPI must run first on
 * the same instance.
 */
package com.meldaRio.codemaker.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatActivity {

    private final String TAG="WeChatActivity";

    public static WeChatActivity mInstance = new WeChatActivity();
    private Context context=null;

    // IWXAPI 是第三方 app 和微信通信的 openApi 接口
    private IWXAPI mWxApi;

    public void initWxOpenAPI(Context context) {

        // The context is stored on the shared instance, even when this method is called on another
        // object.
        mInstance.context = context;

        //通过 WxApiFactory 工具类获取 IWXAPI 的实例
        mWxApi = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID",true);
        checkPermission();
        //将应用的 appId 注册到微信
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void login() {
        // send oauth request
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // A fixed state string that is sent with the auth request.
        req.state = "wechat_author_wow_codemaker";
        mWxApi.sendReq(req);
    }

    public void loginout() {

    }

    private void checkPermission() {
    }

}
