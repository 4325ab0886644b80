// Stand-in for the HuoSdk game SDK (a sign-in and billing service that no registry serves).
package com.huosdk.gamesdk.listener;

public interface SubmitRoleInfoCallBack {
    void submitSuccess();

    void submitFail(String s);
}
