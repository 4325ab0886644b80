// Stand-in for the HuoSdk game SDK (a sign-in and billing service that no registry serves).
package com.huosdk.gamesdk.listener;

public interface OnInitSdkListener {
    void initSuccess(String code, String msg);

    void initError(String code, String msg);
}
