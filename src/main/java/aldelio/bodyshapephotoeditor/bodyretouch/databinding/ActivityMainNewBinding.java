/*
 * Holds typed references to the views of the activity_main_new layout, found by id below its root
 * RelativeLayout. bind looks up flag_img, lan_select, lan_txt, mainNative and r1 in that order,
 * wrapping mainNative in a MainSmallNativeBinding, and throws NullPointerException naming the
 * first id that is missing.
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
 * Binding for activity_main_new, the language picker. flagImg, lanTxt and lanSelect form the header
 * row r1 that previews the chosen language; mainNative is the included small native block.
 */
public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flagImg;

  @NonNull
  public final ImageView lanSelect;

  @NonNull
  public final TextView lanTxt;

  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout r1;

  /**
   * Private, so only bind creates an instance, after all five lookups have succeeded.
   */
  private ActivityMainNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flagImg,
      @NonNull ImageView lanSelect, @NonNull TextView lanTxt,
      @NonNull MainSmallNativeBinding mainNative, @NonNull RelativeLayout r1) {
    this.rootView = rootView;
    this.flagImg = flagImg;
    this.lanSelect = lanSelect;
    this.lanTxt = lanTxt;
    this.mainNative = mainNative;
    this.r1 = r1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; it must be non-null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block reports the view that was
    // missing.
    missingId: {
      id = R.id.flag_img;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.lan_select;
      ImageView lanSelect = ViewBindings.findChildViewById(rootView, id);
      if (lanSelect == null) {
        break missingId;
      }

      id = R.id.lan_txt;
      TextView lanTxt = ViewBindings.findChildViewById(rootView, id);
      if (lanTxt == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // A missing view inside the included layout makes this inner bind throw before r1 is
      // checked.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ActivityMainNewBinding((RelativeLayout) rootView, flagImg, lanSelect, lanTxt,
          binding_mainNative, r1);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
