/*
 * Starts the game's SDK helpers when the activity is created. It first records itself as the
 * static instance, then calls onInit, initUMeng and initWxOpenAPI on the HuoSdk, UMeng and WeChat
 * helpers' static mInstance objects, in that order, passing itself. onAuthority asks for the
 * phone-state and storage permissions under request code 1.
 */
package com.meldaRio.codemaker;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

import com.meldaRio.codemaker.huoSdk.HuoSdkActivity;
import com.meldaRio.codemaker.umeng.UMengActivity;
import com.meldaRio.codemaker.wechat.WeChatActivity;

public class AppActivity extends Activity {
    private static AppActivity mInstance;

    public static AppActivity getInstance() {
        return mInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        HuoSdkActivity.mInstance.onInit(this);
        UMengActivity.mInstance.initUMeng(this);
        WeChatActivity.mInstance.initWxOpenAPI(this);
    }

    /**
     * Asks the user for the runtime permissions that the SDKs use.
     */
    public void onAuthority() {
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
}
