// Stand-in for the HuoSdk game SDK (a sign-in and billing service that no registry serves).
// A guest signs in; pay answers unpaid unless a test calls setPaid(true). Answers come on the main
// looper, never inside the call.
package com.huosdk.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huosdk.gamesdk.listener.OnInitSdkListener;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.OnPaymentListener;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.CustomPayParam;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.gamesdk.model.PaymentCallbackInfo;
import com.huosdk.gamesdk.model.PaymentErrorMsg;
import com.huosdk.gamesdk.model.RoleInfo;

import java.util.UUID;

public class YLSDK {
    public static final String TAG = "YLSDK";
    private static final YLSDK instance = new YLSDK();
    private OnLoginListener loginListener;
    private OnLogoutListener logoutListener;
    private boolean paid;
    private int guests;

    public static YLSDK getInstance() {
        return instance;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public void setScreenOrientation(int orientation) {
        Log.d(TAG, "setScreenOrientation " + orientation);
    }

    public void initSDK(Activity activity, OnInitSdkListener listener) {
        Log.d(TAG, "initSDK " + activity.getPackageName());
        post(() -> listener.initSuccess("200", "init ok"));
    }

    public void initTapSDK(Activity activity, String clientId) {
        Log.d(TAG, "initTapSDK " + clientId);
    }

    public void initHeadlineSDK(Activity activity, String appId, String appName) {
        Log.d(TAG, "initHeadlineSDK " + appId + " " + appName);
    }

    public void addLoginListener(OnLoginListener listener) {
        loginListener = listener;
    }

    public void addLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public void openLogin() {
        LogincallBack user = new LogincallBack();
        user.mem_id = "guest" + (++guests);
        user.user_token = UUID.randomUUID().toString();
        user.ddm = Long.toHexString(System.currentTimeMillis());
        Log.d(TAG, "openLogin guest " + user.mem_id);
        post(() -> loginListener.loginSuccess(user));
    }

    /** For tests: the open login fails with this code and message. */
    public void failLogin(int code, String msg) {
        post(() -> loginListener.loginError(new LoginErrorMsg(code, msg)));
    }

    public void logout() {
        Log.d(TAG, "logout");
        post(() -> logoutListener.logoutSuccess(1, "200", "logout ok"));
    }

    /** For tests only: whether openPay answers paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void openPay(CustomPayParam param, OnPaymentListener listener) {
        Log.d(TAG, "openPay " + param + (paid ? " paid" : " unpaid"));
        boolean answer = paid;
        post(() -> {
            if (answer) listener.paymentSuccess(new PaymentCallbackInfo());
            else listener.paymentError(new PaymentErrorMsg());
        });
    }

    public void uploadRole(RoleInfo role, SubmitRoleInfoCallBack callBack) {
        Log.d(TAG, "uploadRole " + role);
        post(callBack::submitSuccess);
    }
}
