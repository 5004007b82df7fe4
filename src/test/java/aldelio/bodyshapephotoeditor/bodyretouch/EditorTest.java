/*
 * Drives the Edit hub and the screens it opens over a 200x300 photo, left half red and right half
 * blue, placed in Utils.bit as the crop would leave it. Each tool is built from the exact intent
 * the hub started, and its result is handed back with receiveResult so the hub's result path runs.
 * Saves go through the hub's ok button, and the path in the started Save_Show intent leads to the
 * written file and into Save_Show itself. pass() advances the main looper for delayed set-up and
 * the one-second tap guards.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static aldelio.bodyshapephotoeditor.bodyretouch.Gestures.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import aldelio.bodyshapephotoeditor.bodyretouch.activity.BeautifyActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.views.CustomTallView;
import aldelio.bodyshapephotoeditor.bodyretouch.views.SampleView;

/**
 * The Edit hub, saving, the saved-photo screen, taller, manual and legs. Each test starts where
 * the crop leaves the app: the cropped photo in Utils.bit and Edit opened.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /**
     * Kept so tests can check the hub shows this very object.
     */
    private Bitmap photo;

    @Before
    public void setUp() {
        Launch.prepareHost();
        // Left half red, right half blue, so moved pixels show.
        photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        // Red everywhere, then blue on x 100..199, so pixels pushed across x = 100 change colour.
        photo.eraseColor(Color.RED);
        for (int y = 0; y < 300; y++) {
            for (int x = 100; x < 200; x++) {
                photo.setPixel(x, y, Color.BLUE);
            }
        }
        // Stands where the crop leaves its output; every screen here reads it.
        Utils.bit = photo;
    }

    private static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static File photosFolder() {
        // Folder the saves are expected in, under the public Pictures directory.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Body Shape Photo Editor - Body Retouch/Photos");
    }

    /** Taps a hub button and returns the tool start it asked for. */
    private static ShadowActivity.IntentForResult tap(Edit edit, int id) {
        edit.findViewById(id).performClick();
        // Takes the start the tap recorded; null if it started nothing.
        return shadowOf(edit).getNextStartedActivityForResult();
    }

    @Test
    public void hubStartsEachToolForAResultAndBackLeaves() {
        Edit edit = Robolectric.buildActivity(Edit.class).setup().get();
        // The hub shows the Utils.bit object itself, not a copy.
        assertSame(photo, shown(edit.findViewById(R.id.origanal_image)));

        // Each row holds a button id, the screen it must start, and the Edit.pos it must leave, or
        // null where that isn't checked; manual and legs open the same Edit_Manual and differ only
        // in Edit.pos 0 or 1.
        Object[][] buttons = {
                {R.id.btn_manual, Edit_Manual.class, 0}, {R.id.btn_legs, Edit_Manual.class, 1},
                {R.id.btn_taller, Edit_Tall.class, null}, {R.id.btn_breast, Edit_Breast.class, null},
                {R.id.btn_hips, Edit_Hip.class, null}, {R.id.pack, Edit_SixPack.class, null},
                {R.id.slim, SlimTrimActivity.class, null}, {R.id.face, BeautifyActivity.class, null}};
        for (Object[] button : buttons) {
            // No pass between taps, so each of these buttons must start its screen straight away.
            ShadowActivity.IntentForResult start = tap(edit, (Integer) button[0]);
            assertEquals(((Class<?>) button[1]).getName(), start.intent.getComponent().getClassName());
            if (button[2] != null) {
                assertEquals(button[2], Edit.pos);
            }
        }

        edit.findViewById(R.id.back).performClick();
        // Back finishes the hub.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void tallerStretchAtBarTopIsTallerAndItsResultReachesTheHub() {
        Edit edit = Robolectric.buildActivity(Edit.class).setup().get();
        ShadowActivity.IntentForResult start = tap(edit, R.id.btn_taller);
        // Built from the hub's intent, as the system would start it.
        Edit_Tall tall = Robolectric.buildActivity(Edit_Tall.class, start.intent).setup().get();
        // Lets the delayed set-up run.
        pass(100);
        View stretch = tall.findViewById(R.id.imageView_Stretch);
        View range = tall.findViewById(R.id.layout_vericle_scalerange);
        CustomTallView view = tall.findViewById(R.id.custom_view);

        // The very first tap only records the first use.
        pass(1000);
        stretch.performClick();
        pass(100);
        // The range bar stays hidden after the first tap.
        assertEquals(View.GONE, range.getVisibility());
        pass(1000);
        stretch.performClick();
        pass(100);
        // The second tap shows the vertical range bar.
        assertEquals(View.VISIBLE, range.getVisibility());

        SeekBar bar = tall.findViewById(R.id.scale_verticle_range_bar);
        // 24 first, so that 25 is a real change: a SeekBar reports only a changed progress.
        bar.setProgress(24);
        bar.setProgress(25);
        int middle = view.getFinalBit().getHeight();
        bar.setProgress(50);
        int top = view.getFinalBit().getHeight();
        // The bar's top stretches more than its middle, so the result is taller.
        assertTrue(top + " > " + middle, top > middle);

        // Showorg shows the unedited copy while pressed.
        View showorg = tall.findViewById(R.id.showorg);
        touch(showorg, MotionEvent.ACTION_DOWN, 1, 1);
        // While pressed, the copy in custom_view2 shows and the edited view hides.
        assertEquals(View.VISIBLE, tall.findViewById(R.id.custom_view2).getVisibility());
        assertEquals(View.INVISIBLE, view.getVisibility());
        touch(showorg, MotionEvent.ACTION_UP, 1, 1);
        // Lifting brings the edited view back.
        assertEquals(View.VISIBLE, view.getVisibility());

        pass(1000);
        tall.findViewById(R.id.imageView_Save).performClick();
        // Save ends the screen with RESULT_OK and leaves its result in Utils.bit.
        assertEquals(Activity.RESULT_OK, shadowOf(tall).getResultCode());
        Bitmap result = Utils.bit;
        // The result has the height shown at the bar's top.
        assertEquals(top, result.getHeight());
        // The stretched parts meet with no see-through row between them.
        for (int y = 0; y < top; y++) {
            // Checked down the middle column: alpha 0xFF on every row.
            assertEquals("row " + y, 0xFF, Color.alpha(result.getPixel(result.getWidth() / 2, y)));
        }
        // Hands the result to the hub as the system would on return.
        shadowOf(edit).receiveResult(start.intent, Activity.RESULT_OK, shadowOf(tall).getResultIntent());
        // The hub now shows the bitmap Tall left in Utils.bit.
        assertSame(result, shown(edit.findViewById(R.id.origanal_image)));
    }

    @Test
    public void tallerLinesDraggedPastTheImageEdgeStillLeaveThreeParts() {
        // No intent: Tall runs from Utils.bit alone.
        Edit_Tall tall = Robolectric.buildActivity(Edit_Tall.class).setup().get();
        pass(100);
        CustomTallView view = tall.findViewById(R.id.custom_view);
        view.setStretchType(CustomTallView.tallver);
        // The lines are grabbed where they start, at 2/3 and 1/3 of the image rect's height below
        // its top.
        float lower = view.getimgrect().top + view.getimgrect().height() * 2 / 3;
        float upper = view.getimgrect().top + view.getimgrect().height() / 3;
        // Lower line far below the image, upper line onto the lower one.
        touch(view, MotionEvent.ACTION_DOWN, 10, lower);
        // 500 px below the view's height, far past the image.
        touch(view, MotionEvent.ACTION_MOVE, 10, view.getvhei() + 500);
        touch(view, MotionEvent.ACTION_UP, 10, view.getvhei() + 500);
        touch(view, MotionEvent.ACTION_DOWN, 10, upper);
        // Dragging the upper line to the same spot stacks it on the lower one.
        touch(view, MotionEvent.ACTION_MOVE, 10, view.getvhei() + 500);
        touch(view, MotionEvent.ACTION_UP, 10, view.getvhei() + 500);

        // Height before stretching, from the current result bitmap.
        int before = view.getResultBitmap().getHeight();
        view.setStretchFactor(1.25f);
        int after = view.getFinalBit().getHeight();
        // Both lines sit near the bottom, so the stretched middle part is thin but not empty.
        assertTrue(after + " > " + before, after > before);
        // Under 10 % taller: factor 1.25 on a thin middle part adds little.
        assertTrue(after < before * 1.1f);
    }

    @Test
    public void manualDragPushesThePictureAndOkReturnsIt() {
        Edit edit = Robolectric.buildActivity(Edit.class).setup().get();
        ShadowActivity.IntentForResult start = tap(edit, R.id.btn_manual);
        ActivityController<Edit_Manual> controller =
                Robolectric.buildActivity(Edit_Manual.class, start.intent).setup();
        Edit_Manual manual = controller.get();
        // First visit of manual plays raw c.
        VideoView video = manual.findViewById(R.id.videoView);
        // The video URI ends in the raw resource id, c on the first visit.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.c));
        // Lets the delayed set-up run.
        pass(600);

        ViewGroup savelay = manual.findViewById(R.id.savelay);
        // The editing SampleView is savelay's first child.
        SampleView sample = (SampleView) savelay.getChildAt(0);
        Bitmap fitted = shown(manual.findViewById(R.id.origanal_image));
        // The red/blue boundary of the fitted image lies at half its width; y is the middle row.
        int boundary = fitted.getWidth() / 2;
        int y = fitted.getHeight() / 2;
        // 8 px right of the boundary is blue before the drag.
        assertEquals(Color.BLUE, fitted.getPixel(boundary + 8, y));

        // Drag from the red/blue boundary to the right: red moves over the blue side.
        touch(sample, MotionEvent.ACTION_DOWN, boundary - 4, y);
        // Seven moves 5 px apart carry the finger from 4 px left of the boundary to 26 px right of
        // it.
        for (int x = 0; x <= 30; x += 5) {
            touch(sample, MotionEvent.ACTION_MOVE, boundary - 4 + x, y);
        }
        touch(sample, MotionEvent.ACTION_UP, boundary + 26, y);

        // Ok ends the screen with RESULT_OK and the pushed picture in Utils.bit.
        manual.findViewById(R.id.ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(manual).getResultCode());
        Bitmap result = Utils.bit;
        // The result keeps the fitted width, not the photo's 200.
        assertEquals(fitted.getWidth(), result.getWidth());
        int pushed = result.getPixel(boundary + 8, y);
        // The spot 8 px past the boundary is now mostly red; the bounds allow for blended edges.
        assertTrue(Integer.toHexString(pushed), Color.red(pushed) > 200 && Color.blue(pushed) < 55);
        // A corner far from the drag keeps its blue.
        assertEquals(Color.BLUE, result.getPixel(fitted.getWidth() - 2, 2));
        shadowOf(edit).receiveResult(start.intent, Activity.RESULT_OK, shadowOf(manual).getResultIntent());
        assertSame(result, shown(edit.findViewById(R.id.origanal_image)));

        // The finished screen is destroyed; the hub still draws the photo and saves it.
        controller.pause().stop().destroy();
        // The result is not recycled along with the destroyed screen.
        assertFalse(result.isRecycled());
        View hub = edit.getWindow().getDecorView();
        // Drawing a recycled bitmap throws, so this draw shows the hub's image is still usable.
        hub.draw(new Canvas(Bitmap.createBitmap(hub.getWidth(), hub.getHeight(), Bitmap.Config.ARGB_8888)));
        pass(1000);
        edit.findViewById(R.id.ok).performClick();
        Intent open = shadowOf(edit).getNextStartedActivity();
        assertEquals(Save_Show.class.getName(), open.getComponent().getClassName());
        // The saved file has the pushed result's width.
        assertEquals(fitted.getWidth(), BitmapFactory.decodeFile(open.getStringExtra("path")).getWidth());
    }

    @Test
    public void legsFirstVisitAndHowPlayRawB() {
        Edit edit = Robolectric.buildActivity(Edit.class).setup().get();
        ShadowActivity.IntentForResult start = tap(edit, R.id.btn_legs);
        Edit_Manual legs = Robolectric.buildActivity(Edit_Manual.class, start.intent).setup().get();
        VideoView video = legs.findViewById(R.id.videoView);
        // Legs plays raw b on its first visit.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.b));

        // How opens an AppCompat dialog with its own video view.
        legs.findViewById(R.id.how).performClick();
        androidx.appcompat.app.AlertDialog dialog =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        VideoView tutorial = dialog.findViewById(R.id.videoView1);
        // The tutorial plays the same raw b.
        assertTrue(shadowOf(tutorial).getVideoURIString().endsWith("/" + R.raw.b));
    }

    /** Opens the hub, passes the ok guard, taps ok and returns the started Save_Show intent. */
    private Intent saveThroughHub() {
        Edit edit = Robolectric.buildActivity(Edit.class).setup().get();
        // Lets the ok button's tap guard pass.
        pass(1000);
        edit.findViewById(R.id.ok).performClick();
        // Null when ok started nothing, as after a failed write.
        return shadowOf(edit).getNextStartedActivity();
    }

    @Test
    public void okSavesJpegInPhotosAndOpensSaveShow() {
        Intent open = saveThroughHub();
        assertEquals(Save_Show.class.getName(), open.getComponent().getClassName());
        File file = new File(open.getStringExtra("path"));
        // Saved straight into the Photos folder.
        assertEquals(photosFolder().getAbsolutePath(), file.getParent());
        // Named img_, eight digits, underscore, six digits, then .jpg.
        assertTrue(file.getName().matches("img_\\d{8}_\\d{6}\\.jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(file.getPath(), options);
        // Decoding fills outMimeType, showing the bytes are JPEG and not just the name.
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(200, saved.getWidth());
        // The full 200x300 photo is saved, not a view-sized copy.
        assertEquals(300, saved.getHeight());

        Save_Show show = Robolectric.buildActivity(Save_Show.class, open).setup().get();
        // Save_Show loads the file from the path extra.
        assertEquals(200, shown(show.findViewById(R.id.img)).getWidth());
    }

    @Test
    public void failedWriteShowsToastAndStaysOnHub() throws Exception {
        // A plain file where the Photos folder should be: the folder can't be made.
        File folder = photosFolder();
        // Creates the parent folder so the plain file can be written there.
        folder.getParentFile().mkdirs();
        // An empty file takes the Photos folder's name, so no folder can be made there.
        new FileOutputStream(folder).close();
        // No Save_Show starts.
        assertNull(saveThroughHub());
        // The error toast is shown instead.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_in_image_saved),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveShowDeleteAsksThenRemovesTheFileAndBackGoesHome() {
        Intent open = saveThroughHub();
        File file = new File(open.getStringExtra("path"));
        Save_Show show = Robolectric.buildActivity(Save_Show.class, open).setup().get();

        pass(1000);
        // Delete asks first in a dialog.
        show.findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        // No closes the dialog and keeps the file.
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());

        // The tap guard must pass again before the second delete.
        pass(1000);
        show.findViewById(R.id.delete).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's own delete button removes the file, finishes the screen and goes home.
        dialog.findViewById(R.id.delete).performClick();
        assertFalse(file.exists());
        assertTrue(show.isFinishing());
        Intent home = shadowOf(show).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void saveShowWithoutAPathOnlySaysSo() {
        // An intent with no path extra.
        Save_Show show = Robolectric.buildActivity(Save_Show.class, new Intent()).setup().get();
        // The screen reports the failed load.
        assertEquals(show.getString(R.string.failed_to_load_image), ShadowToast.getTextOfLatestToast());
        pass(1000);
        show.findViewById(R.id.share).performClick();
        show.findViewById(R.id.delete).performClick();
        // With nothing loaded, share and delete start nothing and open no dialog.
        assertNull(shadowOf(show).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertFalse(show.isFinishing());
    }

    @Test
    public void saveShowShareSendsTheFile() {
        Intent open = saveThroughHub();
        Save_Show show = Robolectric.buildActivity(Save_Show.class, open).setup().get();
        pass(1000);
        show.findViewById(R.id.share).performClick();
        // Share starts a chooser wrapped around the send intent.
        Intent chooser = shadowOf(show).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The stream URI names the saved file.
        assertNotEquals(-1, send.getParcelableExtra(Intent.EXTRA_STREAM).toString()
                .indexOf(new File(open.getStringExtra("path")).getName()));
    }
}
