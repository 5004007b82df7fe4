/*
 * Holds typed references to the views of the activity_main layout, found by id below its root
 * RelativeLayout. inflate builds the layout and passes its top view to bind, which looks each
 * required view up in a fixed order and wraps the mainNative subtree in a MainSmallNativeBinding.
 * The first id not found ends the search, and bind throws NullPointerException naming it, so a
 * caller gets a binding with every field set or an exception.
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
 * Binding for activity_main, the home screen. mainNative is the included small native block.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a layout whose top view is another type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout beatifyRel;

  @NonNull
  public final ImageView beautifyImg;

  @NonNull
  public final ImageView college;

  @NonNull
  public final ImageView logo;

  /**
   * Holds the nested binding rather than a View; the included block's own views are reached
   * through it.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final ImageView makeupImg;

  @NonNull
  public final RelativeLayout makeupRel;

  @NonNull
  public final ImageView myworkImg;

  @NonNull
  public final RelativeLayout myworkRel;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final RelativeLayout start;

  @NonNull
  public final TextView txt2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout beatifyRel,
      @NonNull ImageView beautifyImg, @NonNull ImageView college, @NonNull ImageView logo,
      @NonNull MainSmallNativeBinding mainNative, @NonNull ImageView makeupImg,
      @NonNull RelativeLayout makeupRel, @NonNull ImageView myworkImg,
      @NonNull RelativeLayout myworkRel, @NonNull ImageView next, @NonNull ImageView setting,
      @NonNull RelativeLayout start, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.beatifyRel = beatifyRel;
    this.beautifyImg = beautifyImg;
    this.college = college;
    this.logo = logo;
    this.mainNative = mainNative;
    this.makeupImg = makeupImg;
    this.makeupRel = makeupRel;
    this.myworkImg = myworkImg;
    this.myworkRel = myworkRel;
    this.next = next;
    this.setting = setting;
    this.start = start;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the returned root is the layout's own top view;
    // parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error below, with id still
    // set to the id that failed.
    missingId: {
      id = R.id.beatify_rel;
      // findChildViewById searches below rootView, not rootView itself.
      RelativeLayout beatifyRel = ViewBindings.findChildViewById(rootView, id);
      if (beatifyRel == null) {
        break missingId;
      }

      id = R.id.beautify_img;
      ImageView beautifyImg = ViewBindings.findChildViewById(rootView, id);
      if (beautifyImg == null) {
        break missingId;
      }

      id = R.id.college;
      ImageView college = ViewBindings.findChildViewById(rootView, id);
      if (college == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The included view is found as a plain View and then bound; that bind throws on its own if
      // a view inside it is missing.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.makeup_img;
      ImageView makeupImg = ViewBindings.findChildViewById(rootView, id);
      if (makeupImg == null) {
        break missingId;
      }

      id = R.id.makeup_rel;
      RelativeLayout makeupRel = ViewBindings.findChildViewById(rootView, id);
      if (makeupRel == null) {
        break missingId;
      }

      id = R.id.mywork_img;
      ImageView myworkImg = ViewBindings.findChildViewById(rootView, id);
      if (myworkImg == null) {
        break missingId;
      }

      id = R.id.mywork_rel;
      RelativeLayout myworkRel = ViewBindings.findChildViewById(rootView, id);
      if (myworkRel == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.start;
      RelativeLayout start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Reaching this return means all thirteen lookups succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, beatifyRel, beautifyImg, college,
          logo, binding_mainNative, makeupImg, makeupRel, myworkImg, myworkRel, next, setting,
          start, txt2);
    }
    // The numeric id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
