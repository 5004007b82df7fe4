/*
 * Wraps the views of the activity_beautify layout in typed, final fields, so callers need no
 * repeated ID lookups or casts. Both inflate overloads build the view tree and hand its root to
 * bind, and a caller may also call bind directly on a tree it inflated itself. bind looks up all
 * nineteen child views by ID in a fixed order, checks each for null, and only then calls the
 * private constructor. The object holds nothing but these references, and getRoot returns the
 * outermost layout.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class ActivityBeautifyBinding implements ViewBinding {
    /**
     * Outermost view of the tree. bind casts the view it receives to RelativeLayout only after
     * every lookup succeeds, so a layout with a different root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout blemish;

    @NonNull
    public final LinearLayout botm;

    @NonNull
    public final ImageView brightenImg;

    @NonNull
    public final TextView brightenText;

    /**
     * The declared types here are what bind assigns each lookup result to, regardless of field
     * names. This field is a ConstraintLayout, while constraintMain below is a RelativeLayout.
     */
    @NonNull
    public final ConstraintLayout constraintBottm;

    @NonNull
    public final RelativeLayout constraintMain;

    @NonNull
    public final ImageView done;

    @NonNull
    public final RelativeLayout face;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout retouch;

    /**
     * Bound from seek_bar_brigthen. The lookups in bind use these exact ID spellings, so the
     * layout IDs and bind must change together.
     */
    @NonNull
    public final SeekBar seekBarBrigthen;

    @NonNull
    public final SeekBar seekBarSharpen;

    @NonNull
    public final SeekBar seekBarSnooth;

    @NonNull
    public final ImageView sharpenImg;

    @NonNull
    public final TextView sharpentxt;

    @NonNull
    public final ImageView smoothImg;

    @NonNull
    public final TextView smoothText;

    /**
     * Private, so instances come only from bind, which passes a non-null reference for every
     * argument.
     */
    private ActivityBeautifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull RelativeLayout blemish, @NonNull LinearLayout botm,
            @NonNull ImageView brightenImg, @NonNull TextView brightenText,
            @NonNull ConstraintLayout constraintBottm, @NonNull RelativeLayout constraintMain,
            @NonNull ImageView done, @NonNull RelativeLayout face, @NonNull ImageView imgPhoto,
            @NonNull RelativeLayout main, @NonNull RelativeLayout retouch,
            @NonNull SeekBar seekBarBrigthen, @NonNull SeekBar seekBarSharpen,
            @NonNull SeekBar seekBarSnooth, @NonNull ImageView sharpenImg,
            @NonNull TextView sharpentxt, @NonNull ImageView smoothImg,
            @NonNull TextView smoothText) {
        // Only references are stored and no view is modified, so anything done through these
        // fields acts on the live inflated tree.
        this.rootView = rootView;
        this.back = back;
        this.blemish = blemish;
        this.botm = botm;
        this.brightenImg = brightenImg;
        this.brightenText = brightenText;
        this.constraintBottm = constraintBottm;
        this.constraintMain = constraintMain;
        this.done = done;
        this.face = face;
        this.imgPhoto = imgPhoto;
        this.main = main;
        this.retouch = retouch;
        this.seekBarBrigthen = seekBarBrigthen;
        this.seekBarSharpen = seekBarSharpen;
        this.seekBarSnooth = seekBarSnooth;
        this.sharpenImg = sharpenImg;
        this.sharpentxt = sharpentxt;
        this.smoothImg = smoothImg;
        this.smoothText = smoothText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view bind received, which is the view a caller attaches to a window or
        // a parent.
        return rootView;
    }

    @NonNull
    public static ActivityBeautifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater creates no LayoutParams for the root from its layout
        // attributes until the root is attached somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeautifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, even when attachToParent is true, because with true LayoutInflater
        // returns the parent instead of the inflated root. The parent, when given, still supplies
        // the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_beautify, parent, false);
        // Attaching requires a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeautifyBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a failed lookup the code below the
        // labelled block knows which view was missing.
        int id;
        // A failed lookup breaks out of this block and skips the constructor. The block ends in a
        // return, so execution reaches the throw only through a break.
        missingId: {
            // Lookups follow field order. If several views are missing, only the first in this
            // order is reported.
            id = R.id.back;
            // findChildViewById searches only below rootView, so the root itself never matches an
            // ID, and it returns null when rootView is not a ViewGroup. Its generic result is cast
            // on assignment, so a view of another class under this ID throws ClassCastException
            // here.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.blemish;
            RelativeLayout blemish = ViewBindings.findChildViewById(rootView, id);
            if (blemish == null) {
                break missingId;
            }

            id = R.id.botm;
            LinearLayout botm = ViewBindings.findChildViewById(rootView, id);
            if (botm == null) {
                break missingId;
            }

            id = R.id.brighten_img;
            ImageView brightenImg = ViewBindings.findChildViewById(rootView, id);
            if (brightenImg == null) {
                break missingId;
            }

            id = R.id.brightenText;
            TextView brightenText = ViewBindings.findChildViewById(rootView, id);
            if (brightenText == null) {
                break missingId;
            }

            id = R.id.constraint_bottm;
            ConstraintLayout constraintBottm = ViewBindings.findChildViewById(rootView, id);
            if (constraintBottm == null) {
                break missingId;
            }

            id = R.id.constraint_main;
            RelativeLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
            if (constraintMain == null) {
                break missingId;
            }

            id = R.id.done;
            ImageView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.face;
            RelativeLayout face = ViewBindings.findChildViewById(rootView, id);
            if (face == null) {
                break missingId;
            }

            id = R.id.img_photo;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.main;
            RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.retouch;
            RelativeLayout retouch = ViewBindings.findChildViewById(rootView, id);
            if (retouch == null) {
                break missingId;
            }

            // The field name keeps the ID's spelling, seek_bar_brigthen, as it stands.
            id = R.id.seek_bar_brigthen;
            SeekBar seekBarBrigthen = ViewBindings.findChildViewById(rootView, id);
            if (seekBarBrigthen == null) {
                break missingId;
            }

            id = R.id.seek_bar_sharpen;
            SeekBar seekBarSharpen = ViewBindings.findChildViewById(rootView, id);
            if (seekBarSharpen == null) {
                break missingId;
            }

            id = R.id.seek_bar_snooth;
            SeekBar seekBarSnooth = ViewBindings.findChildViewById(rootView, id);
            if (seekBarSnooth == null) {
                break missingId;
            }

            id = R.id.sharpen_img;
            ImageView sharpenImg = ViewBindings.findChildViewById(rootView, id);
            if (sharpenImg == null) {
                break missingId;
            }

            id = R.id.sharpentxt;
            TextView sharpentxt = ViewBindings.findChildViewById(rootView, id);
            if (sharpentxt == null) {
                break missingId;
            }

            id = R.id.smooth_img;
            ImageView smoothImg = ViewBindings.findChildViewById(rootView, id);
            if (smoothImg == null) {
                break missingId;
            }

            id = R.id.smoothText;
            TextView smoothText = ViewBindings.findChildViewById(rootView, id);
            if (smoothText == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups are non-null. The arguments follow the
            // constructor's parameter order.
            return new ActivityBeautifyBinding((RelativeLayout) rootView, back, blemish, botm,
                    brightenImg, brightenText, constraintBottm, constraintMain, done, face, imgPhoto,
                    main, retouch, seekBarBrigthen, seekBarSharpen, seekBarSnooth, sharpenImg,
                    sharpentxt, smoothImg, smoothText);
        }
        // Converts the numeric ID of the failed lookup into its package-qualified resource name,
        // so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException carrying that name, and no partly built
        // binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
