// Stand-in for the Google Mobile Ads SDK's NativeAdView, which no registry here serves. It is a plain
// FrameLayout so that native_admob_big's binding compiles and inflates; no ad is ever shown in it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
