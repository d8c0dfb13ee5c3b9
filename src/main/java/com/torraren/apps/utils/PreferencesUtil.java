/*
 * Thin SharedPreferences helpers: putString writes to the default preferences, while logout wipes
 * the whole "user" file; both use apply, so the disk write happens in the background.
 */
package com.torraren.apps.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * @Description :应用设置存于默认 SharedPreferences，登录用户的资料单独存放于 "user" 文件
 */
public class PreferencesUtil {

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void logout(Context context) {
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
