package com.meldaRio.codemaker;

import android.app.Application;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class MajApplication extends Application {
    public static MajApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    /**
     * Hands a JSON object to the game's scripts: it is the argument of window.onJavaMessage.
     */
    public void onSendJavaScript(String json) {
        Cocos2dxJavascriptJavaBridge.evalString("window.onJavaMessage(" + json + ")");
    }
}
