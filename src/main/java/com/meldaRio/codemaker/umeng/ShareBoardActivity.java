/*
 * Shows a share board limited to WeChat chat and WeChat Moments and, when the user picks one,
 * shares a web link card to that platform through the Umeng share library. onInit must run first:
 * it stores the Activity context in the shared instance and creates the listener that every share
 * uses. Each onShare builds a new board, whose click callback builds a second ShareAction carrying
 * the link, a fixed title, a randomly chosen description and the logo thumbnail. Results reach
 * CustomShareListener, which only logs them.
 */
package com.meldaRio.codemaker.umeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.gzyl.aytt.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.meldaRio.codemaker.app.AppLogger;

import java.lang.ref.WeakReference;

public class ShareBoardActivity {
    public static ShareBoardActivity mInstance = new ShareBoardActivity();
    private final String TAG =  "ShareBoardActivity";
    private Context context = null;
    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    /**
     * Protected, so it is reached from this package, e.g. UMengActivity.initUMeng; until it runs,
     * context and mShareListener stay null.
     */
    protected void onInit(Context ctx) {
        mInstance.context = ctx;
        mShareListener = new CustomShareListener(this);
        AppLogger.debug(TAG,"初始化 ShareBoardActivity");
    }

    public void onShare(String link) {
        //设置分享内容
        String shareText[] = {"别睡了，团长喊你起来打G团了","快来和我一起玩魔兽的手机版！","魔兽老兵集结，就差你了！","正在传送艾泽拉斯大陆。。。"};
        // Math.random() is in [0,1), so the index is always within shareText. The index is
        // picked once per onShare, so every click on the same board uses the same text.
        int i = (int)Math.floor(Math.random()*shareText.length);
        // The board only shows the two platforms; the actual share happens in onclick.
        mShareAction = new ShareAction((Activity) mInstance.context)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        AppLogger.debug(TAG,"点击了按钮");
                        Log.i(TAG, "onclick: " + link);
                        UMWeb web = new UMWeb(link);
                        web.setTitle("暗影部落");//标题
                        web.setDescription(shareText[i]);//描述
                        web.setThumb(new UMImage(mInstance.context, R.drawable.logo));
                        // A fresh ShareAction targets only the platform that was clicked and
                        // reports its result to mShareListener.
                        new ShareAction(((Activity) mInstance.context)).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();
                    }
                });
        mShareAction.open();
    }

    /**
     * Static, so it holds no implicit reference to the outer instance; the owner is kept only
     * through a weak reference.
     */
    private static class CustomShareListener implements UMShareListener {
        private WeakReference<ShareBoardActivity> mActivity;

        private CustomShareListener(ShareBoardActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        public void onStart(SHARE_MEDIA platform) {
        }

        public void onResult(SHARE_MEDIA platform) {
            // Favourites are told apart by platform name, so only WEIXIN_FAVORITE logs the
            // favourite message and every other platform logs a share.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                AppLogger.debug("ShareBoardActivity",platform + " 收藏成功啦 "  + 0);
            } else {
                AppLogger.debug("ShareBoardActivity",platform + " 分享成功啦 "  + 0);
            }

        }

        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppLogger.debug("ShareBoardActivity",platform + " 分享失败啦 " + t.getMessage() + 0);
        }

        public void onCancel(SHARE_MEDIA platform) {
            AppLogger.debug("ShareBoardActivity",platform + " 分享取消了 " + 0);
        }
    }
}
