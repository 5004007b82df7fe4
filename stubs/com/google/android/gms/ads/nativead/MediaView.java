// Stand-in for the Google Mobile Ads SDK's MediaView, which no registry here serves. It is a plain
// FrameLayout so that native_admob_big's binding compiles and inflates; no ad media is ever shown in it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
