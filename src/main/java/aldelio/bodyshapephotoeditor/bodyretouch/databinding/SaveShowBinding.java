/*
 * Holds typed references to the back, delete, img, mainNative, share and title views of the
 * save_show layout below its RelativeLayout root. bind checks them in that order and throws
 * NullPointerException naming the first id missing, so callers get all six fields set or an
 * exception.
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

/**
 * Views of save_show. mainNative wraps an included main_small_native layout, so binding this
 * layout also checks that layout's views.
 */
public final class SaveShowBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a different top view fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  /**
   * Holds the nested binding, not a View; the included layout's root is its getRoot().
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private SaveShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView delete, @NonNull ImageView img,
      @NonNull MainSmallNativeBinding mainNative, @NonNull RelativeLayout share,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.delete = delete;
    this.img = img;
    this.mainNative = mainNative;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's own top view; attaching happens once, below.
    View root = inflater.inflate(R.layout.save_show, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveShowBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // A view missing inside the included layout throws from this inner bind, with its own id.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      // Checked only after the included layout has bound, so a fault inside it is reported before
      // a missing share or title.
      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this return means all six lookups, and the inner bind, succeeded.
      return new SaveShowBinding((RelativeLayout) rootView, back, delete, img,
          binding_mainNative, share, title);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
