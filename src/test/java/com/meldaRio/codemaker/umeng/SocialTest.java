/*
 * Checks the UMeng share flow, WeChat login and refresh, the TapTap review link and the permission
 * request. shareAndClick shares an invite link, clicks one entry of the board dialog and checks
 * the page that the ShareAction stub logged: a WeChat target, a fixed title, one of four
 * descriptions and a thumbnail. It returns the listener's last line, which depends on whether
 * com.tencent.mm is installed.
 */
package com.meldaRio.codemaker.umeng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.meldaRio.codemaker.AppActivity;
import com.meldaRio.codemaker.AppTest;
import com.meldaRio.codemaker.huoSdk.HuoSdkActivity;
import com.meldaRio.codemaker.wechat.WeChatActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

public class SocialTest extends AppTest {
    private static final List<String> TEXTS = Arrays.asList("别睡了，团长喊你起来打G团了", "快来和我一起玩魔兽的手机版！",
            "魔兽老兵集结，就差你了！", "正在传送艾泽拉斯大陆。。。");

    /** Opens the share board, clicks its entry at index and gives the share listener's last line. */
    private static String shareAndClick(int index) {
        UMengActivity.mInstance.onShareImg("https://example.com/invite");
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertArrayEquals(new CharSequence[]{"WEIXIN", "WEIXIN_CIRCLE"}, shadowOf(board).getItems());
        shadowOf(board).clickOnItem(index);
        idle();
        String shared = logs("ShareAction").get(0);
        assertTrue(shared, shared.startsWith("share to " + (index == 0 ? "WEIXIN" : "WEIXIN_CIRCLE")
                + " link=https://example.com/invite title=暗影部落 description="));
        assertTrue(shared, shared.endsWith(" thumb=true"));
        // The regex drops everything through " description=" and the trailing " thumb=true",
        // leaving only the description, which must be one of TEXTS.
        assertTrue(shared, TEXTS.contains(shared.replaceAll(".* description=| thumb=true", "")));
        List<String> answers = logs("ShareBoardActivity");
        return answers.get(answers.size() - 1);
    }

    @Test
    public void shareFailsWithoutWeChat() {
        start();
        // No com.tencent.mm package is installed, so the stub answers onError and the line carries
        // its exception message.
        assertEquals("WEIXIN 分享失败啦 WeChat is not installed0", shareAndClick(0));
    }

    @Test
    public void shareSucceedsWithWeChat() {
        AppActivity activity = start();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A package named com.tencent.mm makes the stub's getPackageInfo lookup succeed, so it
        // answers onResult.
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        assertEquals("WEIXIN_CIRCLE 分享成功啦 0", shareAndClick(1));
    }

    @Test
    public void weChatLoginAndRefreshReachTheSdk() {
        AppActivity activity = start();
        WeChatActivity.mInstance.login();
        assertTrue(logs("MicroMsg.SDK.WXApiImplV10").contains("sendReq failed for wechat app signature check failed"));
        // Once idle delivers the refresh broadcast, a second API must exist with no app ID and no
        // signature check, and registerApp must have run with the WeChat app ID.
        activity.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        idle();
        List<String> api = logs("MicroMsg.SDK.WXApiImplV10");
        assertTrue(api.contains("<init>, appId = null, checkSignature = false, launchMode = 2"));
        assertTrue(api.contains("registerApp, appId = YOUR_WECHAT_APP_ID"));
    }

    @Test
    public void reviewOpensOnlyWithATapTapClient() {
        AppActivity activity = start();
        HuoSdkActivity.mInstance.openGameReview();
        // Nothing resolves the TapTap intent yet, so no activity starts and no success line is
        // logged.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(logs("HuoSdkActivity").contains("打开评论区成功！"));

        ResolveInfo tapTap = new ResolveInfo();
        tapTap.activityInfo = new ActivityInfo();
        tapTap.activityInfo.packageName = "com.taptap";
        tapTap.activityInfo.name = "com.taptap.Review";
        // Built like the TapGameUtil stub's intent, so the resolve info added for it lets
        // resolveActivity find tapTap. filterEquals then compares the started intent's action,
        // data and package.
        Intent review = new Intent(Intent.ACTION_VIEW,
                Uri.parse("taptap://taptap.com/app?tab_name=review&app_id=YOUR_TAPTAP_APP_ID")).setPackage("com.taptap");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(review, tapTap);
        HuoSdkActivity.mInstance.openGameReview();
        assertTrue(review.filterEquals(shadowOf(activity).getNextStartedActivity()));
        assertTrue(logs("HuoSdkActivity").contains("打开评论区成功！"));
    }

    @Test
    public void authorityAsksForTheSdkPermissions() {
        AppActivity activity = start();
        HuoSdkActivity.mInstance.onAuthority(activity);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
