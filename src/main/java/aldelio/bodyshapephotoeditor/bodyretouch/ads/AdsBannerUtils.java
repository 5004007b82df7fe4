package aldelio.bodyshapephotoeditor.bodyretouch.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * Banner ads put into a screen's container. No banner is ever served here: whether the slot is
 * switched off ("11") or asks for an ad, the container is given up through loadToFail, and
 * nextActivity (a banner in place) never comes.
 */
public class AdsBannerUtils {

    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    public void callAdMobBanner(FrameLayout adViewContainer, String flag, Activity activity, AdsInterface adsInterface) {
        adViewContainer.removeAllViews();
        adsInterface.loadToFail();
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
