/*
 * Binds activity_exit to a RelativeLayout root with two required children: the ImageView ic_exit
 * and the LinearLayout linear_bottom. The inflate overloads only inflate the layout and delegate
 * to bind. bind looks up both IDs in that order, builds the instance if both exist, and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class ActivityExitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icExit;

    @NonNull
    public final LinearLayout linearBottom;

    private ActivityExitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icExit,
            @NonNull LinearLayout linearBottom) {
        this.rootView = rootView;
        this.icExit = icExit;
        this.linearBottom = linearBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the inflated root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.activity_exit, parent, false);
        // Attaching requires a non-null parent; a null one makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExitBinding bind(@NonNull View rootView) {
        // Tracks the current lookup, so the message below names ic_exit or linear_bottom,
        // whichever failed first.
        int id;
        missingId: {
            id = R.id.ic_exit;
            ImageView icExit = ViewBindings.findChildViewById(rootView, id);
            if (icExit == null) {
                break missingId;
            }

            id = R.id.linear_bottom;
            LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
            if (linearBottom == null) {
                break missingId;
            }

            // Casting requires the layout's root to be a RelativeLayout.
            return new ActivityExitBinding((RelativeLayout) rootView, icExit, linearBottom);
        }
        // Looks up the readable resource name of the failed ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
