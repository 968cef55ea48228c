package com.dalvono.xiuseplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvono.xiuseplayer.base.BaseApp;

/**
 * String values in the app's one preferences file; a missing key reads as "".
 */
public class SPUtil {
    private static final String SP_NAME = "xiuse_sp";

    private static SharedPreferences getSp() {
        return BaseApp.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key) {
        // Callers cannot tell a missing key from one stored as "".
        return getSp().getString(key, "");
    }

    public static void set(String key, String value) {
        // apply writes to disk in the background. A get straight after still sees the new value.
        getSp().edit().putString(key, value).apply();
    }
}
