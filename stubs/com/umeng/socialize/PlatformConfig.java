// Stand-in for the UMeng share SDK, which no registry serves.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinAppId;
    public static String weixinAppSecret;
    public static String fileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }
}
