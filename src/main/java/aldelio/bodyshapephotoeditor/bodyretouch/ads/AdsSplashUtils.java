package aldelio.bodyshapephotoeditor.bodyretouch.ads;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Reads the ads settings for the splash screen off the UI thread. The settings are text lines of
 * the form name=value, each naming a String field of AdsVariable. When they are read the fields are
 * set and the splash gets callNativePreload() then nextActivity(); when they can't be read within
 * TIMEOUT_MS (no network, an unknown host, a bad answer) it gets nextActivity() alone. The callbacks
 * run on a worker thread.
 */
public class AdsSplashUtils {

    private static final int TIMEOUT_MS = 3000;

    Activity activity;
    String settingsUrl;
    SplashInterface splashInterface;

    public AdsSplashUtils(Activity activity, String settingsUrl, SplashInterface splashInterface) {
        this.activity = activity;
        this.settingsUrl = settingsUrl;
        this.splashInterface = splashInterface;
        Thread thread = new Thread(this::loadSettings, "ads-settings");
        thread.setDaemon(true);
        thread.start();
    }

    private void loadSettings() {
        // The read runs on its own thread so that a host name lookup, which no connect timeout
        // bounds, can't hold the splash past the deadline.
        ExecutorService reader = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "ads-settings-read");
            t.setDaemon(true);
            return t;
        });
        boolean applied;
        try {
            Future<String> text = reader.submit(() -> readText(settingsUrl));
            applied = applySettings(text.get(TIMEOUT_MS + 1000, TimeUnit.MILLISECONDS));
        } catch (Exception e) {
            applied = false;
        } finally {
            reader.shutdownNow();
        }
        if (applied) {
            splashInterface.callNativePreload();
        }
        splashInterface.nextActivity();
    }

    private static String readText(String settingsUrl) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(settingsUrl).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder text = new StringBuilder();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    text.append(line).append('\n');
                }
            }
            return text.toString();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Sets each AdsVariable String field that a name=value line names. Lines naming no such field
     * are skipped. Returns false when the text has no such line, which is taken as a bad answer.
     */
    private static boolean applySettings(String text) throws IllegalAccessException {
        if (text == null) {
            return false;
        }
        boolean any = false;
        for (String line : text.split("\n")) {
            int eq = line.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            Field field = findField(line.substring(0, eq).trim());
            if (field != null) {
                field.set(null, line.substring(eq + 1).trim());
                any = true;
            }
        }
        return any;
    }

    private static Field findField(String name) {
        try {
            Field field = AdsVariable.class.getField(name);
            int modifiers = field.getModifiers();
            if (field.getType() == String.class && Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                return field;
            }
        } catch (NoSuchFieldException e) {
        }
        return null;
    }

    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }
}
