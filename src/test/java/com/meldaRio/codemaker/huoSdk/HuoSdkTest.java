/*
 * Drives HuoSdkActivity and HuoSdkReportActivity against the YLSDK stub and checks what reaches
 * the stub's log and the game scripts. It covers login options, the TapTap channel switch, both
 * payment outcomes, role reports and video preloading. The tests call idle before checking any
 * answer, since the stub answers only when the main looper runs.
 */
package com.meldaRio.codemaker.huoSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huosdk.gamesdk.YLSDK;
import com.meldaRio.codemaker.AppTest;
import com.meldaRio.codemaker.app.Channel;

import org.junit.Test;

public class HuoSdkTest extends AppTest {
    /**
     * Read when the test object is built, before any start, which is why preloadVideo can be
     * called here without an activity.
     */
    private final HuoSdkActivity sdk = HuoSdkActivity.mInstance;

    private static long logins() {
        return logs("YLSDK").stream().filter(m -> m.startsWith("openLogin")).count();
    }

    @Test
    public void loginOpensOnceUntilAnErrorOrALogoutClearsIt() {
        start();
        // The login from start is already open, so options 1 and 3 must not open another.
        sdk.onLoginOption(1);
        sdk.onLoginOption(3);
        idle();
        assertEquals(1, logins());

        // Posts a login error. After idle, the activity logs the code and message, and option 1
        // opens the login again.
        YLSDK.getInstance().failLogin(-1, "cancel");
        idle();
        assertTrue(logs("HuoSdkActivity").contains("登录失败 code=-1 msg=cancel"));
        sdk.onLoginOption(1);
        idle();
        assertEquals(2, logins());

        // Option 2 must end in a script of key 1009 alone; after that, option 1 opens a third
        // login.
        sdk.onLoginOption(2);
        idle();
        assertEquals("window.onJavaMessage({\"key\":1009})", scripts().get(scripts().size() - 1));
        sdk.onLoginOption(1);
        idle();
        assertEquals(3, logins());
    }

    @Test
    public void tapTapStartsOnlyOnTheTaptapChannel() {
        start();
        assertTrue(logs("YLSDK").contains("initTapSDK YOUR_TAPTAP_CLIENT_ID"));
        // Restored in finally so later tests see the taptap channel even if start throws. The
        // second start signs in but skips initTapSDK.
        Channel.channel = "huawei";
        try {
            start();
        } finally {
            Channel.channel = "taptap";
        }
        assertEquals(1, logs("YLSDK").stream().filter(m -> m.startsWith("initTapSDK")).count());
        assertEquals(2, logins());
    }

    @Test
    public void payHandsEveryOrderValueToTheSdk() {
        start();
        sdk.onPay("{\"orderid\":\"o1\",\"money\":6.5,\"productid\":\"p1\",\"productname\":\"gems\",\"ext\":\"e\","
                + "\"roleid\":\"r1\",\"rolelevel\":12,\"rolename\":\"orc\",\"vip\":3,\"serverid\":\"s1\",\"servername\":\"one\"}");
        idle();
        assertTrue(logs("YLSDK").contains("openPay cp_order_id=o1 product_price=6.5 product_id=p1 product_name=gems"
                + " product_desc=gems currency=CNY ext=e role={role_id=r1 role_level=12 role_name=orc role_vip=3"
                + " server_id=s1 server_name=one event=5} unpaid"));
        assertTrue(logs("HuoSdkActivity").contains("支付失败！"));

        // Resetting the flag before idle is harmless, because openPay reads it when called and
        // posts the answer it captured.
        YLSDK.getInstance().setPaid(true);
        try {
            sdk.onPay("{}");
        } finally {
            YLSDK.getInstance().setPaid(false);
        }
        idle();
        assertTrue(logs("YLSDK").contains("openPay cp_order_id= product_price=0.0 product_id= product_name="
                + " product_desc= currency=CNY ext= role={role_id= role_level=0 role_name= role_vip=0"
                + " server_id= server_name= event=5} paid"));
        assertTrue(logs("HuoSdkActivity").contains("支付成功！"));
    }

    @Test
    public void roleReportTakesTheTagAsEventAndTheRoleIdKey() {
        start();
        // The JSON holds both roleId and roleid, and role_id=r7 shows the report takes roleId; tag
        // 3 becomes the event.
        HuoSdkReportActivity.mInstance.onYlSdkReport(3, "{\"roleId\":\"r7\",\"roleid\":\"x\",\"rolelevel\":9}");
        idle();
        assertTrue(logs("YLSDK").contains("uploadRole role_id=r7 role_level=9 role_name= role_vip=0"
                + " server_id= server_name= event=3"));
        assertTrue(logs("HuoSdkReportActivity").contains("上报成功 当前上报类型：3"));
    }

    @Test
    public void preloadVideoLogsItsIdsWithBlanksForMissingKeys() {
        String obj = "{\"vId\":\"v1\",\"serverId\":\"s1\"}";
        sdk.preloadVideo(obj);
        // The ids come in a fixed order, with roleId blank since the input lacks it, followed by
        // space, tab, space and the raw input.
        assertEquals("{\"vId\":\"v1\",\"roleId\":\"\",\"serverId\":\"s1\"} \t " + obj, logs("HuoSdkActivity").get(0));
    }
}
