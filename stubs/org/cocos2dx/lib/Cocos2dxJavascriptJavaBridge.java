// Stand-in for the Cocos2d-x engine's JS bridge: the engine is not part of this build, so the
// script that would run in the game is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
        return 1;
    }
}
