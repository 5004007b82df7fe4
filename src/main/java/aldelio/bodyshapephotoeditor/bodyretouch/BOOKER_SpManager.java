/*
 * Keeps four app settings in one private preferences file: two flags that start false, plus a
 * language display name and a short language code. Every accessor goes through the static
 * sharedPreferences field. BaseActivity fills that field before each screen is created, so the
 * accessors work on any screen.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static holder of the app's preferences. initializingSharedPreference must run before any getter
 * or setter.
 */
public class BOOKER_SpManager {

    private static final String PREF_NAME = "booker_prefs";
    private static final String KEY_LANGUAGE_SELECTED = "language_selected";
    private static final String KEY_GUIDE_COMPLETED = "guide_completed";
    private static final String KEY_LANGUAGE_CODE = "language_code";
    private static final String KEY_LANGUAGE_CODE_SNIP = "language_code_snip";

    /**
     * Set by initializingSharedPreference. BaseActivity.onCreate calls it before each screen's
     * super.onCreate.
     */
    private static SharedPreferences sharedPreferences;

    public static void initializingSharedPreference(Context context) {
        // The application context keeps this static field from holding a reference to an activity.
        // Calling this again only replaces the field with the same named file's preferences.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean(KEY_LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(boolean selected) {
        // apply() updates memory at once and writes to disk in the background, so a getter right
        // after this already sees the new value.
        sharedPreferences.edit().putBoolean(KEY_LANGUAGE_SELECTED, selected).apply();
    }

    public static boolean getGuideCompleted() {
        return sharedPreferences.getBoolean(KEY_GUIDE_COMPLETED, false);
    }

    public static void setGuideCompleted(boolean completed) {
        sharedPreferences.edit().putBoolean(KEY_GUIDE_COMPLETED, completed).apply();
    }

    /**
     * The display name of the chosen language, such as "English (Default)".
     */
    public static String getLanguageCode() {
        // The default is returned until setLanguageCode is first called.
        return sharedPreferences.getString(KEY_LANGUAGE_CODE, "English (Default)");
    }

    public static void setLanguageCode(String languageName) {
        sharedPreferences.edit().putString(KEY_LANGUAGE_CODE, languageName).apply();
    }

    /**
     * The short code of the chosen language, such as "en".
     */
    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString(KEY_LANGUAGE_CODE_SNIP, "en");
    }

    public static void setLanguageCodeSnip(String languageCode) {
        sharedPreferences.edit().putString(KEY_LANGUAGE_CODE_SNIP, languageCode).apply();
    }
}
