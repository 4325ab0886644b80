/*
 * Starts the Umeng SDKs in a fixed order: pre-init, share board setup, policy consent, OAID
 * lookup, WeChat and file provider configuration, then full init. initUMeng runs the whole
 * sequence and stores the context in the shared instance that getOaid and startUMeng read, so
 * those two need initUMeng to have set it. onShareImg forwards a link to the share board.
 */
package com.meldaRio.codemaker.umeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.PlatformConfig;
import com.meldaRio.codemaker.app.AppLogger;

public class UMengActivity {
    public static UMengActivity mInstance = new UMengActivity();
    SharedPreferencesHelper sharedPreferencesHelper;
    private final String TAG =  "UMengActivity";
    private Context context = null;

    public void initUMeng(Context ctx) {
        mInstance.context = ctx;
        sharedPreferencesHelper = new SharedPreferencesHelper(ctx,"umeng");
        UMConfigure.setLogEnabled(true);
        UMConfigure.preInit(mInstance.context, "YOUR_UMENG_APPKEY", "umeng");
        ShareBoardActivity.mInstance.onInit(ctx);
        AppLogger.debug(TAG,"预加载初始化UMeng");
        // Consent is submitted as granted before the OAID request and before UMConfigure.init.
        UMConfigure.submitPolicyGrantResult(mInstance.context, true);
        getOaid();
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setFileProvider("com.meldaRio.codemaker.fileprovider");
        startUMeng();
        AppLogger.debug(TAG,"正式初始化UMeng");
    }

    public void getOaid() {
        UMConfigure.getOaid(mInstance.context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String s) {
                // The OAID arrives in this callback and is only logged.
                AppLogger.debug("mob",s);
            }
        });
    }

    public void startUMeng() {
        AppLogger.debug(TAG,"初始化友盟！");
        UMConfigure.init(mInstance.context, "YOUR_UMENG_APPKEY"
                , "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public void onShareImg(String link){
        ShareBoardActivity.mInstance.onShare(link);
    }
}
