/*
 * Starts the app once and checks the start-up. Exactly one script must reach the game: a login
 * message with key 1006 and platform 7. Its uid must be the guest the YLSDK stub signed in, and
 * its token must not be empty. The headline, UMeng and WeChat setups must then run with the
 * expected app IDs.
 */
package com.meldaRio.codemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import org.junit.Test;

public class AppStartTest extends AppTest {
    @Test
    public void startSignsInAndStartsTheSdks() {
        start();
        assertEquals(1, scripts().size());
        String script = scripts().get(0);
        assertTrue(script, script.startsWith("window.onJavaMessage(") && script.endsWith(")"));
        // 21 is the length of window.onJavaMessage(, so the substring keeps only the JSON between
        // the parentheses.
        JsonObject login = JsonParser.parseString(script.substring(21, script.length() - 1)).getAsJsonObject();
        assertEquals(1006, login.get("key").getAsInt());
        assertEquals(7, login.get("platform").getAsInt());
        String uid = login.get("value").getAsString();
        assertTrue(logs("YLSDK").contains("openLogin guest " + uid));
        assertTrue(logs("HuoSdkActivity").stream().anyMatch(m -> m.startsWith("登录成功 send uid " + uid + " ddm ")));
        assertTrue(login.get("token").getAsString().length() > 0);
        assertTrue(logs("YLSDK").contains("initHeadlineSDK YOUR_HEADLINE_APP_ID meldaRio"));

        assertTrue(UMConfigure.getInitStatus());
        assertEquals("YOUR_WEIXIN_APP_ID", PlatformConfig.weixinAppId);
        assertTrue(logs("MicroMsg.SDK.WXApiImplV10").toString(),
                logs("MicroMsg.SDK.WXApiImplV10").contains("<init>, appId = YOUR_WECHAT_APP_ID, checkSignature = true, launchMode = 2"));
    }
}
