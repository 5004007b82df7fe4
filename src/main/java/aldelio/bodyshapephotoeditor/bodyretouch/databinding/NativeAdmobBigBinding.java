/*
 * Binds the views of the native_admob_big layout, whose root is a NativeAdView. There are thirteen
 * required children: text fields, an icon, a MediaView, a RatingBar, a call-to-action button,
 * layout containers and a second NativeAdView. inflate builds the tree and hands the root to bind,
 * which fetches each child in a fixed order. bind either builds the instance or throws for the
 * first missing id. MainBigNativeBinding calls this bind on its nativeView1 child, so failures
 * here also surface from that binding.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class NativeAdmobBigBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is a different object from adView, which is a NativeAdView nested
     * below it.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final TextView adAttribution;

    /**
     * Typed as AppCompatTextView, unlike the plain TextView fields, so the layout element with
     * this id must be one.
     */
    @NonNull
    public final AppCompatTextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final ImageView adIcon;

    /**
     * The MediaView child; its type is fixed by the cast in bind.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RatingBar adStars;

    /**
     * Found by id among the root's descendants, so it can never be the root view itself.
     */
    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final RelativeLayout admobBackground;

    @NonNull
    public final CardView btnCard;

    @NonNull
    public final FrameLayout flNativeAds;

    @NonNull
    public final LinearLayout starLay;

    /**
     * Only bind calls this, after null-checking every view it passes.
     */
    private NativeAdmobBigBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
                                  @NonNull TextView adAttribution, @NonNull AppCompatTextView adBody,
                                  @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
                                  @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
                                  @NonNull NativeAdView adView, @NonNull RelativeLayout admobBackground,
                                  @NonNull CardView btnCard, @NonNull FrameLayout flNativeAds,
                                  @NonNull LinearLayout starLay) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.adStars = adStars;
        this.adView = adView;
        this.admobBackground = admobBackground;
        this.btnCard = btnCard;
        this.flNativeAds = flNativeAds;
        this.starLay = starLay;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdmobBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdmobBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with false ensures the returned view is the layout root, which bind needs for
        // its cast to NativeAdView; attaching happens separately.
        View root = inflater.inflate(R.layout.native_admob_big, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdmobBigBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.ad_advertiser;
            // findChildViewById searches the children of rootView. A root that is not a ViewGroup
            // yields null, so the first check fails and ad_advertiser is the id reported.
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_attribution;
            TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
            if (adAttribution == null) {
                break missingId;
            }

            id = R.id.ad_body;
            // The implicit cast requires an AppCompatTextView; a plain TextView with this id
            // causes ClassCastException.
            AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_media;
            // A view with this id that is not a MediaView fails the cast with ClassCastException
            // instead of the missing-view error.
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.ad_view;
            // Searching only below the root means this second NativeAdView must exist inside the
            // tree; the root's own id does not satisfy it.
            NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.admob_background;
            RelativeLayout admobBackground = ViewBindings.findChildViewById(rootView, id);
            if (admobBackground == null) {
                break missingId;
            }

            id = R.id.btn_card;
            CardView btnCard = ViewBindings.findChildViewById(rootView, id);
            if (btnCard == null) {
                break missingId;
            }

            id = R.id.flNativeAds;
            // The checks run in field order, so when several views are missing, the one earliest
            // in this sequence is the one named.
            FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAds == null) {
                break missingId;
            }

            id = R.id.star_lay;
            LinearLayout starLay = ViewBindings.findChildViewById(rootView, id);
            if (starLay == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose top element is not a
            // NativeAdView fails with ClassCastException after all thirteen checks pass.
            return new NativeAdmobBigBinding((NativeAdView) rootView, adAdvertiser, adAttribution,
                    adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars, adView,
                    admobBackground, btnCard, flNativeAds, starLay);
        }
        // Example: if ad_stars and star_lay are both absent, the loop breaks at ad_stars, id holds
        // R.id.ad_stars, and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
