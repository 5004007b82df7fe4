/*
 * Binds the image_crop layout, a RelativeLayout root with back and done icons, a CropImageView, a
 * title, a top bar and an included banner. The banner child is found as a plain View and wrapped
 * in its own ShimmerSmallAllBannerLayoutBinding, which this binding exposes as mainbanner. inflate
 * feeds the new tree into bind, which checks each child in order and throws a NullPointerException
 * naming the first missing ID. The rrr field needs no lookup because it refers to the root view
 * itself.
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

import aldelio.bodyshapephotoeditor.bodyretouch.R;
import aldelio.bodyshapephotoeditor.bodyretouch.cropper.CropImageView;

public final class ImageCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView done;

  @NonNull
  public final CropImageView img;

  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final RelativeLayout rrr;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  private ImageCropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView done, @NonNull CropImageView img,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull RelativeLayout rrr,
      @NonNull TextView title, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.img = img;
    this.mainbanner = mainbanner;
    this.rrr = rrr;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the inflater does not apply the root's layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that bind receives the new root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCropBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.img;
      CropImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View only to check that it exists; its typed children are resolved by
      // the nested binding on the next step.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Any failure inside the nested bind is its own and does not go through the missingId path
      // of this method.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      // No lookup and no null check: the root itself is reused, so this step cannot break out and
      // only needs the root to be a RelativeLayout.
      RelativeLayout rrr = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ImageCropBinding((RelativeLayout) rootView, back, done, img, binding_mainbanner,
          rrr, title, top);
    }
    // Example: if every lookup before top succeeds but top is missing, id equals R.id.top and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
