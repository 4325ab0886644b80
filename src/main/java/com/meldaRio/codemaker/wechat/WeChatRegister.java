/*
 * A broadcast receiver that registers the app id with WeChat each time it receives a broadcast.
 */
package com.meldaRio.codemaker.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//向微信注册app
public class WeChatRegister extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        // A new client is built per broadcast, with a null app id and the flag set to false.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null, false);
        api.registerApp("YOUR_WECHAT_APP_ID");}

}
