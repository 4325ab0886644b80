/*
 * Passes debug messages straight to Android's Log.d under the given tag.
 */
package com.meldaRio.codemaker.app;

import android.util.Log;

public class AppLogger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
