package com.torraren.apps.utils;

import android.content.Context;

/**
 * @Description :登录用户的资料，单独存放于 "user" 文件
 */
public class PreferencesUtil {

    public static void logout(Context context) {
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
