package aldelio.bodyshapephotoeditor.bodyretouch;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of every screen. The language saved by LanguageSelectorScreen is applied again each time a
 * screen is created, before its layout is inflated.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BOOKER_SpManager.initializingSharedPreference(getApplicationContext());
        setLocale(this, BOOKER_SpManager.getLanguageCodeSnip());
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the locale of languageCode, such as "es", as the default and on the resources of the
     * given context and of the application.
     */
    public static void setLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        updateResources(context.getResources(), locale);
        updateResources(context.getApplicationContext().getResources(), locale);
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
