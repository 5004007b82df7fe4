/*
 * Binds the activity_tutorial layout: its RelativeLayout root, a ViewPager2, three TextViews, an
 * ImageView, a RelativeLayout under id bNext, and a nested binding built over the view with id
 * mainbanner. bind resolves the ids in a fixed order. For mainbanner, it passes the found view to
 * ShimmerSmallAllBannerLayoutBinding.bind, which produces the nested binding stored in the field.
 * Any missing required view aborts construction with a NullPointerException naming its id, so an
 * instance always carries every view.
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
import androidx.viewpager2.widget.ViewPager2;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bNext;

  @NonNull
  public final ImageView ivIntro;

  /**
   * Holds a nested binding object rather than a view, so callers reach the banner's contents
   * through it.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView nexttext;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpTutorial;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bNext, @NonNull ImageView ivIntro,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull TextView nexttext,
      @NonNull TextView tvSms, @NonNull TextView tvTitle, @NonNull ViewPager2 vpTutorial) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.ivIntro = ivIntro;
    this.mainbanner = mainbanner;
    this.nexttext = nexttext;
    this.tvSms = tvSms;
    this.tvTitle = tvTitle;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind searches the inflated root. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still naming the absent view, which the lines after the
    // block use for the exception message.
    missingId: {
      id = R.id.bNext;
      RelativeLayout bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.ivIntro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because this method only checks that it exists; typing its
      // contents is left to the nested bind.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Runs before nexttext and the later ids are looked up, so any exception from the nested
      // bind propagates from here, even if later views are also missing.
      ShimmerSmallAllBannerLayoutBinding mainbannerBinding = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.nexttext;
      TextView nexttext = ViewBindings.findChildViewById(rootView, id);
      if (nexttext == null) {
        break missingId;
      }

      id = R.id.tvSms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpTutorial;
      // Typed as AndroidX ViewPager2, so the view with this id must be that class, or the
      // assignment throws ClassCastException.
      ViewPager2 vpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorial == null) {
        break missingId;
      }

      // The binding receives mainbannerBinding, not the raw mainbanner view. The root cast to
      // RelativeLayout happens only after all lookups succeed.
      return new ActivityTutorialBinding((RelativeLayout) rootView, bNext, ivIntro,
          mainbannerBinding, nexttext, tvSms, tvTitle, vpTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
