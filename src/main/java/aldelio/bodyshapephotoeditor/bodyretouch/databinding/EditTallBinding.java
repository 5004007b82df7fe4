/*
 * Holds typed references to the twelve required child views of the edit_tall layout under a
 * RelativeLayout root, including two CustomTallView instances and a CustomSeekBar. The two inflate
 * overloads create the view tree and forward its root to bind, and bind can also be called on an
 * existing tree. bind checks every child in a fixed order and calls the private constructor only
 * when all of them are present, so each public final field is non-null for the life of the
 * instance. The first absent child stops binding with a NullPointerException that carries its
 * resource name.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;
import aldelio.bodyshapephotoeditor.bodyretouch.views.CustomSeekBar;
import aldelio.bodyshapephotoeditor.bodyretouch.views.CustomTallView;

public final class EditTallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottombar;

  /**
   * customView and customView2 have the same type but separate IDs, custom_view and custom_view2,
   * and each is looked up and checked on its own.
   */
  @NonNull
  public final CustomTallView customView;

  @NonNull
  public final CustomTallView customView2;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCommand;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final TextView imageViewStretch;

  @NonNull
  public final LinearLayout layoutVericleScalerange;

  @NonNull
  public final CustomSeekBar scaleVerticleRangeBar;

  @NonNull
  public final ImageView showorg;

  @NonNull
  public final TextView textHeader;

  /**
   * Only bind calls this constructor, so it never receives a null argument.
   */
  private EditTallBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottombar,
      @NonNull CustomTallView customView, @NonNull CustomTallView customView2,
      @NonNull RelativeLayout header, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewCommand, @NonNull ImageView imageViewSave,
      @NonNull TextView imageViewStretch, @NonNull LinearLayout layoutVericleScalerange,
      @NonNull CustomSeekBar scaleVerticleRangeBar, @NonNull ImageView showorg,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.customView = customView;
    this.customView2 = customView2;
    this.header = header;
    this.imageViewBack = imageViewBack;
    this.imageViewCommand = imageViewCommand;
    this.imageViewSave = imageViewSave;
    this.imageViewStretch = imageViewStretch;
    this.layoutVericleScalerange = layoutVericleScalerange;
    this.scaleVerticleRangeBar = scaleVerticleRangeBar;
    this.showorg = showorg;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes are not
    // turned into layout params by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.edit_tall, parent, false);
    // Manual attach step; the caller must supply a non-null parent when passing true, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTallBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // id is overwritten before each lookup, so when a lookup fails and breaks out of this block,
    // id identifies exactly that child for the message below.
    missingId: {
      id = R.id.bottombar;
      LinearLayout bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.custom_view;
      // findChildViewById is generic, so the result is taken as CustomTallView; if the view with
      // this ID in the layout were of another class, the assignment would throw ClassCastException
      // rather than reach the null check.
      CustomTallView customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.custom_view2;
      CustomTallView customView2 = ViewBindings.findChildViewById(rootView, id);
      if (customView2 == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_command;
      ImageView imageViewCommand = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommand == null) {
        break missingId;
      }

      id = R.id.imageView_Save;
      ImageView imageViewSave = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSave == null) {
        break missingId;
      }

      id = R.id.imageView_Stretch;
      TextView imageViewStretch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStretch == null) {
        break missingId;
      }

      id = R.id.layout_vericle_scalerange;
      LinearLayout layoutVericleScalerange = ViewBindings.findChildViewById(rootView, id);
      if (layoutVericleScalerange == null) {
        break missingId;
      }

      id = R.id.scale_verticle_range_bar;
      // The same typed lookup applies to the CustomSeekBar; a plain SeekBar under this ID would
      // not satisfy the assignment.
      CustomSeekBar scaleVerticleRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (scaleVerticleRangeBar == null) {
        break missingId;
      }

      id = R.id.showorg;
      ImageView showorg = ViewBindings.findChildViewById(rootView, id);
      if (showorg == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve children resolve; a root of
      // another type throws ClassCastException here.
      return new EditTallBinding((RelativeLayout) rootView, bottombar, customView, customView2,
          header, imageViewBack, imageViewCommand, imageViewSave, imageViewStretch,
          layoutVericleScalerange, scaleVerticleRangeBar, showorg, textHeader);
    }
    // Example: if bottombar through imageView_Save are found but imageView_Stretch is not, id
    // equals R.id.imageView_Stretch and the message ends with the resource name for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
