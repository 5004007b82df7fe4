/*
 * Holds typed references to the edit_breast layout's fourteen required views under a
 * RelativeLayout root, including a GPUImageView from the GPUImage library, two SeekBars and a
 * FrameLayout. Each inflate method funnels into bind. bind searches for each child by resource id
 * in a fixed order and hands the results to the private constructor, so every public field is
 * non-null once an instance exists. The root is exposed only through getRoot.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class EditBreastBinding implements ViewBinding {
  /**
   * The view given to bind, kept as RelativeLayout so that getRoot can return the narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final GPUImageView gpu;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView orgimg;

  @NonNull
  public final RelativeLayout pickpos;

  @NonNull
  public final SeekBar radius;

  @NonNull
  public final RelativeLayout relay;

  @NonNull
  public final SeekBar scale;

  @NonNull
  public final RelativeLayout seek;

  @NonNull
  public final ImageView showorg;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout toplay;

  /**
   * Called only from bind, after all fourteen views have been found, so it assigns without
   * checking.
   */
  private EditBreastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout frame, @NonNull GPUImageView gpu, @NonNull ImageView ok,
      @NonNull ImageView orgimg, @NonNull RelativeLayout pickpos, @NonNull SeekBar radius,
      @NonNull RelativeLayout relay, @NonNull SeekBar scale, @NonNull RelativeLayout seek,
      @NonNull ImageView showorg, @NonNull TextView title, @NonNull RelativeLayout top,
      @NonNull RelativeLayout toplay) {
    this.rootView = rootView;
    this.back = back;
    this.frame = frame;
    this.gpu = gpu;
    this.ok = ok;
    this.orgimg = orgimg;
    this.pickpos = pickpos;
    this.radius = radius;
    this.relay = relay;
    this.scale = scale;
    this.seek = seek;
    this.showorg = showorg;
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
   * Delegates with a null parent and attachToParent false. The root therefore comes back detached
   * and without parent LayoutParams.
   */
  @NonNull
  public static EditBreastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBreastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams and is never asked to attach. That way
    // bind always receives the layout root and not parent.
    View root = inflater.inflate(R.layout.edit_breast, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search rootView's children, and the final cast requires rootView itself to be a
   * RelativeLayout; any other root ends in ClassCastException.
   */
  @NonNull
  public static EditBreastBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // id is updated before every search, so a break leaves the first missing id in place for the
    // message after the block. With both gpu and radius absent, gpu is reported because it is
    // searched first.
    missingId: {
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

      id = R.id.gpu;
      // The generic lookup takes its type from the variable. A view with this id that is not a
      // GPUImageView fails here with ClassCastException rather than being reported as missing.
      GPUImageView gpu = ViewBindings.findChildViewById(rootView, id);
      if (gpu == null) {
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

      id = R.id.pickpos;
      RelativeLayout pickpos = ViewBindings.findChildViewById(rootView, id);
      if (pickpos == null) {
        break missingId;
      }

      id = R.id.radius;
      // A view found under this id must be a SeekBar, and the same holds for scale below. A view
      // of another class throws ClassCastException instead of leading to the missing-view message.
      SeekBar radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.relay;
      RelativeLayout relay = ViewBindings.findChildViewById(rootView, id);
      if (relay == null) {
        break missingId;
      }

      id = R.id.scale;
      SeekBar scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.seek;
      RelativeLayout seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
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

      // Only reached when every one of the fourteen lookups succeeded.
      return new EditBreastBinding((RelativeLayout) rootView, back, frame, gpu, ok, orgimg, pickpos,
          radius, relay, scale, seek, showorg, title, top, toplay);
    }
    // A missing gpu gives "Missing required view with ID:
    // aldelio.bodyshapephotoeditor.bodyretouch:id/gpu".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a caller never sees a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
