/*
 * Opens the named preferences file in MODE_PRIVATE, readable only by this app, and keeps it in a
 * private field.
 */
package com.meldaRio.codemaker.umeng;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {
    private final SharedPreferences sharedPreferences;

    public SharedPreferencesHelper(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
