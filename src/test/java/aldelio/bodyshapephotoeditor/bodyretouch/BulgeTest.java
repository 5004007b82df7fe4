/*
 * Builds Edit_Hip and Edit_Breast over a solid photo set in Utils.bit and lets settle() run their
 * delayed set-up. Markers, stickers and seek bars are then moved with Gestures.touch. Checks cover
 * layout sizes and positions, and the private center, radius, scale and aspectRatio of the bulge
 * filter the GPUImageView holds, read by reflection. Center is checked as a fraction of the
 * GPUImageView's width and height.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static aldelio.bodyshapephotoeditor.bodyretouch.Gestures.touch;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter2;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import aldelio.bodyshapephotoeditor.bodyretouch.sticker.StickerView;

/**
 * Hips and breast. Nothing renders here, so the tests read the bulge filter the screen hands to
 * the GPUImageView; after a bulge is applied they let no time pass, so the posted ChangeImage,
 * whose capture would wait for a GL thread, never runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BulgeTest {

    @Before
    public void setUp() {
        Launch.prepareHost();
    }

    private static Bitmap photo(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Solid colour: only the photo's size matters to these checks.
        bitmap.eraseColor(Color.rgb(200, 150, 120));
        return bitmap;
    }

    /** Runs the delayed set-up and lets the one-second tap guard pass. */
    private static void settle() {
        // 1100 ms clears the 1000 ms tap guard with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static void drag(View view, float x, float y, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        // Moves in two steps, half then all of the offset, before lifting.
        touch(view, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /** A finger put down at the bar's right end and lifted: the bar's top value, then its release. */
    private static void releaseAtEnd(SeekBar bar) {
        // Vertical middle of the bar.
        float y = bar.getHeight() / 2f;
        // width - 1 keeps the touch inside the bar while reaching its right end.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, y);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() - 1, y);
    }

    private static Object field(Object filter, String name) throws Exception {
        // Private fields of the filter class, opened with setAccessible.
        Field f = GPUImageBulgeDistortionFilter2.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(filter);
    }

    private static GPUImageBulgeDistortionFilter2 filter(GPUImageView gpu) {
        // Throws ClassCastException if the screen set any other filter.
        return (GPUImageBulgeDistortionFilter2) gpu.getFilter();
    }

    /** The photo is fitted into toplay, and relay and pickpos take its size. */
    private static Bitmap assertFitted(RelativeLayout toplay, View relay, Bitmap fitted) {
        // Fitting keeps the aspect ratio: one side fills toplay and neither side exceeds it.
        assertTrue(fitted.getWidth() == toplay.getWidth() || fitted.getHeight() == toplay.getHeight());
        assertTrue(fitted.getWidth() <= toplay.getWidth() && fitted.getHeight() <= toplay.getHeight());
        // relay is laid out at exactly the fitted size.
        assertEquals(fitted.getWidth(), relay.getLayoutParams().width);
        assertEquals(fitted.getHeight(), relay.getLayoutParams().height);
        return fitted;
    }

    @Test
    public void hipsOpenOnThePhotoWithMarkersAboveItsCentre() throws Exception {
        Utils.bit = photo(400, 200);
        Edit_Hip activity = Robolectric.buildActivity(Edit_Hip.class).setup().get();
        // Runs the delayed layout so toplay and the fitted bitmap have their sizes.
        settle();

        RelativeLayout toplay = activity.findViewById(R.id.toplay);
        Bitmap b = assertFitted(toplay, activity.findViewById(R.id.relay), Edit_Hip.b);
        // The 400x200 photo keeps its 2:1 ratio within 0.02 after fitting.
        assertEquals(2f, (float) b.getWidth() / b.getHeight(), 0.02f);
        assertEquals(b.getWidth(), activity.findViewById(R.id.pickpos).getLayoutParams().width);
        // Below 1080 px the markers sit 60 px apart, 50 px above the centre.
        ImageView left = activity.findViewById(R.id.leftpos);
        ImageView right = activity.findViewById(R.id.rightpos);
        assertEquals(b.getWidth() / 2 - 60, left.getX(), 0.5f);
        assertEquals(b.getWidth() / 2, right.getX(), 0.5f);
        assertEquals(b.getHeight() / 2 - 50, left.getY(), 0.5f);
        assertEquals(180f, right.getRotation(), 0f);
        GPUImageView gpu = activity.findViewById(R.id.gpu);
        // The filter's aspect ratio is the fitted width over the fitted height, 2 here.
        assertEquals((float) b.getWidth() / b.getHeight(), (float) field(filter(gpu), "aspectRatio"), 1e-6f);
    }

    @Test
    public void hipsBulgeFollowsTheDraggedLeftMarkerAndTheSliders() throws Exception {
        // A portrait photo, ratio 300 / 450, about 0.667.
        Utils.bit = photo(300, 450);
        Edit_Hip activity = Robolectric.buildActivity(Edit_Hip.class).setup().get();
        settle();
        ImageView left = activity.findViewById(R.id.leftpos);
        GPUImageView gpu = activity.findViewById(R.id.gpu);
        View pickpos = activity.findViewById(R.id.pickpos);

        float x0 = left.getX(), y0 = left.getY();
        // The marker moves by the drag's full offset: 25 right, 15 up.
        drag(left, 200, 300, 25, -15);
        assertEquals(x0 + 25, left.getX(), 0.01f);
        assertEquals(y0 - 15, left.getY(), 0.01f);

        gpu.performClick();
        // A tap on the image shows pickpos until a bulge is applied.
        assertEquals(View.VISIBLE, pickpos.getVisibility());
        // Clears the tap guard before the sliders are used.
        settle();

        // Bar 0..60 to -0.30..0.30; the radius bar's end, 30, gives 0.40, and its release applies.
        ((SeekBar) activity.findViewById(R.id.scale)).setProgress(0);
        releaseAtEnd(activity.findViewById(R.id.radius));

        GPUImageBulgeDistortionFilter2 filter = filter(gpu);
        // Applying the bulge hides pickpos again.
        assertEquals(View.GONE, pickpos.getVisibility());
        PointF center = (PointF) field(filter, "center");
        // Center is the dragged marker's position plus 60 px across and 100 px down, over the
        // GPUImageView size: x = (x0 + 25 + 60) / width, y = (y0 - 15 + 100) / height.
        assertEquals((x0 + 25 + 60) / gpu.getWidth(), center.x, 1e-5f);
        assertEquals((y0 - 15 + 100) / gpu.getHeight(), center.y, 1e-5f);
        assertEquals(0.40f, (float) field(filter, "radius"), 1e-6f);
        assertEquals(-0.30f, (float) field(filter, "scale"), 1e-6f);
        // About 0.667; the 0.01 delta allows for whole-pixel fitting.
        assertEquals(300f / 450f, (float) field(filter, "aspectRatio"), 0.01f);
    }

    @Test
    public void breastOpensWithTwoCircleStickersOverThePhoto() {
        Utils.bit = photo(300, 450);
        Edit_Breast activity = Robolectric.buildActivity(Edit_Breast.class).setup().get();
        settle();

        // The breast screen fits the photo the same way hips does.
        assertFitted(activity.findViewById(R.id.toplay), activity.findViewById(R.id.relay), Edit_Breast.b);
        FrameLayout frame = activity.findViewById(R.id.frame);
        // Exactly two children, both StickerViews, in the order they were placed.
        assertEquals(2, frame.getChildCount());
        // A 200 px circle at scale 0.4 placed at (90, 130) and (250, 130): centres 40 px further in.
        StickerView first = (StickerView) frame.getChildAt(0);
        StickerView second = (StickerView) frame.getChildAt(1);
        assertEquals(130f, first.getposx(), 0.01f);
        assertEquals(170f, first.getposy(), 0.01f);
        // Both stickers were placed at y 130, so only the second's x is checked.
        assertEquals(290f, second.getposx(), 0.01f);
    }

    @Test
    public void breastBulgeIsCentredOnTheDraggedStickerWithTheSliders() throws Exception {
        Utils.bit = photo(300, 450);
        Edit_Breast activity = Robolectric.buildActivity(Edit_Breast.class).setup().get();
        settle();
        FrameLayout frame = activity.findViewById(R.id.frame);
        GPUImageView gpu = activity.findViewById(R.id.gpu);
        StickerView first = (StickerView) frame.getChildAt(0);
        StickerView second = (StickerView) frame.getChildAt(1);

        // The upper sticker lets a drag that starts on the lower one pass; a touch on neither moves none.
        drag(frame, 130, 170, -30, 20);
        // Starts at (10, 10), outside both stickers, so nothing moves.
        drag(frame, 10, 10, 40, 40);
        // The first sticker's centre moved from (130, 170) by (-30, 20) to (100, 190); the second
        // stays at 290.
        assertEquals(100f, first.getposx(), 0.01f);
        assertEquals(190f, first.getposy(), 0.01f);
        assertEquals(290f, second.getposx(), 0.01f);

        // Bar 0..30 to scale 0..0.30; the radius bar's end, 150, gives 0.15, and its release applies.
        ((SeekBar) activity.findViewById(R.id.scale)).setProgress(15);
        // The release on the radius bar applies the bulge with both values.
        releaseAtEnd(activity.findViewById(R.id.radius));

        GPUImageBulgeDistortionFilter2 filter = filter(gpu);
        PointF center = (PointF) field(filter, "center");
        // Center is the sticker centre over the GPUImageView size: 100 / width and 190 / height.
        assertEquals(100f / gpu.getWidth(), center.x, 1e-5f);
        assertEquals(190f / gpu.getHeight(), center.y, 1e-5f);
        assertEquals(0.15f, (float) field(filter, "radius"), 1e-6f);
        assertEquals(0.15f, (float) field(filter, "scale"), 1e-6f);
    }
}
