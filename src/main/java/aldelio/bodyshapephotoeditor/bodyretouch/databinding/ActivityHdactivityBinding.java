/*
 * Binds activity_hdactivity, a ConstraintLayout root with fifteen required child views: image
 * views, text labels and RelativeLayout containers. Both inflate overloads inflate the layout
 * detached and hand the root to bind. bind resolves each ID in declaration order, stops at the
 * first missing one, and throws a NullPointerException carrying its resource name. Only when all
 * fifteen resolve does the private constructor store them; the instance then just exposes these
 * references and the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

public final class ActivityHdactivityBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts it to ConstraintLayout only after every child lookup succeeds.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout compare;

    @NonNull
    public final ImageView compareImg;

    @NonNull
    public final TextView comparetxt;

    @NonNull
    public final ImageView done;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final ImageView improveImg;

    @NonNull
    public final RelativeLayout improved;

    @NonNull
    public final TextView improvetxt;

    /**
     * A RelativeLayout found by ID below the root, separate from the ConstraintLayout that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout main;

    /**
     * Bound from origanal_image, a different view from originalImg, which is bound from
     * original_img. The lookups must keep each ID's exact spelling.
     */
    @NonNull
    public final ImageView origanalImage;

    @NonNull
    public final RelativeLayout original;

    @NonNull
    public final ImageView originalImg;

    @NonNull
    public final TextView originaltxt;

    /**
     * Last of the fifteen lookups, so it is reported only when every earlier view is present.
     */
    @NonNull
    public final RelativeLayout savelay;

    /**
     * Private, so every instance comes from bind with fifteen non-null children.
     */
    private ActivityHdactivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull RelativeLayout compare, @NonNull ImageView compareImg,
            @NonNull TextView comparetxt, @NonNull ImageView done, @NonNull ImageView imgPhoto,
            @NonNull ImageView improveImg, @NonNull RelativeLayout improved,
            @NonNull TextView improvetxt, @NonNull RelativeLayout main,
            @NonNull ImageView origanalImage, @NonNull RelativeLayout original,
            @NonNull ImageView originalImg, @NonNull TextView originaltxt,
            @NonNull RelativeLayout savelay) {
        // Only references are stored; no view is altered while binding.
        this.rootView = rootView;
        this.back = back;
        this.compare = compare;
        this.compareImg = compareImg;
        this.comparetxt = comparetxt;
        this.done = done;
        this.imgPhoto = imgPhoto;
        this.improveImg = improveImg;
        this.improved = improved;
        this.improvetxt = improvetxt;
        this.main = main;
        this.origanalImage = origanalImage;
        this.original = original;
        this.originalImg = originalImg;
        this.originaltxt = originaltxt;
        this.savelay = savelay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view passed to bind, not a copy.
        return rootView;
    }

    @NonNull
    public static ActivityHdactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no LayoutParams from its layout attributes until it is
        // attached elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHdactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the result is the layout root, which bind needs, rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_hdactivity, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHdactivityBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the ID that came back null.
        int id;
        // Every null check breaks to the code after this block; only a full run reaches the return
        // inside it.
        missingId: {
            // Order matters only for reporting: if back and savelay are both missing, the message
            // names back.
            id = R.id.back;
            // The generic lookup result is cast on assignment, so a non-ImageView with this ID
            // throws ClassCastException rather than being reported missing.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.compare;
            RelativeLayout compare = ViewBindings.findChildViewById(rootView, id);
            if (compare == null) {
                break missingId;
            }

            id = R.id.compare_img;
            ImageView compareImg = ViewBindings.findChildViewById(rootView, id);
            if (compareImg == null) {
                break missingId;
            }

            id = R.id.comparetxt;
            TextView comparetxt = ViewBindings.findChildViewById(rootView, id);
            if (comparetxt == null) {
                break missingId;
            }

            id = R.id.done;
            ImageView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.img_photo;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.improve_img;
            ImageView improveImg = ViewBindings.findChildViewById(rootView, id);
            if (improveImg == null) {
                break missingId;
            }

            id = R.id.improved;
            RelativeLayout improved = ViewBindings.findChildViewById(rootView, id);
            if (improved == null) {
                break missingId;
            }

            id = R.id.improvetxt;
            TextView improvetxt = ViewBindings.findChildViewById(rootView, id);
            if (improvetxt == null) {
                break missingId;
            }

            id = R.id.main;
            RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            // The ID is spelled origanal_image as it stands; the lookup fails if the layout spells
            // it differently.
            id = R.id.origanal_image;
            ImageView origanalImage = ViewBindings.findChildViewById(rootView, id);
            if (origanalImage == null) {
                break missingId;
            }

            id = R.id.original;
            RelativeLayout original = ViewBindings.findChildViewById(rootView, id);
            if (original == null) {
                break missingId;
            }

            id = R.id.original_img;
            ImageView originalImg = ViewBindings.findChildViewById(rootView, id);
            if (originalImg == null) {
                break missingId;
            }

            id = R.id.originaltxt;
            TextView originaltxt = ViewBindings.findChildViewById(rootView, id);
            if (originaltxt == null) {
                break missingId;
            }

            id = R.id.savelay;
            RelativeLayout savelay = ViewBindings.findChildViewById(rootView, id);
            if (savelay == null) {
                break missingId;
            }

            // All fifteen views are non-null here; the cast requires a ConstraintLayout root, and
            // the arguments match the constructor's order.
            return new ActivityHdactivityBinding((ConstraintLayout) rootView, back, compare,
                    compareImg, comparetxt, done, imgPhoto, improveImg, improved, improvetxt, main,
                    origanalImage, original, originalImg, originaltxt, savelay);
        }
        // Turns the failed ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException carrying that name, so no partly
        // bound object escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
