/*
 * Holds typed references to the edit_layout layout's three required children under a
 * ConstraintLayout root: a nested ConstraintLayout, an ImageView and a TextView. Both inflate
 * methods end in bind, which resolves each child by resource id, stops at the first one missing,
 * and otherwise builds the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class EditLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, kept as ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView textName;

  private EditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull ImageView imgPhoto,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.imgPhoto = imgPhoto;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater parent only for LayoutParams and never attaches through it, so bind
    // receives the layout root and not parent. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static EditLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // id is set before each search, so the first null lookup leaves its id for the message after
    // the block.
    missingId: {
      id = R.id.constraint_main;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new EditLayoutBinding((ConstraintLayout) rootView, constraintMain, imgPhoto, textName);
    }
    // For a missing img_photo, the message ends in
    // aldelio.bodyshapephotoeditor.bodyretouch:id/img_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
