/*
 * Gives typed, non-null access to the five required children of the activity_splash layout and to
 * its RelativeLayout root. The inflate overloads end in bind, which looks up gif, img, loader,
 * progressBar2 and tetx1 in that order. It builds the binding only if all five are present, and
 * otherwise reports the first absent id in a NullPointerException.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tetx1;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gif,
      @NonNull ImageView img, @NonNull ImageView loader, @NonNull ProgressBar progressBar2,
      @NonNull TextView tetx1) {
    this.rootView = rootView;
    this.gif = gif;
    this.img = img;
    this.loader = loader;
    this.progressBar2 = progressBar2;
    this.tetx1 = tetx1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind searches the inflated root, not parent. The root is
    // attached by hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leaves id on the view that was not found, and the code after the
    // block turns that id into the error message.
    missingId: {
      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tetx1;
      TextView tetx1 = ViewBindings.findChildViewById(rootView, id);
      if (tetx1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, but only
      // after all five lookups have succeeded.
      return new ActivitySplashBinding((RelativeLayout) rootView, gif, img, loader, progressBar2,
          tetx1);
    }
    // For example, a layout without tetx1 gets past the first four lookups and fails with a
    // resource name ending in id/tetx1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
