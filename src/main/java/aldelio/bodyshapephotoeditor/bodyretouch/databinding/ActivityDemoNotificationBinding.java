/*
 * Wraps the activity_demo_notification layout, which exposes no child views, only its
 * RelativeLayout root. Both inflate paths end in bind, which rejects a null view and casts it. No
 * ID is looked up, so any non-null RelativeLayout is accepted.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class ActivityDemoNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityDemoNotificationBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDemoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDemoNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the call returns the inflated root instead of the parent; attaching, if
        // requested, happens just below.
        View root = inflater.inflate(R.layout.activity_demo_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDemoNotificationBinding bind(@NonNull View rootView) {
        // An explicit check is needed because, with no ID lookup here, a null view would otherwise
        // reach the cast unreported.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityDemoNotificationBinding((RelativeLayout) rootView);
    }
}
