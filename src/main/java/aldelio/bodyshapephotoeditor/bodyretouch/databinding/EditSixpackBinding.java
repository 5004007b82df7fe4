/*
 * Holds typed references to the twelve required child views of the edit_sixpack layout, whose root
 * is a RelativeLayout. Callers get an instance from one of the inflate overloads, which inflate
 * the layout and pass its root to bind, or they call bind directly on a view tree they already
 * have. bind finds every child by ID before it calls the private constructor, so a finished
 * instance never has a null field. If any child is absent, no instance is created and a
 * NullPointerException naming that ID is thrown instead.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class EditSixpackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alpha;

  @NonNull
  public final LinearLayout alphaLay;

  @NonNull
  public final SeekBar alphaSeek;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView orgimg;

  @NonNull
  public final RecyclerView packsList;

  @NonNull
  public final RelativeLayout saveLay;

  @NonNull
  public final ImageView stickers;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toplay;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed a null check.
   */
  private EditSixpackBinding(@NonNull RelativeLayout rootView, @NonNull TextView alpha,
      @NonNull LinearLayout alphaLay, @NonNull SeekBar alphaSeek, @NonNull ImageView back,
      @NonNull FrameLayout frame, @NonNull ImageView ok, @NonNull ImageView orgimg,
      @NonNull RecyclerView packsList, @NonNull RelativeLayout saveLay, @NonNull ImageView stickers,
      @NonNull TextView title, @NonNull RelativeLayout toplay) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.alphaLay = alphaLay;
    this.alphaSeek = alphaSeek;
    this.back = back;
    this.frame = frame;
    this.ok = ok;
    this.orgimg = orgimg;
    this.packsList = packsList;
    this.saveLay = saveLay;
    this.stickers = stickers;
    this.title = title;
    this.toplay = toplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSixpackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so any
    // layout_* attributes on the root of edit_sixpack are not applied until the caller adds the
    // view with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSixpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because LayoutInflater returns the parent rather
    // than the new view when it attaches, and bind needs the new root. The parent is still passed
    // so that the root gets layout params matching it.
    View root = inflater.inflate(R.layout.edit_sixpack, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true; a null parent here raises a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSixpackBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. id always
    // holds the ID of the lookup in progress, so after a break it names the child that was
    // missing.
    missingId: {
      id = R.id.alpha;
      TextView alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.alpha_lay;
      LinearLayout alphaLay = ViewBindings.findChildViewById(rootView, id);
      if (alphaLay == null) {
        break missingId;
      }

      id = R.id.alpha_seek;
      SeekBar alphaSeek = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeek == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.orgimg;
      ImageView orgimg = ViewBindings.findChildViewById(rootView, id);
      if (orgimg == null) {
        break missingId;
      }

      id = R.id.packs_list;
      RecyclerView packsList = ViewBindings.findChildViewById(rootView, id);
      if (packsList == null) {
        break missingId;
      }

      id = R.id.save_lay;
      RelativeLayout saveLay = ViewBindings.findChildViewById(rootView, id);
      if (saveLay == null) {
        break missingId;
      }

      id = R.id.stickers;
      ImageView stickers = ViewBindings.findChildViewById(rootView, id);
      if (stickers == null) {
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

      // The cast assumes the root is a RelativeLayout; binding a view of another type throws
      // ClassCastException here, and only after all twelve lookups have succeeded.
      return new EditSixpackBinding((RelativeLayout) rootView, alpha, alphaLay, alphaSeek, back,
          frame, ok, orgimg, packsList, saveLay, stickers, title, toplay);
    }
    // Reached only through a break. For example, if alpha through stickers are found but title is
    // not, id still equals R.id.title, getResourceName returns the fully qualified name ending in
    // id/title, and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
