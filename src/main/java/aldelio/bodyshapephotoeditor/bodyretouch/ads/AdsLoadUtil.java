package aldelio.bodyshapephotoeditor.bodyretouch.ads;

import android.app.Activity;

/**
 * Full-screen ads shown before a screen moves on. No ad is ever served here: a switched-off slot
 * moves on through nextActivity, and a slot that would ask for an ad ends in loadToFail.
 */
public class AdsLoadUtil {

    /**
     * The AdsVariable value that switches an ad slot off.
     */
    private static final String OFF = "11";

    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    private static boolean isOff(String flag) {
        return flag == null || flag.equalsIgnoreCase(OFF);
    }

    public void callAdMobAds(String flag, Activity activity, FullscreenAds fullscreenAds) {
        if (isOff(flag)) {
            fullscreenAds.nextActivity();
            return;
        }
        // The request finds no ad to show.
        fullscreenAds.loadToFail();
    }

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }
}
