/*
 * Bridges the game's script layer to the YLSDK game SDK for init, login, logout, payment and role
 * data, all through the shared mInstance singleton. onInit stores the Activity context, starts SDK
 * init and registers the login and logout listeners; a successful init then opens login. Login and
 * logout results go back to the script side as JSON strings through
 * MajApplication.onSendJavaScript, while payment results are only logged. The isLogin flag stops
 * login from being opened twice and is cleared on init success, login error and logout success.
 * onPay and preloadVideo take JSON strings and use empty strings or zero for any key that is
 * absent.
 */
package com.meldaRio.codemaker.huoSdk;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huosdk.gamesdk.YLSDK;
import com.huosdk.gamesdk.listener.OnInitSdkListener;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.OnPaymentListener;
import com.huosdk.gamesdk.model.CustomPayParam;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.gamesdk.model.PaymentCallbackInfo;
import com.huosdk.gamesdk.model.PaymentErrorMsg;
import com.huosdk.gamesdk.model.RoleInfo;
import com.tds.common.utils.TapGameUtil;
import com.meldaRio.codemaker.AppActivity;
import com.meldaRio.codemaker.MajApplication;
import com.meldaRio.codemaker.app.AppLogger;
import com.meldaRio.codemaker.app.Channel;

public class HuoSdkActivity {
    private static String TAG = "HuoSdkActivity";
    /**
     * Single shared instance; onInit writes the context into it, so later calls that read the
     * context through this instance depend on onInit having run.
     */
    public static HuoSdkActivity mInstance = new HuoSdkActivity();
    /**
     * Must hold an Activity: onInit, onReportTtSdk and openGameReview all cast it to Activity.
     */
    Context context;
    /**
     * Set only in initSuccess and never reset here, so it reads true once the SDK has reported a
     * successful init.
     */
    public boolean isInitSdk = false;
    /**
     * True from the moment openLogin is called until a login error, a logout success or a new init
     * success clears it; loginSuccess leaves it set, so while logged in further onLoginOption(1)
     * calls do nothing.
     */
    private boolean isLogin = false;

    public void onInit(Context ctx) {
        mInstance.context = ctx;
        AppLogger.debug(TAG,"初始化游龙SDK");
        YLSDK.getInstance().setScreenOrientation(1);
        // initSDK reports through this listener; the login flow starts only in initSuccess, while
        // initError just logs and leaves isInitSdk false.
        YLSDK.getInstance().initSDK((Activity) ctx, new OnInitSdkListener() {
            @Override
            public void initSuccess(String code, String msg) {
                AppLogger.debug(TAG,"初始化成功了");
                // isLogin is cleared before onLoginOption(1) so that a new init always reaches
                // openLogin, even if an earlier attempt left the flag set.
                isInitSdk = true;
                isLogin = false;
                // The TapTap SDK is set up only for the TapTap channel, and before login is
                // opened.
                if (Channel.isTaptap()) {
                    AppLogger.debug(TAG,"初始化游龙taptap SDK");
                    YLSDK.getInstance().initTapSDK((Activity) ctx, Channel.taptapId);
                }
                onLoginOption(1);
            }

            @Override
            public void initError(String code, String msg) {
                AppLogger.debug(TAG,"初始化失败了" + "  code " + code + "msg " + msg);
            }
        });
        // Listener registration and the headline SDK setup run as soon as the initSDK call
        // returns, not from inside initSuccess or initError.
        initListener();
        onReportTtSdk();
    }

    public void onAuthority(final Context ctx) {
        AppActivity.getInstance().onAuthority();
    }

    /**
     * tag 1 opens login, tag 2 logs out, and any other value is ignored; tag 1 calls openLogin
     * only while isLogin is false, so repeated calls during one attempt reach the SDK once.
     */
    public void onLoginOption(int tag) {
        switch (tag) {
            case 1:
                if (!isLogin){
                    isLogin = true;
                    AppLogger.debug(TAG,"调用登录!");
                    YLSDK.getInstance().openLogin();
                }
                break;
            case 2:
                YLSDK.getInstance().logout();
                break;
            default:
                break;
        }
    }

    public void onReportTtSdk(){
        // Reads the context field stored by onInit rather than taking a parameter, so it needs
        // that field to hold an Activity first.
        YLSDK.getInstance().initHeadlineSDK((Activity) context, Channel.appID(), "meldaRio");
    }

