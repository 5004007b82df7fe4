package aldelio.bodyshapephotoeditor.bodyretouch.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * Small native ads in a screen's main_small_native block. No ad is ever served here: whether the
 * slot is switched off ("11") or asks for an ad (preloaded or not), the block is given up through
 * loadToFail, and nextActivity (an ad in place) never comes.
 */
public class AdsNativeSmallUtils {

    Activity activity;

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * A rounded rectangle filled with AdsVariable.native_bg_color, a "#RRGGBB" string.
     */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(12 * activity.getResources().getDisplayMetrics().density);
        drawable.setColor(Color.parseColor(AdsVariable.native_bg_color));
        return drawable;
    }

    /**
     * adsPreloadUtils may be null when no screen preloaded this slot.
     */
    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout flNativeAds, String flag, Activity activity, AdsInterface adsInterface) {
        flNativeAds.removeAllViews();
        adsInterface.loadToFail();
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
