/*
 * Binds the views of the myworkshow layout: back, delete and share image views, a title, a
 * ViewPager and a nested mainNative block. bind checks children in that order and passes the
 * mainNative view to MainSmallNativeBinding.bind. That call in turn binds a
 * NativeAdmobSmallBinding, so a single bind here validates three layout levels. Any level can end
 * the call with NullPointerException naming its own missing id.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class MyworkshowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView delete;

    /**
     * A nested binding over the mainNative child, giving access to its ad containers and shimmer
     * view.
     */
    @NonNull
    public final MainSmallNativeBinding mainNative;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager viewPager;

    private MyworkshowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
                              @NonNull ImageView delete, @NonNull MainSmallNativeBinding mainNative,
                              @NonNull ImageView share, @NonNull TextView title, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.back = back;
        this.delete = delete;
        this.mainNative = mainNative;
        this.share = share;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyworkshowBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the root has no parent and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyworkshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing parent with false resolves layout params. The manual addView below requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.myworkshow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyworkshowBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.mainNative;
            // Read as a plain View because its type is checked by the nested binding, which casts
            // it to ConstraintLayout.
            View mainNative = ViewBindings.findChildViewById(rootView, id);
            if (mainNative == null) {
                break missingId;
            }
            // Runs before share, title and viewPager are looked up, so a failure inside the nested
            // layouts is reported ahead of any later missing id here.
            MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // A view with this id of another pager class fails the implicit cast with
            // ClassCastException, not the missing-view path.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast directly and must be a RelativeLayout for getRoot() to return it.
            return new MyworkshowBinding((RelativeLayout) rootView, back, delete,
                    binding_mainNative, share, title, viewPager);
        }
        // getResourceName is used only on failure, turning the numeric id into its package:id/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
