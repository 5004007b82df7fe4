/*
 * Binds the views of the mywork layout: a RelativeLayout root holding eight required children,
 * including a RecyclerView, ImageViews, TextViews and ad containers. inflate creates the tree from
 * R.layout.mywork and calls bind. bind fetches each child by id in declaration order and builds
 * the instance only when all eight are present. Otherwise it throws NullPointerException naming
 * the first absent id.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class MyworkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView back;

    /**
     * Despite its name, this field is a RecyclerView, so adapter and layout-manager calls go
     * through the RecyclerView API.
     */
    @NonNull
    public final RecyclerView gridview;

    @NonNull
    public final ImageView imgNodata;

    @NonNull
    public final LinearLayout layADs;

    @NonNull
    public final RelativeLayout re;

    @NonNull
    public final TextView textNoData;

    @NonNull
    public final TextView title;

    /**
     * Private: instances come only from bind, which guarantees that every argument is non-null.
     */
    private MyworkBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
                          @NonNull ImageView back, @NonNull RecyclerView gridview, @NonNull ImageView imgNodata,
                          @NonNull LinearLayout layADs, @NonNull RelativeLayout re, @NonNull TextView textNoData,
                          @NonNull TextView title) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.back = back;
        this.gridview = gridview;
        this.imgNodata = imgNodata;
        this.layADs = layADs;
        this.re = re;
        this.textNoData = textNoData;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached hierarchy with no parent-derived layout params; the caller attaches
        // getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Attaching with inflate's own flag is avoided so that bind always receives the layout's
        // root instead of the parent.
        View root = inflater.inflate(R.layout.mywork, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyworkBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several are missing:
            // ad_view_container is checked first, title last.
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.gridview;
            // findChildViewById returns a generic type, so the assignment casts. A view with this
            // id that is not a RecyclerView fails with ClassCastException.
            RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.img_nodata;
            ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
            if (imgNodata == null) {
                break missingId;
            }

            id = R.id.layADs;
            LinearLayout layADs = ViewBindings.findChildViewById(rootView, id);
            if (layADs == null) {
                break missingId;
            }

            id = R.id.re;
            RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
            if (re == null) {
                break missingId;
            }

            id = R.id.text_no_data;
            TextView textNoData = ViewBindings.findChildViewById(rootView, id);
            if (textNoData == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose top element is not a
            // RelativeLayout fails here after all eight child checks have passed.
            return new MyworkBinding((RelativeLayout) rootView, adViewContainer, back, gridview,
                    imgNodata, layADs, re, textNoData, title);
        }
        // Example: if only text_no_data is missing, the first six lookups succeed, the seventh
        // breaks with id equal to R.id.text_no_data, and the message ends with that resource's
        // full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
