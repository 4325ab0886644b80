/*
 * Reports a player's role and server details to the YLSDK game SDK, using the caller's tag as the
 * event type. onYlSdkReport parses a JSON string into a RoleInfo and calls uploadRole, whose
 * callback logs success or failure together with the tag; nothing is returned to the caller.
 */
package com.meldaRio.codemaker.huoSdk;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huosdk.gamesdk.YLSDK;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.RoleInfo;
import com.meldaRio.codemaker.app.AppLogger;

public class HuoSdkReportActivity {
    private static String TAG = "HuoSdkReportActivity";
    public static HuoSdkReportActivity mInstance = new HuoSdkReportActivity();

    /**
     * The role id key is read as "roleId", unlike the lowercase "roleid" that onPay reads; other
     * absent keys default to empty strings or zero, e.g. {"roleId":"9","vip":2} uploads role 9
     * with VIP 2, level 0 and empty names.
     */
    public void onYlSdkReport(int tag ,String itemInfo) {
        Gson gson = new Gson();
        JsonObject json = gson.fromJson(itemInfo, JsonObject.class);
        String roleid = "";
        if (json.has("roleId"))
            roleid = json.get("roleId").getAsString();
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
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setRole_id(roleid);//角色id
        roleInfo.setRole_level(rolelevel);//角色等级
        roleInfo.setRole_name(rolename);//角色名称
        roleInfo.setRole_vip(vip);//角色vip等级
        roleInfo.setServer_id(serverid);//服务器id
        roleInfo.setServer_name(servername);//服务器名称
        roleInfo.setEvent(tag);//区服信息提交事件
        // The callback captures tag, so each log line names which event was reported.
        YLSDK.getInstance().uploadRole(roleInfo, new SubmitRoleInfoCallBack() {
            @Override
            public void submitSuccess() {
                AppLogger.debug(TAG,"上报成功 当前上报类型：" + tag );
            }

            @Override
            public void submitFail(String s) {
                AppLogger.debug(TAG,"上报失败 当前上报类型：" + tag  + " 失败描述：" + s);
            }
        });
    }
}
