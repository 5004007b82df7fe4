/*
 * Holds typed references to the delete, icon, main and no views of the delete_dialog layout, whose
 * top view must be a RelativeLayout. inflate builds the layout and hands its root to bind, which
 * checks the four ids in that order and throws NullPointerException naming the first one missing.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

/**
 * Views of the delete_dialog layout, shared by Save_Show and MyworkShow. Every field is non-null
 * once bind() returns.
 */
public final class DeleteDialogBinding implements ViewBinding {
  /**
   * bind casts the passed view to this type, so a different top view fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView no;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private DeleteDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView icon, @NonNull RelativeLayout main, @NonNull ImageView no) {
    this.rootView = rootView;
    this.delete = delete;
    this.icon = icon;
    this.main = main;
    this.no = no;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds getRoot() itself, e.g. as a
    // dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's own top view; attaching happens once, below.
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.delete;
      // findChildViewById searches below rootView, so a root carrying one of these ids does not
      // count.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.no;
      ImageView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // Reaching this return means all four lookups succeeded.
      return new DeleteDialogBinding((RelativeLayout) rootView, delete, icon, main, no);
    }
    // The resource name goes into the exception message in place of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
