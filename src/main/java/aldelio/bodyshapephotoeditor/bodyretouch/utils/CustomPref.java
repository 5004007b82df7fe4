package aldelio.bodyshapephotoeditor.bodyretouch.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * First-use flags kept in the app's preferences, one boolean per key.
 */
public class CustomPref {

    private static final String PREF_NAME = "custom_pref";

    /**
     * True until setFirstTime stores another value for the key.
     */
    public static boolean getFirstTime(Context context, String key) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(key, true);
    }

    public static void setFirstTime(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
