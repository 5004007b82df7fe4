/*
 * Holds typed references to the edit layout's fifteen required views under a RelativeLayout root:
 * eleven ImageViews, a HorizontalScrollView, a TextView and two RelativeLayouts. Both inflate
 * methods end in bind, which looks up every child by resource id and passes the results to the
 * private constructor. An instance therefore never exists with a null field. The root stays
 * private and is reached through getRoot, typed as RelativeLayout rather than plain View.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class EditBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to RelativeLayout, and is returned
   * unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnBreast;

  @NonNull
  public final ImageView btnHips;

  @NonNull
  public final ImageView btnLegs;

  @NonNull
  public final ImageView btnManual;

  @NonNull
  public final ImageView btnTaller;

  @NonNull
  public final ImageView face;

  @NonNull
  public final HorizontalScrollView footer;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView origanalImage;

  @NonNull
  public final ImageView pack;

  @NonNull
  public final ImageView slim;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout toplay;

  /**
   * Receives only views that bind has already found and checked for null, and stores them without
   * further checks.
   */
  private EditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnBreast, @NonNull ImageView btnHips, @NonNull ImageView btnLegs,
      @NonNull ImageView btnManual, @NonNull ImageView btnTaller, @NonNull ImageView face,
      @NonNull HorizontalScrollView footer, @NonNull ImageView ok,
      @NonNull ImageView origanalImage, @NonNull ImageView pack, @NonNull ImageView slim,
      @NonNull TextView title, @NonNull RelativeLayout top, @NonNull RelativeLayout toplay) {
    this.rootView = rootView;
    this.back = back;
    this.btnBreast = btnBreast;
    this.btnHips = btnHips;
    this.btnLegs = btnLegs;
    this.btnManual = btnManual;
    this.btnTaller = btnTaller;
    this.face = face;
    this.footer = footer;
    this.ok = ok;
    this.origanalImage = origanalImage;
    this.pack = pack;
    this.slim = slim;
    this.title = title;
    this.top = top;
    this.toplay = toplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no LayoutParams for the root and attaches it nowhere, so
   * the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static EditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to parent's type, while false
    // keeps the root detached. Attaching here instead would make the inflater return parent, and
    // bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids, but the view itself must be a RelativeLayout.
   * Another root type passes every lookup and then fails with ClassCastException at the cast
   * below.
   */
  @NonNull
  public static EditBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step sets id before it searches, and break leaves the block at the first null. After
    // the block, id therefore names the view that was missing. The lookup order decides which id
    // is reported: if both btn_hips and ok are absent, only btn_hips is named.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_breast;
      ImageView btnBreast = ViewBindings.findChildViewById(rootView, id);
      if (btnBreast == null) {
        break missingId;
      }

      id = R.id.btn_hips;
      ImageView btnHips = ViewBindings.findChildViewById(rootView, id);
      if (btnHips == null) {
        break missingId;
      }

      id = R.id.btn_legs;
      ImageView btnLegs = ViewBindings.findChildViewById(rootView, id);
      if (btnLegs == null) {
        break missingId;
      }

      id = R.id.btn_manual;
      ImageView btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btn_taller;
      ImageView btnTaller = ViewBindings.findChildViewById(rootView, id);
      if (btnTaller == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.footer;
      HorizontalScrollView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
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

      id = R.id.pack;
      ImageView pack = ViewBindings.findChildViewById(rootView, id);
      if (pack == null) {
        break missingId;
      }

      id = R.id.slim;
      ImageView slim = ViewBindings.findChildViewById(rootView, id);
      if (slim == null) {
        break missingId;
      }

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

      id = R.id.toplay;
      RelativeLayout toplay = ViewBindings.findChildViewById(rootView, id);
      if (toplay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new EditBinding((RelativeLayout) rootView, back, btnBreast, btnHips, btnLegs, btnManual,
          btnTaller, face, footer, ok, origanalImage, pack, slim, title, top, toplay);
    }
    // Gives the full resource name, so a missing btn_hips reads "Missing required view with ID:
    // aldelio.bodyshapephotoeditor.bodyretouch:id/btn_hips".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
