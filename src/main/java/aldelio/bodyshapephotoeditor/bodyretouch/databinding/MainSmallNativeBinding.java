/*
 * Binds the views of the main_small_native layout to typed fields. It mirrors the big variant,
 * except that the nativeView1 child is bound through NativeAdmobSmallBinding. inflate creates the
 * tree and defers to bind. bind checks constraintAds, native_ad_layout, nativeView1 and
 * shimmerEffect in that order, and stops at the first one missing. The resulting exception carries
 * that view's resource name.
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

public final class MainSmallNativeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout constraintAds;

    @NonNull
    public final ConstraintLayout mainBigNative;

    @NonNull
    public final FrameLayout nativeAdLayout;

    /**
     * A nested binding over the nativeView1 child; its own lookups run during this class's bind.
     */
    @NonNull
    public final NativeAdmobSmallBinding nativeView1;

    @NonNull
    public final ShimmerFrameLayout shimmerEffect;

    private MainSmallNativeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout constraintAds,
                                   @NonNull ConstraintLayout mainBigNative, @NonNull FrameLayout nativeAdLayout,
                                   @NonNull NativeAdmobSmallBinding nativeView1,
                                   @NonNull ShimmerFrameLayout shimmerEffect) {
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
    public static MainSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached, so the caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainSmallNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens below and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.main_small_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainSmallNativeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.constraintAds;
            // The lookup searches below rootView, not the root itself. A view with this id but
            // another type raises ClassCastException rather than taking the break path.
            RelativeLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
            if (constraintAds == null) {
                break missingId;
            }

            // Reuses the root as mainBigNative, so the field and getRoot() return one and the same
            // object.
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
            // NativeAdmobSmallBinding.bind can throw on its own missing ids, which ends this bind
            // before shimmerEffect is reached.
            NativeAdmobSmallBinding binding_nativeView1 = NativeAdmobSmallBinding.bind(nativeView1);

            id = R.id.shimmerEffect;
            ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
            if (shimmerEffect == null) {
                break missingId;
            }

            return new MainSmallNativeBinding((ConstraintLayout) rootView, constraintAds,
                    mainBigNative, nativeAdLayout, binding_nativeView1, shimmerEffect);
        }
        // Resolved only on failure, since a resource name lookup is needed just for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
