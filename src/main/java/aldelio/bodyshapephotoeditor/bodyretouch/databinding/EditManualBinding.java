/*
 * Holds typed references to the edit_manual layout's ten required views under a RelativeLayout
 * root, including a VideoView and the RelativeLayouts savelay and tutorialLay. Both inflate
 * methods pass the inflated root to bind. bind looks up each child by resource id in a fixed
 * order, throws on the first one absent, and otherwise builds the binding through the private
 * constructor. Every public field is therefore non-null once an instance exists.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class EditManualBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as RelativeLayout for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView how;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView origanalImage;

  @NonNull
  public final RelativeLayout savelay;

  @NonNull
  public final ImageView showorg;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toplay;

  @NonNull
  public final RelativeLayout tutorialLay;

  @NonNull
  public final VideoView videoView;

  /**
   * Receives views that bind has already checked, and stores them as they are.
   */
  private EditManualBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView how, @NonNull ImageView ok, @NonNull ImageView origanalImage,
      @NonNull RelativeLayout savelay, @NonNull ImageView showorg, @NonNull TextView title,
      @NonNull RelativeLayout toplay, @NonNull RelativeLayout tutorialLay,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.how = how;
    this.ok = ok;
    this.origanalImage = origanalImage;
    this.savelay = savelay;
    this.showorg = showorg;
    this.title = title;
    this.toplay = toplay;
    this.tutorialLay = tutorialLay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false give a detached root with no LayoutParams from a parent.
   */
  @NonNull
  public static EditManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout root rather than parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.edit_manual, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the ten children, the view itself must be a RelativeLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static EditManualBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Because id is written before each search and break stops at the first null, the message
    // names the earliest missing view in this order. If back and videoView are both absent, back
    // is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.how;
      ImageView how = ViewBindings.findChildViewById(rootView, id);
      if (how == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.origanal_image;
      ImageView origanalImage = ViewBindings.findChildViewById(rootView, id);
      if (origanalImage == null) {
        break missingId;
      }

      id = R.id.savelay;
      RelativeLayout savelay = ViewBindings.findChildViewById(rootView, id);
      if (savelay == null) {
        break missingId;
      }

      id = R.id.showorg;
      ImageView showorg = ViewBindings.findChildViewById(rootView, id);
      if (showorg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toplay;
      RelativeLayout toplay = ViewBindings.findChildViewById(rootView, id);
      if (toplay == null) {
        break missingId;
      }

      id = R.id.tutorial_lay;
      RelativeLayout tutorialLay = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLay == null) {
        break missingId;
      }

      id = R.id.videoView;
      // A view with this id that is not a VideoView throws ClassCastException here rather than
      // leading to the missing-view message.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new EditManualBinding((RelativeLayout) rootView, back, how, ok, origanalImage,
          savelay, showorg, title, toplay, tutorialLay, videoView);
    }
    // A missing tutorial_lay gives "Missing required view with ID:
    // aldelio.bodyshapephotoeditor.bodyretouch:id/tutorial_lay".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws so that bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
