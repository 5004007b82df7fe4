/*
 * Binds activity_gallery: a ConstraintLayout root holding an ImageView, a RecyclerView and a
 * TextView. inflate inflates detached, optionally adds the root to the parent, and then calls
 * bind. bind resolves the three IDs in order and builds the instance only if all exist; the first
 * missing ID ends it with a NullPointerException carrying that ID's resource name.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class ActivityGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Exposed as is: nothing in this class sets an adapter or layout manager, which is left to
     * whoever holds the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textFoldername;

    private ActivityGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull RecyclerView recyclerView, @NonNull TextView textFoldername) {
        this.rootView = rootView;
        this.back = back;
        this.recyclerView = recyclerView;
        this.textFoldername = textFoldername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that LayoutInflater returns the inflated root; with true it would return
        // the parent.
        View root = inflater.inflate(R.layout.activity_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View rootView) {
        int id;
        // If rootView is not a ViewGroup, findChildViewById returns null for the first ID, so back
        // is reported missing even when the real problem is the root.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Found among rootView's descendants by ID; its class must be TextView, or the
            // assignment throws ClassCastException.
            id = R.id.text_foldername;
            TextView textFoldername = ViewBindings.findChildViewById(rootView, id);
            if (textFoldername == null) {
                break missingId;
            }

            // All three children are known non-null here, and the cast requires a ConstraintLayout
            // root.
            return new ActivityGalleryBinding((ConstraintLayout) rootView, back, recyclerView,
                    textFoldername);
        }
        // Names the ID of the last lookup attempted, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
