/*
 * Holds typed references to the edit_hip layout's thirteen required views under a RelativeLayout
 * root. Among them are a GPUImageView from the GPUImage library, two SeekBars, and the ImageViews
 * leftpos and rightpos. Either inflate method hands its root to bind, which resolves each child by
 * resource id and builds the binding through the private constructor. That constructor is the only
 * place the final fields are set.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class EditHipBinding implements ViewBinding {
  /**
   * The view originally passed to bind, narrowed to RelativeLayout for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final GPUImageView gpu;

  @NonNull
  public final ImageView leftpos;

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
  public final ImageView rightpos;

  @NonNull
  public final SeekBar scale;

  @NonNull
  public final ImageView showorg;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toplay;

  /**
   * Only bind reaches this constructor, and only with views it has already confirmed are non-null.
   */
  private EditHipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull GPUImageView gpu, @NonNull ImageView leftpos, @NonNull ImageView ok,
      @NonNull ImageView orgimg, @NonNull RelativeLayout pickpos, @NonNull SeekBar radius,
      @NonNull RelativeLayout relay, @NonNull ImageView rightpos, @NonNull SeekBar scale,
      @NonNull ImageView showorg, @NonNull TextView title, @NonNull RelativeLayout toplay) {
    this.rootView = rootView;
    this.back = back;
    this.gpu = gpu;
    this.leftpos = leftpos;
    this.ok = ok;
    this.orgimg = orgimg;
    this.pickpos = pickpos;
    this.radius = radius;
    this.relay = relay;
    this.rightpos = rightpos;
    this.scale = scale;
    this.showorg = showorg;
    this.title = title;
    this.toplay = toplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and false: the root is neither attached nor given parent-specific LayoutParams.
   */
  @NonNull
  public static EditHipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the inflated root itself. The
    // optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.edit_hip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast below requires rootView to be a RelativeLayout even when all thirteen children are
   * found; otherwise it throws ClassCastException.
   */
  @NonNull
  public static EditHipBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Every step records id before searching, so breaking out at the first null leaves exactly
    // that id for the message. If leftpos and rightpos are both absent, leftpos is the one named.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gpu;
      GPUImageView gpu = ViewBindings.findChildViewById(rootView, id);
      if (gpu == null) {
        break missingId;
      }

      id = R.id.leftpos;
      ImageView leftpos = ViewBindings.findChildViewById(rootView, id);
      if (leftpos == null) {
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
      SeekBar radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      id = R.id.relay;
      RelativeLayout relay = ViewBindings.findChildViewById(rootView, id);
      if (relay == null) {
        break missingId;
      }

      id = R.id.rightpos;
      ImageView rightpos = ViewBindings.findChildViewById(rootView, id);
      if (rightpos == null) {
        break missingId;
      }

      id = R.id.scale;
      // Assigning to a SeekBar variable makes a non-SeekBar view with this id throw
      // ClassCastException instead of taking the missing-view path.
      SeekBar scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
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

      // Reached only after all thirteen views were found.
      return new EditHipBinding((RelativeLayout) rootView, back, gpu, leftpos, ok, orgimg, pickpos,
          radius, relay, rightpos, scale, showorg, title, toplay);
    }
    // The name has the form package:type/entry, for example
    // aldelio.bodyshapephotoeditor.bodyretouch:id/leftpos.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as an exception, so no binding with null fields can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
