/*
 * Drives BeautifyActivity and HDActivity over a 40x40 solid photo set in Utils.bit before each
 * screen is built. Results are read from the centre pixel of img_photo's bitmap, or from the
 * drawable resource an icon was made from. Taps are spaced with pass() so each lands outside the
 * screens' one-second click guard. HD's filtered result is awaited the same way, since it shows
 * only after 2000 ms. Saved files are found through the path in the Save_Show intent the screens
 * start, and decoded back.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import aldelio.bodyshapephotoeditor.bodyretouch.activity.BeautifyActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.activity.HDActivity;

/**
 * Beautify's tabs, sliders and done; HD's original, improved, compare, done and back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BeautifyHdTest {

    @Before
    public void setUp() {
        Launch.prepareHost();
        // Solid colour, so the centre pixel stands for the whole photo.
        Utils.bit = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // 100, 110, 120 leave room for the brightening below, up to 230, without reaching 255.
        Utils.bit.eraseColor(Color.rgb(100, 110, 120));
    }

    /** Lets the 1000 ms click guard of the screens pass and runs pending work. */
    private static void pass(long ms) {
        // Moves the main looper's clock forward and runs every message due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int shown(ImageView view) {
        // Throws ClassCastException if the screen shows anything but a BitmapDrawable.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static int resId(ImageView view) {
        // Id of the drawable resource the image came from, so selected and unselected icons can be
        // told apart.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsSwitchSliderAndImagesAndIgnoreQuickClicks() {
        BeautifyActivity a = Robolectric.buildActivity(BeautifyActivity.class).setup().get();
        View smooth = a.findViewById(R.id.seek_bar_snooth);
        View bright = a.findViewById(R.id.seek_bar_brigthen);
        View sharp = a.findViewById(R.id.seek_bar_sharpen);
        assertEquals(View.VISIBLE, smooth.getVisibility());
        // The smooth tab starts selected.
        assertEquals(R.drawable.smooth_press, resId(a.findViewById(R.id.smooth_img)));

        // Without it the first tap would fall inside the click guard.
        pass(1000);
        a.findViewById(R.id.face).performClick();
        assertEquals(View.GONE, smooth.getVisibility());
        assertEquals(View.VISIBLE, bright.getVisibility());
        assertEquals(R.drawable.smooth_unpresss, resId(a.findViewById(R.id.smooth_img)));
        assertEquals(R.drawable.brighten_presss, resId(a.findViewById(R.id.brighten_img)));

        // A second tab within 1000 ms is ignored.
        a.findViewById(R.id.blemish).performClick();
        // The blemish tap was dropped: brighten's bar still shows.
        assertEquals(View.VISIBLE, bright.getVisibility());

        pass(1000);
        a.findViewById(R.id.blemish).performClick();
        assertEquals(View.VISIBLE, sharp.getVisibility());
        assertEquals(View.GONE, bright.getVisibility());
        assertEquals(R.drawable.sharpen_presss, resId(a.findViewById(R.id.sharpen_img)));
        assertEquals(R.drawable.brighten_unpress, resId(a.findViewById(R.id.brighten_img)));
    }

    @Test
    public void brightenRaisesPixelsAndReleaseKeepsResult() {
        BeautifyActivity a = Robolectric.buildActivity(BeautifyActivity.class).setup().get();
        ImageView photo = a.findViewById(R.id.img_photo);
        SeekBar bar = a.findViewById(R.id.seek_bar_brigthen);
        // Progress 50 adds 50 to each channel: 100, 110, 120 become 150, 160, 170.
        bar.setProgress(50);
        assertEquals(Color.rgb(150, 160, 170), shown(photo));
        // Without a release the next value renders from the unchanged photo.
        bar.setProgress(10);
        // 110, not 160: each value is applied to the base photo, not to the last render.
        assertEquals(Color.rgb(110, 120, 130), shown(photo));

        // setProgress doesn't call onStopTrackingTouch, so the release is sent by hand; it makes
        // the shown result the new base.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        bar.setProgress(0);
        // Progress 0 now leaves the committed 110, 120, 130.
        assertEquals(Color.rgb(110, 120, 130), shown(photo));
        bar.setProgress(200);
        // 200 gives 210, 220, 230 over the committed base, a rise of 100.
        assertEquals(Color.rgb(210, 220, 230), shown(photo));
    }

    @Test
    public void smoothAndSharpenShowRenderScriptOutputAndReleaseKeepsIt() {
        BeautifyActivity a = Robolectric.buildActivity(BeautifyActivity.class).setup().get();
        ImageView photo = a.findViewById(R.id.img_photo);
        SeekBar bright = a.findViewById(R.id.seek_bar_brigthen);
        // RenderScript computes nothing on this host: its output bitmap stays zeros.
        SeekBar sharpen = a.findViewById(R.id.seek_bar_sharpen);
        sharpen.setProgress(20);
        Bitmap sharpened = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The output keeps the photo's 40 px width.
        assertEquals(40, sharpened.getWidth());
        assertEquals(0, sharpened.getPixel(20, 20));
        // Not released: brighten still starts from the photo.
        bright.setProgress(10);
        // Brighten 10 on the base photo: 110, 120, 130.
        assertEquals(Color.rgb(110, 120, 130), shown(photo));

        SeekBar smooth = a.findViewById(R.id.seek_bar_snooth);
        smooth.setProgress(40);
        // Smooth 40 shows the zero output as well.
        assertEquals(0, shown(photo));
        // Back at 0 (a radius RenderScript refuses) the photo shows unblurred.
        smooth.setProgress(0);
        assertEquals(Color.rgb(100, 110, 120), shown(photo));
        smooth.setProgress(40);
        // The release commits the zero bitmap, so brighten now builds on it and the centre stays
        // 0.
        shadowOf(smooth).getOnSeekBarChangeListener().onStopTrackingTouch(smooth);
        bright.setProgress(20);
        assertEquals(0, shown(photo));
    }

    @Test
    public void beautifyDoneSavesShownPhotoAndOpensSaveShow() {
        BeautifyActivity a = Robolectric.buildActivity(BeautifyActivity.class).setup().get();
        ImageView photo = a.findViewById(R.id.img_photo);
        ((SeekBar) a.findViewById(R.id.seek_bar_brigthen)).setProgress(50);
        pass(1000);
        // Done writes the shown photo to a file and starts Save_Show with its path.
        a.findViewById(R.id.done).performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Save_Show.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("path"));
        assertTrue(saved.getParent().endsWith("Body Shape Photo Editor - Body Retouch/Photos"));
        Bitmap file = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(file);
        // The file has the view's size, not the 40x40 photo's.
        assertEquals(photo.getWidth(), file.getWidth());
        assertEquals(photo.getHeight(), file.getHeight());
        // The file holds the brightened colour that was shown, 150, 160, 170.
        assertEquals(Color.rgb(150, 160, 170), file.getPixel(file.getWidth() / 2, file.getHeight() / 2));
    }

    @Test
    public void hdImprovedIsBrighterAndOriginalAndCompareRestorePlainPhoto() {
        HDActivity a = Robolectric.buildActivity(HDActivity.class).setup().get();
        ImageView photo = a.findViewById(R.id.img_photo);
        a.findViewById(R.id.improved).performClick();
        pass(1999);
        // At 1999 ms the photo is still unfiltered; one more millisecond shows the result.
        assertEquals(Color.rgb(100, 110, 120), shown(photo));
        pass(1);
        // bright 1.0, contra 1.1: (x + 1.1) * 1.1 + 1.0
        int improved = shown(photo);
        // Red: (100 + 1.1) * 1.1 + 1.0 = 112.2; blue: (120 + 1.1) * 1.1 + 1.0 = 134.2; a delta of
        // 1 allows for rounding.
        assertEquals(112, Color.red(improved), 1);
        assertEquals(134, Color.blue(improved), 1);

        a.findViewById(R.id.original).performClick();
        pass(2000);
        // Original brings back the plain photo after the same 2000 ms.
        assertEquals(Color.rgb(100, 110, 120), shown(photo));

        a.findViewById(R.id.improved).performClick();
        pass(2000);
        a.findViewById(R.id.compare).performClick();
        pass(2000);
        // Compare also shows the plain photo, not the improved one.
        assertEquals(Color.rgb(100, 110, 120), shown(photo));
    }

    @Test
    public void hdDoneSavesAndBackReturnsToMain() {
        HDActivity a = Robolectric.buildActivity(HDActivity.class).setup().get();
        ImageView photo = a.findViewById(R.id.img_photo);
        a.findViewById(R.id.improved).performClick();
        pass(2000);
        a.findViewById(R.id.done).performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Save_Show.class.getName(), next.getComponent().getClassName());
        // HD passes the path under IMAGE_PATH_KEY, not "path".
        Bitmap file = BitmapFactory.decodeFile(next.getStringExtra(HDActivity.IMAGE_PATH_KEY));
        assertEquals(photo.getWidth(), file.getWidth());
        // Saved as JPEG, each channel stays within a step or two of the shown one.
        int shown = shown(photo), saved = file.getPixel(file.getWidth() / 2, file.getHeight() / 2);
        assertEquals(Color.red(shown), Color.red(saved), 2);
        assertEquals(Color.green(shown), Color.green(saved), 2);
        assertEquals(Color.blue(shown), Color.blue(saved), 2);

        a.findViewById(R.id.back).performClick();
        // Back starts MainActivity and finishes HD.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
