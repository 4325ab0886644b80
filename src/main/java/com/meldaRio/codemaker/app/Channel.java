package com.meldaRio.codemaker.app;

/**
 * The channel that the app is built for.
 */
public class Channel {
    public static String channel = "taptap";
    public static String taptapId = "YOUR_TAPTAP_CLIENT_ID";

    public static boolean isTaptap() {
        return "taptap".equals(channel);
    }

    public static String appID() {
        return "YOUR_HEADLINE_APP_ID";
    }
}
