/*
 * Binds the tutorial dialog's card, main, top and videoView1 views to typed fields under a
 * RelativeLayout root. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by id in a fixed order and stops at the first missing one. A caller therefore gets
 * either all four views or an exception that names the missing id.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

/**
 * Views of the tutorial_dialog layout that Edit_Manual shows with its tutorial video. Every field
 * is non-null once bind() returns.
 */
public final class TutorialDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final VideoView videoView1;

  private TutorialDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull RelativeLayout main, @NonNull RelativeLayout top, @NonNull VideoView videoView1) {
    this.rootView = rootView;
    this.card = card;
    this.main = main;
    this.top = top;
    this.videoView1 = videoView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the dialog view is left unattached, so the caller must add it, for example
    // as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's own top view; attaching happens once, below.
    View root = inflater.inflate(R.layout.tutorial_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookup order card, main, top, videoView1 decides which id the error names when several
      // are missing.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.videoView1;
      VideoView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new TutorialDialogBinding((RelativeLayout) rootView, card, main, top, videoView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the id's resource name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
