/*
 * Binds the views of the main_big_native layout into typed public fields, so callers can reach
 * each view without doing their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id in a fixed order. It either returns a
 * filled instance or throws, naming the first id it could not find. The nativeView1 child is
 * handed on to NativeAdmobBigBinding.bind, so a broken nested layout also makes this binding fail.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class MainBigNativeBinding implements ViewBinding {
    /**
     * Holds the same object as mainBigNative, because bind uses the inflated root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout constraintAds;

    @NonNull
    public final ConstraintLayout mainBigNative;

    @NonNull
    public final FrameLayout nativeAdLayout;

    /**
     * Wraps the nativeView1 child as its own binding, giving access to the views of the nested ad
     * layout.
     */
    @NonNull
    public final NativeAdmobBigBinding nativeView1;

    @NonNull
    public final ShimmerFrameLayout shimmerEffect;

    private MainBigNativeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout constraintAds,
                                 @NonNull ConstraintLayout mainBigNative, @NonNull FrameLayout nativeAdLayout,
                                 @NonNull NativeAdmobBigBinding nativeView1, @NonNull ShimmerFrameLayout shimmerEffect) {
        this.rootView = rootView;
        this.constraintAds = constraintAds;
        this.mainBigNative = mainBigNative;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeView1 = nativeView1;
        this.shimmerEffect = shimmerEffect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes have no parent to resolve against, and
        // the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBigNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with false and adding the view manually lets parent supply layout params even
        // when nothing is attached. Passing attachToParent true with a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.main_big_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBigNativeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.constraintAds;
            RelativeLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
            if (constraintAds == null) {
                break missingId;
            }

            // This is the root itself rather than a child found by id. A root of another type
            // fails here with ClassCastException instead of the missing-view error.
            ConstraintLayout mainBigNative = (ConstraintLayout) rootView;

            id = R.id.native_ad_layout;
            FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.nativeView1;
            View nativeView1 = ViewBindings.findChildViewById(rootView, id);
            if (nativeView1 == null) {
                break missingId;
            }
            // This runs before shimmerEffect is checked, so an error inside the nested layout is
            // thrown first.
            NativeAdmobBigBinding binding_nativeView1 = NativeAdmobBigBinding.bind(nativeView1);

            id = R.id.shimmerEffect;
            ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
            if (shimmerEffect == null) {
                break missingId;
            }

            return new MainBigNativeBinding((ConstraintLayout) rootView, constraintAds,
                    mainBigNative, nativeAdLayout, binding_nativeView1, shimmerEffect);
        }
        // Example: if native_ad_layout is absent, id still holds R.id.native_ad_layout at the
        // break, and getResourceName turns it into a package:id/native_ad_layout name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
