/*
 * Static sizing helpers that scale design values from a 1080x1920 reference to the real screen,
 * plus a tap-debounce interval, a country lookup and a string splitter. getheightandwidth (or
 * getHeight and getwidth) must run before w, h, setSize, setMargin or the one-argument setHeight
 * and setWidth. These read the static width and height, which stay 0 until then and yield zero
 * sizes.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HelperResizer {
    /**
     * Minimum gap in milliseconds between accepted taps, compared against differences of
     * SystemClock.elapsedRealtime.
     */
    public static final int NEXT_CLICK_TIME = 1000;
    public static int videoplay_sowingads;
    public static int cnt_edit_sowingads;
    public static int cnt_gallery_sowingads;
    public static int cnt_sowingads;

    public static int height;
    public static int width;
    public static long ads_CountLeft = 0;
    public static long ads_CountGap = 4;

    public static long oneMinAds_TimeLeft = 0;
    public static long oneMinAds_TimeGap = 60;

    /**
     * Width is always scaled by screen width. With both false, the height is scaled by width too,
     * which keeps the shape. On a 720x1600 screen, setSize(v, 78, 78, false) gives 52x52, while
     * both true gives 52 wide and 78*1600/1920 = 65 high.
     */
    public static void setSize(View view, int rw, int rh, boolean both) {
        view.getLayoutParams().width = w(rw);
        if (both) {
            view.getLayoutParams().height = h(rh);
        } else {
            view.getLayoutParams().height = w(rh);
        }
    }

    public static void getheightandwidth(Context context) {
        getHeight(context);
        getwidth(context);
    }

    public static int getwidth(Context context) {
        return width = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return height = context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Multiplies before dividing, so integer division loses only the final fraction: w(538) on a
     * 1440-wide screen is 538*1440/1080 = 717.
     */
    public static int w(int value) {
        return value * width / 1080;
    }

    public static int h(int value) {
        return height * value / 1920;
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {
        ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).setMargins(width * left / 1080, height * top / 1920, width * right / 1080, height * bottom / 1920);
    }

    public static int setHeight(int val) {
        return val * height / 1920;
    }

    public static int setWidth(int val) {
        return val * width / 1080;
    }

    public static void setWidth(Context context, View view, int rW) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        view.getLayoutParams().width = rW * displayMetrics.widthPixels / 1080;
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi/160 is the number of pixels per dp; at 480 dpi, 10 dp gives 30 px.
        return dp * (metrics.densityDpi / 160f);
    }


    public static String getUserCountry(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // otherwise fall back to the network operator's country
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
        }

        // Reached when no two-letter code is found, on CDMA phones without a SIM code, or when any
        // exception is thrown during the lookup.
        return null;
    }


    public static List<String> splitEqually(String text, int size) {
        // Give the list the right capacity to start with.
        List<String> ret = new ArrayList<String>((text.length() + size - 1) / size);
        // Each piece is size characters long except possibly the last: "abcdefg" with size 3 gives
        // "abc", "def", "g", and empty text gives an empty list.
        for (int start = 0; start < text.length(); start += size) {
            ret.add(text.substring(start, Math.min(text.length(), start + size)));
        }
        return ret;
    }


}
