package aldelio.bodyshapephotoeditor.bodyretouch.ads;

import android.content.Context;

/**
 * Preloads a small native ad for a later screen. No ad service is built into this app, so a
 * preload keeps no ad, and that screen's AdsNativeSmallUtils gives up its block through
 * loadToFail.
 */
public class AdsPreloadUtils {

    Context context;

    public AdsPreloadUtils(Context context) {
        this.context = context;
    }

    /**
     * flag is the AdsVariable value of the native slot; "11" switches the slot off. Either way no
     * ad is kept for the slot.
     */
    public void callPreloadSmallNative(String flag) {
    }
}
