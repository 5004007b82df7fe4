/*
 * Drives the six pack sticker screen and the slim tool under Robolectric with native graphics,
 * passing each activity its photo through the static Utils.bit and reading the result back from
 * that same field. Each test launches an activity through a helper, calls settle to run posted
 * work, then feeds it clicks, seek bar changes and raw touch events made by Gestures.touch.
 * Sticker tests check selection, deletion, transparency, the saved bitmap and a late first layout.
 * Slim tests reset static fields of SlimTrimActivity before launch, drag its two lines and check
 * the cut widths.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static aldelio.bodyshapephotoeditor.bodyretouch.Gestures.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import aldelio.bodyshapephotoeditor.bodyretouch.sticker.StickerView1;

/** Six pack stickers over the photo, and the slim tool's cut and squeeze. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerSlimTest {

    /**
     * Fill colour of every test photo, so a result pixel equal to it is uncovered photo and any
     * other value was drawn over it.
     */
    private static final int PHOTO = Color.rgb(200, 150, 120);

    @Before
    public void setUp() {
        // Runs before each test, ahead of any activity launch.
        Launch.prepareHost();
    }

    /**
     * Uniform ARGB_8888 bitmap of the given size, painted entirely in PHOTO.
     */
    private static Bitmap photo(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO);
        return bitmap;
    }

    /** Runs posted set-up and layout, and lets the one-second tap guard pass. */
    private static void settle() {
        // 1100 ms is 100 ms past the one-second guard, so a tap sent right after settle is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * A single MOVE carries the full offset, and UP lands on the same end point, so the view sees
     * one step from start to end.
     */
    private static void drag(View view, float x, float y, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /**
     * DOWN and UP at one point with no MOVE between them.
     */
    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Sets a 300x200 photo and clicks the first picks rows of the list; picks must not exceed the
     * rows laid out, since getChildAt returns null past them.
     */
    private static Edit_SixPack sixPackWithStickers(int picks) {
        Utils.bit = photo(300, 200);
        Edit_SixPack activity = Robolectric.buildActivity(Edit_SixPack.class).setup().get();
        // The list needs its layout pass before its child rows exist to be clicked.
        settle();
        RecyclerView list = activity.findViewById(R.id.packs_list);
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < picks; i++) {
            list.getChildAt(i).performClick();
        }
        // Lets the stickers added by the clicks be laid out before the caller measures or touches
        // them.
        settle();
        return activity;
    }

    @Test
    public void picksAddStickersThatAreSelectedMovedAndDeleted() {
        Edit_SixPack activity = sixPackWithStickers(2);
        FrameLayout frame = activity.findViewById(R.id.frame);
        assertEquals(2, frame.getChildCount());
        StickerView1 first = (StickerView1) frame.getChildAt(0);
        StickerView1 second = (StickerView1) frame.getChildAt(1);
        // The sticker added last is the one selected.
        assertSame(second, activity.mCurrentView);

        // Both start centred; the selected second one is dragged aside, then a tap on the first
        // selects it and shows its transparency bar.
        float cx = frame.getWidth() / 2f, cy = frame.getHeight() / 2f;
        // Moves the selected second sticker 70 px right, so the following tap at the centre hits
        // only the first.
        drag(frame, cx, cy, 70, 0);
        tap(frame, cx, cy);
        assertSame(first, activity.mCurrentView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.alpha_lay).getVisibility());

        // The first sticker (a 120x150 picture, half the frame's height) has its delete handle on
        // its top-left corner.
        float h = frame.getHeight() / 2f, w = h * 120 / 150;
        // For a 400 px frame, h is 200 and w is 200 × 120 / 150 = 160, so the tap lands at (cx −
        // 80, cy − 100).
        tap(frame, cx - w / 2, cy - h / 2);
        assertEquals(1, frame.getChildCount());
        assertSame(second, frame.getChildAt(0));
        // The list of views shrinks along with the frame, keeping the two in step.
        assertEquals(1, activity.mViews.size());

        // A touch beside every sticker falls through to save_lay, which deselects.
        activity.findViewById(R.id.save_lay).performClick();
        assertFalse(drawnWithHandles(second));
    }

    /** The delete handle is red; a sticker drawn out of edit mode shows no red corner. */
    private static boolean drawnWithHandles(StickerView1 sticker) {
        // Only the sticker is drawn, so the photo colour cannot trigger the red check.
        Bitmap out = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(out));
        // Samples every second pixel on both axes, a quarter of the bitmap, which is enough for a
        // handle wider than 2 px.
        for (int x = 0; x < out.getWidth(); x += 2) {
            for (int y = 0; y < out.getHeight(); y += 2) {
                int c = out.getPixel(x, y);
                if (Color.red(c) > 200 && Color.green(c) < 90 && Color.alpha(c) > 200) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theAlphaBarSetsTheSelectedStickersTransparency() {
        Edit_SixPack activity = sixPackWithStickers(1);
        FrameLayout frame = activity.findViewById(R.id.frame);
        StickerView1 sticker = (StickerView1) frame.getChildAt(0);
        // A freshly added sticker is drawn in edit mode, with its handles.
        assertTrue(drawnWithHandles(sticker));

        activity.findViewById(R.id.alpha).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.alpha_lay).getVisibility());
        SeekBar bar = activity.findViewById(R.id.alpha_seek);
        // The bar starts at 0, and progress 40 maps to a trans value of 0.4.
        assertEquals(0, bar.getProgress());
        bar.setProgress(40);
        assertEquals(0.4f, sticker.getTrans(), 1e-6f);

        Bitmap out = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(out));
        // 153 is 255 × (1 − 0.4), so trans is taken as the share removed from full opacity, with 2
        // of tolerance for rounding.
        assertEquals(153, Color.alpha(out.getPixel(frame.getWidth() / 2, frame.getHeight() / 2)), 2);
    }

    @Test
    public void okReturnsThePhotoWithItsSticker() {
        Edit_SixPack activity = sixPackWithStickers(1);
        View saveLay = activity.findViewById(R.id.save_lay);

        // OK finishes the screen and replaces Utils.bit with the composed picture.
        activity.findViewById(R.id.ok).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap result = Utils.bit;
        // The result takes the size of save_lay, not the 300x200 source.
        assertEquals(saveLay.getWidth(), result.getWidth());
        assertEquals(saveLay.getHeight(), result.getHeight());
        // A corner pixel keeps the photo colour, while the centre, under the centred sticker, does
        // not.
        assertEquals(PHOTO, result.getPixel(2, 2));
        assertNotEquals(PHOTO, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
    }

    @Test
    public void aFirstLayoutLaterThanHalfASecondStillFitsThePhoto() {
        Utils.bit = photo(300, 200);
        // Only create runs first, and settle lets over a second pass before start, resume and
        // visible, so the first layout comes late.
        ActivityController<Edit_SixPack> controller = Robolectric.buildActivity(Edit_SixPack.class).create();
        settle();
        Edit_SixPack activity = controller.start().resume().visible().get();
        settle();
        View topLay = activity.findViewById(R.id.toplay);
        View saveLay = activity.findViewById(R.id.save_lay);
        assertEquals(topLay.getWidth(), saveLay.getWidth());
        // The 3:2 photo is kept: a 480 px width gives a height of 480 × 200 / 300 = 320, with
        // integer division.
        assertEquals(topLay.getWidth() * 200 / 300, saveLay.getHeight());
    }

    private static SlimTrimActivity slim(Bitmap bitmap) {
        Utils.bit = bitmap;
        // These fields are static and outlive each test, so every slim launch resets them first.
        SlimTrimActivity.TRL = 180;
        SlimTrimActivity.FW = SlimTrimActivity.FH = SlimTrimActivity.FLTOP = 0;
        SlimTrimActivity activity = Robolectric.buildActivity(SlimTrimActivity.class).setup().get();
        settle();
        activity.findViewById(R.id.showcase).performClick();
        return activity;
    }

    @Test
    public void slimCutsAtTheLinesAndSqueezesTheMiddle() {
        SlimTrimActivity activity = slim(photo(300, 400));
        // The flag stays true while the slim tool is open and is cleared on final apply.
        assertTrue(Utils.slim);
        View left = activity.findViewById(R.id.thumbLeft);
        View right = activity.findViewById(R.id.thumbRight);
        // The lines start at a third and a half of the photo, and are dragged to 60 and 210.
        assertEquals(100, ((FrameLayout.LayoutParams) left.getLayoutParams()).leftMargin);
        assertEquals(150, ((FrameLayout.LayoutParams) right.getLayoutParams()).leftMargin);
        drag(left, 100, 200, -40, 0);
        drag(right, 150, 200, 60, 0);
        assertEquals(60, SlimTrimActivity.TLR);
        assertEquals(210, SlimTrimActivity.TRL);

        activity.findViewById(R.id.rlApply).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEditor).getVisibility());
        // The middle strip spans the lines: 210 − 60 = 150.
        assertEquals(150, activity.bmCenter.getWidth());

        // The bar's top, 100 %, takes 25 px off the middle strip.
        ((SeekBar) activity.findViewById(R.id.seekBar1)).setProgress(100);
        settle();
        activity.findViewById(R.id.btnApply).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(Utils.slim);
        // 60 + 125 + 90 px captured, then 12 px (half the squeeze) dropped from the left.
        assertEquals(263, Utils.bit.getWidth());
        assertEquals(400, Utils.bit.getHeight());
    }

    @Test
    public void moreSlimStartsAgainOnTheSqueezedPhotoAndItsApplyStillReturns() {
        SlimTrimActivity activity = slim(photo(300, 400));
        activity.findViewById(R.id.rlApply).performClick();
        ((SeekBar) activity.findViewById(R.id.seekBar1)).setProgress(100);
        settle();
        // After a full squeeze, more_slim replaces Utils.bit with the narrower photo and starts
        // the tool over on it.
        activity.findViewById(R.id.more_slim).performClick();
        settle();
        int squeezed = Utils.bit.getWidth();
        assertTrue(squeezed < 300);

        activity.findViewById(R.id.rlApply).performClick();
        settle();
        activity.findViewById(R.id.btnApply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Less than or equal, because the second pass may squeeze nothing at its starting bar
        // position.
        assertTrue(Utils.bit.getWidth() <= squeezed);
    }

    @Test
    public void applyWithoutADragCutsWhereTheLinesAreDrawn() {
        SlimTrimActivity activity = slim(photo(150, 400));

        activity.findViewById(R.id.rlApply).performClick();

        // Without a drag on a 150 px photo, the cut takes the drawn positions, a third (50) and a
        // half (75).
        assertEquals(50, SlimTrimActivity.TLR);
        assertEquals(75, SlimTrimActivity.TRL);
        assertTrue(activity.isEditMode);
        // The middle strip is 75 − 50 = 25 px wide.
        assertEquals(25, activity.bmCenter.getWidth());
    }
}
