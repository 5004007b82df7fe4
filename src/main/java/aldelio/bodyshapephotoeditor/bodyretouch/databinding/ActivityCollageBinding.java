/*
 * Binds the activity_collage layout, whose ConstraintLayout root must contain a CollageViewMy
 * under the collage_view ID. inflate builds the tree and passes it to bind. bind looks up that
 * single child and throws a NullPointerException naming the ID if it is absent; otherwise it wraps
 * the root and the child in a new instance.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;
import aldelio.bodyshapephotoeditor.bodyretouch.collageview.CollageViewMy;

public final class ActivityCollageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as CollageViewMy, so the assignment in bind throws ClassCastException if collage_view
     * belongs to a view of another class.
     */
    @NonNull
    public final CollageViewMy collageView;

    private ActivityCollageBinding(@NonNull ConstraintLayout rootView,
            @NonNull CollageViewMy collageView) {
        this.rootView = rootView;
        this.collageView = collageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root separately, so bind receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_collage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.collage_view;
            CollageViewMy collageView = ViewBindings.findChildViewById(rootView, id);
            if (collageView == null) {
                break missingId;
            }

            // Requires the layout's top-level view to be a ConstraintLayout; any other type fails
            // this cast.
            return new ActivityCollageBinding((ConstraintLayout) rootView, collageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
