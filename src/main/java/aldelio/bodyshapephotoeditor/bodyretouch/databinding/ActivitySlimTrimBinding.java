/*
 * Binds the activity_slim_trim layout to typed, non-null fields so callers can reach its views
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves each required id in a fixed order. It calls the private constructor only when every
 * lookup succeeds, so an instance never holds a missing view. Otherwise it throws a
 * NullPointerException naming the first id that failed. getRoot hands back the RelativeLayout root
 * that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;
import aldelio.bodyshapephotoeditor.bodyretouch.views.SingleFingerView;

public final class ActivitySlimTrimBinding implements ViewBinding {
  /**
   * The same object passed to bind, kept as a RelativeLayout. A layout whose root is another type
   * fails at the cast at the end of bind, after all child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnApply;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSlim;

  @NonNull
  public final FrameLayout flSlider;

  @NonNull
  public final ImageView guideimg1;

  @NonNull
  public final ImageView guideimg2;

  @NonNull
  public final ImageView guideimg3;

  @NonNull
  public final ImageView guideimg4;

  @NonNull
  public final TextView guidetxt1;

  @NonNull
  public final TextView guidetxt2;

  @NonNull
  public final TextView guidetxt3;

  @NonNull
  public final TextView guidetxt5;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageViewFace;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llEditor;

  /**
   * Named in camel case after the layout id more_slim. Likewise rlCapture, rlCropper and
   * screenTitle come from rl_capture, rl_cropper and screen_title, so a change to an id on one
   * side must be matched in the R.id reference used in bind.
   */
  @NonNull
  public final ImageView moreSlim;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RelativeLayout rlCapture;

  @NonNull
  public final RelativeLayout rlCropper;

  @NonNull
  public final RelativeLayout rlSeekbar;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final RelativeLayout showcase;

  /**
   * A RelativeLayout, unlike thumbLeft11 through thumbLeft22, which are ImageViews. Each field's
   * declared type must match the class of its view in the layout.
   */
  @NonNull
  public final RelativeLayout thumbLeft;

  @NonNull
  public final ImageView thumbLeft11;

  @NonNull
  public final ImageView thumbLeft12;

  @NonNull
  public final ImageView thumbLeft21;

  @NonNull
  public final ImageView thumbLeft22;

  @NonNull
  public final RelativeLayout thumbRight;

  /**
   * Typed as the app's own SingleFingerView, so the view with id tiv must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SingleFingerView tiv;

  /**
   * Private, so instances come only from bind. The parameter order matches the call at the end of
   * bind, and each argument is stored unchanged in the field of the same name.
   */
  private ActivitySlimTrimBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnApply,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull ImageView btnSlim,
      @NonNull FrameLayout flSlider, @NonNull ImageView guideimg1, @NonNull ImageView guideimg2,
      @NonNull ImageView guideimg3, @NonNull ImageView guideimg4, @NonNull TextView guidetxt1,
      @NonNull TextView guidetxt2, @NonNull TextView guidetxt3, @NonNull TextView guidetxt5,
      @NonNull RelativeLayout header, @NonNull ImageView image, @NonNull ImageView imageView1,
      @NonNull ImageView imageViewFace, @NonNull ImageView ivBottom, @NonNull ImageView ivCenter,
      @NonNull ImageView ivFace, @NonNull ImageView ivTop, @NonNull LinearLayout llEditor,
      @NonNull ImageView moreSlim, @NonNull RelativeLayout rlApply, @NonNull RelativeLayout rlCapture,
      @NonNull RelativeLayout rlCropper, @NonNull RelativeLayout rlSeekbar,
      @NonNull TextView screenTitle, @NonNull SeekBar seekBar1, @NonNull RelativeLayout showcase,
      @NonNull RelativeLayout thumbLeft, @NonNull ImageView thumbLeft11,
      @NonNull ImageView thumbLeft12, @NonNull ImageView thumbLeft21,
      @NonNull ImageView thumbLeft22, @NonNull RelativeLayout thumbRight,
      @NonNull SingleFingerView tiv) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnSlim = btnSlim;
    this.flSlider = flSlider;
    this.guideimg1 = guideimg1;
    this.guideimg2 = guideimg2;
    this.guideimg3 = guideimg3;
    this.guideimg4 = guideimg4;
    this.guidetxt1 = guidetxt1;
    this.guidetxt2 = guidetxt2;
    this.guidetxt3 = guidetxt3;
    this.guidetxt5 = guidetxt5;
    this.header = header;
    this.image = image;
    this.imageView1 = imageView1;
    this.imageViewFace = imageViewFace;
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
    this.ivFace = ivFace;
    this.ivTop = ivTop;
    this.llEditor = llEditor;
    this.moreSlim = moreSlim;
    this.rlApply = rlApply;
    this.rlCapture = rlCapture;
    this.rlCropper = rlCropper;
    this.rlSeekbar = rlSeekbar;
    this.screenTitle = screenTitle;
    this.seekBar1 = seekBar1;
    this.showcase = showcase;
    this.thumbLeft = thumbLeft;
    this.thumbLeft11 = thumbLeft11;
    this.thumbLeft12 = thumbLeft12;
    this.thumbLeft21 = thumbLeft21;
    this.thumbLeft22 = thumbLeft22;
    this.thumbRight = thumbRight;
    this.tiv = tiv;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root's concrete
   * layout type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlimTrimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent, no parent layout params are applied to the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlimTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root itself
    // rather than parent. That keeps bind searching under the right view, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_slim_trim, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as any view passed to bind directly, so a
    // layout missing a required id fails here too.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of activity_slim_trim. Each required child is looked up
   * in turn, and the method either returns a fully populated binding or throws.
   */
  @NonNull
  public static ActivitySlimTrimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the id that failed, so one throw site serves every view.
    missingId: {
      // Each step assigns id before its lookup. Without that assignment, the error message would
      // name the previous view instead of the missing one.
      id = R.id.btnApply;
      // The generic lookup is cast to the declared local type, so a view of the wrong class under
      // this id throws ClassCastException here rather than yielding null. For example, a Button
      // with id btnApply would fail, since Button does not extend ImageView.
      ImageView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSlim;
      ImageView btnSlim = ViewBindings.findChildViewById(rootView, id);
      if (btnSlim == null) {
        break missingId;
      }

      id = R.id.flSlider;
      FrameLayout flSlider = ViewBindings.findChildViewById(rootView, id);
      if (flSlider == null) {
        break missingId;
      }

      id = R.id.guideimg1;
      ImageView guideimg1 = ViewBindings.findChildViewById(rootView, id);
      if (guideimg1 == null) {
        break missingId;
      }

      id = R.id.guideimg2;
      ImageView guideimg2 = ViewBindings.findChildViewById(rootView, id);
      if (guideimg2 == null) {
        break missingId;
      }

      id = R.id.guideimg3;
      ImageView guideimg3 = ViewBindings.findChildViewById(rootView, id);
      if (guideimg3 == null) {
        break missingId;
      }

      id = R.id.guideimg4;
      ImageView guideimg4 = ViewBindings.findChildViewById(rootView, id);
      if (guideimg4 == null) {
        break missingId;
      }

      id = R.id.guidetxt1;
      TextView guidetxt1 = ViewBindings.findChildViewById(rootView, id);
      if (guidetxt1 == null) {
        break missingId;
      }

      id = R.id.guidetxt2;
      TextView guidetxt2 = ViewBindings.findChildViewById(rootView, id);
      if (guidetxt2 == null) {
        break missingId;
      }

      id = R.id.guidetxt3;
      TextView guidetxt3 = ViewBindings.findChildViewById(rootView, id);
      if (guidetxt3 == null) {
        break missingId;
      }

      id = R.id.guidetxt5;
      TextView guidetxt5 = ViewBindings.findChildViewById(rootView, id);
      if (guidetxt5 == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageViewFace;
      ImageView imageViewFace = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFace == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivFace;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llEditor;
      LinearLayout llEditor = ViewBindings.findChildViewById(rootView, id);
      if (llEditor == null) {
        break missingId;
      }

      id = R.id.more_slim;
      ImageView moreSlim = ViewBindings.findChildViewById(rootView, id);
      if (moreSlim == null) {
        break missingId;
      }

      id = R.id.rlApply;
      RelativeLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.rl_capture;
      RelativeLayout rlCapture = ViewBindings.findChildViewById(rootView, id);
      if (rlCapture == null) {
        break missingId;
      }

      id = R.id.rl_cropper;
      RelativeLayout rlCropper = ViewBindings.findChildViewById(rootView, id);
      if (rlCropper == null) {
        break missingId;
      }

      id = R.id.rlSeekbar;
      RelativeLayout rlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbar == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.showcase;
      RelativeLayout showcase = ViewBindings.findChildViewById(rootView, id);
      if (showcase == null) {
        break missingId;
      }

      id = R.id.thumbLeft;
      RelativeLayout thumbLeft = ViewBindings.findChildViewById(rootView, id);
      if (thumbLeft == null) {
        break missingId;
      }

      id = R.id.thumbLeft11;
      ImageView thumbLeft11 = ViewBindings.findChildViewById(rootView, id);
      if (thumbLeft11 == null) {
        break missingId;
      }

      id = R.id.thumbLeft12;
      ImageView thumbLeft12 = ViewBindings.findChildViewById(rootView, id);
      if (thumbLeft12 == null) {
        break missingId;
      }

      id = R.id.thumbLeft21;
      ImageView thumbLeft21 = ViewBindings.findChildViewById(rootView, id);
      if (thumbLeft21 == null) {
        break missingId;
      }

      id = R.id.thumbLeft22;
      ImageView thumbLeft22 = ViewBindings.findChildViewById(rootView, id);
      if (thumbLeft22 == null) {
        break missingId;
      }

      id = R.id.thumbRight;
      RelativeLayout thumbRight = ViewBindings.findChildViewById(rootView, id);
      if (thumbRight == null) {
        break missingId;
      }

      // Last in the order, so it is reported only when every earlier view was found. A layout
      // lacking only tiv passes all earlier lookups, breaks here with id set to R.id.tiv, and
      // reaches the throw below.
      id = R.id.tiv;
      SingleFingerView tiv = ViewBindings.findChildViewById(rootView, id);
      if (tiv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast of rootView happens here, so
      // a root that is not a RelativeLayout is detected only after all children resolve.
      return new ActivitySlimTrimBinding((RelativeLayout) rootView, btnApply, btnBack, btnClose,
          btnSlim, flSlider, guideimg1, guideimg2, guideimg3, guideimg4, guidetxt1, guidetxt2,
          guidetxt3, guidetxt5, header, image, imageView1, imageViewFace, ivBottom, ivCenter, ivFace,
          ivTop, llEditor, moreSlim, rlApply, rlCapture, rlCropper, rlSeekbar, screenTitle,
          seekBar1, showcase, thumbLeft, thumbLeft11, thumbLeft12, thumbLeft21, thumbLeft22,
          thumbRight, tiv);
    }
    // getResourceName turns the int id into the package:type/entry form. A missing tiv, for
    // example, gives a name ending in id/tiv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, so correcting one id can reveal the
    // next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