    private void initListener() {
        YLSDK.getInstance().addLoginListener(new OnLoginListener() {
            @Override
            public void loginSuccess(LogincallBack logincallBack) {
                String uid = logincallBack.mem_id;
                String ddm = logincallBack.ddm;
                String token = logincallBack.user_token;
                // The login result goes to the script side as JSON, e.g. mem_id "u1" and token
                // "t1" give {"key":1006,"value":"u1","token":"t1","platform":7}; ddm is only
                // logged.
                JsonObject t = new JsonObject();
                t.addProperty("key", 1006);
                t.addProperty("value",uid);
                t.addProperty("token",token);
                t.addProperty("platform", 7);
                MajApplication.mInstance.onSendJavaScript(t.toString());
                AppLogger.debug(TAG,  "登录成功 send uid " + uid + " ddm " + ddm);
            }

            @Override
            public void loginError(LoginErrorMsg loginErrorMsg) {
                // Clearing the flag lets the next onLoginOption(1) open login again.
                isLogin = false;
                AppLogger.debug(TAG,  "登录失败 code=" + loginErrorMsg.code + " msg=" + loginErrorMsg.msg);
            }
        });

        YLSDK.getInstance().addLogoutListener(new OnLogoutListener() {
            @Override
            public void logoutSuccess(int type, String code, String msg) {
                // Clearing the flag here lets the next onLoginOption(1) open login again after a
                // logout.
                isLogin = false;
                AppLogger.debug(TAG, "登出成功！");
                // Logout is reported to the script side with key 1009 and no other fields.
                JsonObject t = new JsonObject();
                t.addProperty("key", 1009);
                MajApplication.mInstance.onSendJavaScript(t.toString());
            }

            @Override
            public void logoutError(int type, String code, String msg) {
                AppLogger.debug(TAG,"登出失败！");
            }
        });

    }

    /**
     * Expects a JSON object string; each absent key keeps its default, e.g.
     * {"orderid":"A1","money":6} gives order A1, price 6.0 and empty strings or zero for the rest.
     * getAsString also accepts JSON numbers, so roleid may be sent as 42 or "42".
     */
    public void onPay(String orderInfo){
        Gson gson = new Gson();
        JsonObject json = gson.fromJson(orderInfo, JsonObject.class);
        String orderid = "";
        if (json.has("orderid"))
            orderid = json.get("orderid").getAsString();
        float money = 0;
        if (json.has("money"))
            money = json.get("money").getAsFloat();
        String productid=  "";
        if (json.has("productid"))
            productid = json.get("productid").getAsString();
        String productname=  "";
        if (json.has("productname"))
            productname = json.get("productname").getAsString();
        String ext=  "";
        if (json.has("ext"))
            ext = json.get("ext").getAsString();
        String roleid=  "";
        if (json.has("roleid"))
            roleid = json.get("roleid").getAsString();
        int rolelevel = 0;
        if (json.has("rolelevel"))
            rolelevel = json.get("rolelevel").getAsInt();
        String rolename = "";
        if (json.has("rolename"))
            rolename = json.get("rolename").getAsString();
        int vip = 0;
        if (json.has("vip"))
            vip = json.get("vip").getAsInt();
        String serverid = "";
        if (json.has("serverid"))
            serverid = json.get("serverid").getAsString();
        String servername = "";
        if (json.has("servername"))
            servername = json.get("servername").getAsString();


        CustomPayParam customPayParam = new CustomPayParam();
        customPayParam.setCp_order_id(orderid);//支付订单id
        customPayParam.setProduct_price(money);//支付金额
        customPayParam.setProduct_id(productid);//商品id
        customPayParam.setProduct_name(productname);//商品名称
        // productname fills both the product name and the description.
        customPayParam.setProduct_desc(productname);//商品描述
        customPayParam.setCurrency("CNY");//货币类型，CNY为人民币
        customPayParam.setExt(ext);//自定义参数

        //角色信息
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setRole_id(roleid);//角色id
        roleInfo.setRole_level(rolelevel);//角色等级
        roleInfo.setRole_name(rolename);//角色名称
        roleInfo.setRole_vip(vip);//角色vip等级
        roleInfo.setServer_id(serverid);//服务器id
        roleInfo.setServer_name(servername);//服务器名称
        roleInfo.setEvent(5);

        customPayParam.setRole(roleInfo);  //角色信息


        // The payment outcome is only logged; unlike login and logout, nothing is sent back to the
        // script side.
        YLSDK.getInstance().openPay(customPayParam, new OnPaymentListener() {
            @Override
            public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
                AppLogger.debug(TAG,"支付成功！");
            }

            @Override
            public void paymentError(PaymentErrorMsg paymentErrorMsg) {
                AppLogger.debug(TAG,"支付失败！");
            }
        });
    }

    /**
     * Reads vId, roleId and serverId (empty when absent), copies them into a new object and only
     * logs that next to the raw input.
     */
    public void preloadVideo(String obj){
        JsonObject t = new JsonObject();
        Gson gson = new Gson();
        JsonObject json = gson.fromJson(obj, JsonObject.class);

        String vId = "";
        String roleId = "";
        String serverId = "";
        if (json.has("vId"))
            vId = json.get("vId").getAsString();
        if (json.has("roleId"))
            roleId = json.get("roleId").getAsString();
        if (json.has("serverId"))
            serverId = json.get("serverId").getAsString();


        t.addProperty("vId", vId);
        t.addProperty("roleId",roleId);
        t.addProperty("serverId", serverId);

        AppLogger.debug(TAG,t.toString() + " \t " + obj);
    }

    public void showVideo(String obj){
    }

    /**
     * Casts the stored context to Activity, so onInit must have run; a successful open is logged,
     * a false result is not.
     */
    public void openGameReview() {
        boolean ok = TapGameUtil.openReviewInTapTap
                (((Activity) mInstance.context), "YOUR_TAPTAP_APP_ID");
        if (ok) {
            AppLogger.debug(TAG,"打开评论区成功！");
        }
    }

}
