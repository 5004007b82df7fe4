/*
 * Binds the gallery_adapter layout: a RelativeLayout root holding a CardView and an ImageView.
 * inflate creates the tree and passes it to bind, which looks up both children and builds the
 * instance through the private constructor only if both exist. A missing child raises a
 * NullPointerException naming its ID.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class GalleryAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bgBc;

  @NonNull
  public final ImageView image;

  private GalleryAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CardView bgBc,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.bgBc = bgBc;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater does not apply the root's layout_* attributes; a caller
    // adding the view elsewhere supplies its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the inflated root, not the parent, is passed to bind;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.bg_bc;
      CardView bgBc = ViewBindings.findChildViewById(rootView, id);
      if (bgBc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Both lookups have passed by this point; the cast requires the root to be a RelativeLayout.
      return new GalleryAdapterBinding((RelativeLayout) rootView, bgBc, image);
    }
    // Example: if bg_bc is found but image is not, id is R.id.image and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
