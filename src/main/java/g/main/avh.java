/*
 * Reads and writes string settings in the private SharedPreferences file named gsdk_config,
 * getting it from the given Context on each call.
 */
package g.main;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, kept in the given context's SharedPreferences.
 */
public class avh {

    private static final String SP_NAME = "gsdk_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void c(String key, String value, Context context) {
        // commit writes to disk before it returns, so the value is stored once c returns; its
        // boolean result is not used.
        prefs(context).edit().putString(key, value).commit();
    }

    public static String a(String key, Context context, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }
}
