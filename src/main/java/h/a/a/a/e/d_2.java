package h.a.a.a.e;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * @Description :应用的 SharedPreferences 存取
 */
public class d_2 {

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
