// Stand-in for the HuoSdk game SDK (a sign-in and billing service that no registry serves).
package com.huosdk.gamesdk.listener;

public interface OnLogoutListener {
    void logoutSuccess(int type, String code, String msg);

    void logoutError(int type, String code, String msg);
}
