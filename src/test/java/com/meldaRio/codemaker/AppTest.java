/*
 * Base for the Robolectric tests. start builds AppActivity through its lifecycle and then drains
 * the main looper, because the SDK stubs post their answers there rather than answering inside the
 * call. logs reads the messages ShadowLog kept for a tag. scripts reads the bridge stub's tag,
 * where each script sent to the game is logged.
 */
package com.meldaRio.codemaker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Starts the app as its manifest does and reads what it logged. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** What reached the JS bridge, in order. */
    protected static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }
}
