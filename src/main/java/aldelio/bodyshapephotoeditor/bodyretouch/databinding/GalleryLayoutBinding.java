/*
 * Binds the gallery_layout layout, whose ConstraintLayout root holds a single required ImageView.
 * inflate creates the view tree and hands its root to bind, which returns an instance only if that
 * ImageView is present. Otherwise bind throws a NullPointerException with the ID's resource name.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class GalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  private GalleryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that the call returns the new root for
    // bind; attaching, when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, reports its resource name.
    int id;
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The cast fixes the root type to ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new GalleryLayoutBinding((ConstraintLayout) rootView, imgPhoto);
    }
    // The only break leaves id as R.id.img_photo, so this message always names img_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
