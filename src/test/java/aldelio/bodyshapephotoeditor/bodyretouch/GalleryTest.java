/*
 * Robolectric tests of choosing a photo: the gallery grid built from MediaStore albums, the crop
 * screen and the collage. setUp registers the host's media provider, clears the static fields of
 * Utils and GalleryActivity that carry the chosen path, bitmap, next screen and collage picks from
 * one screen to the next, and writes three small images to external storage. Each test builds an
 * activity, runs the main looper so posted loading finishes, then clicks or drags its views. It
 * reads the shadow's next started intent and, where the flow goes on, feeds that intent to the
 * next activity it builds.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import aldelio.bodyshapephotoeditor.bodyretouch.activity.CollageActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.activity.GalleryActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.collageview.CollageViewMy;
import aldelio.bodyshapephotoeditor.bodyretouch.cropper.CropImageView;

/** Picking a photo: the gallery of MediaStore albums, the crop screen and the collage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * Folder of the two photos every test expects to find; photos() builds its expected paths from
     * it.
     */
    private File camera;

    @Before
    public void setUp() throws IOException {
        // Must run before any activity is built, so the gallery's MediaStore queries reach the
        // registered provider.
        Launch.prepareHost();
        // These statics outlive a single screen, so each is put back to a known start here and no
        // test sees another's choices.
        Utils.isCollage = false;
        Utils.path = null;
        Utils.bit = null;
        Utils.activity = MainActivity.class;
        GalleryActivity.pos = 0;
        GalleryActivity.saveList.clear();
        File storage = Environment.getExternalStorageDirectory();
        // The album holding only a gif sorts first; the query's selection must leave it out.
        write(new File(storage, "Anim/moving.gif"), Bitmap.CompressFormat.PNG);
        // The album these files land in is the one the gallery is expected to show, named by its
        // folder: Camera.
        camera = new File(storage, "DCIM/Camera");
        write(new File(camera, "a.jpg"), Bitmap.CompressFormat.JPEG);
        write(new File(camera, "b.png"), Bitmap.CompressFormat.PNG);
    }

    /** A 200x100 photo, red on its left half and blue on its right half. */
    private static void write(File file, Bitmap.CompressFormat format) throws IOException {
        // The storage folders do not exist at first, and FileOutputStream does not create parent
        // folders.
        file.getParentFile().mkdirs();
        // Columns 0 to 99 stay red and columns 100 to 199 become blue, so a pixel's colour tells
        // which half of the photo a cropped part came from.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
    }

    /**
     * A set, because the tests pin neither the gallery's order nor which of the two photos a given
     * grid position holds.
     */
    private Set<String> photos() {
        return new HashSet<>(Arrays.asList(new File(camera, "a.jpg").getPath(), new File(camera, "b.png").getPath()));
    }

    /**
     * Runs the tasks already due on the paused main looper without moving its clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume, and idle() then lets the posted
     * album load fill the grid; the grid's context is the activity, which the callers cast back.
     */
    private static RecyclerView showGallery(Intent intent) {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        idle();
        return gallery.findViewById(R.id.recycler_view);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so a position
     * is only tapped once the test has seen it in the grid.
     */
    private static void tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void galleryListsTheAlbumPhotosAndATapOpensTheCrop() {
        Utils.activity = Edit.class;
        RecyclerView grid = showGallery(new Intent());
        GalleryActivity gallery = (GalleryActivity) grid.getContext();

        // One album only: the gif's folder sorts first but is expected to be filtered out, leaving
        // Camera.
        assertEquals(1, GalleryActivity.list.size());
        assertEquals("Camera", ((TextView) gallery.findViewById(R.id.text_foldername)).getText().toString());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Both items are laid out as children, which tap() needs.
        assertEquals(2, grid.getChildCount());

        // Position 1 holds one of the two photos; which one is not pinned, hence the contains
        // check.
        tap(grid, 1);
        assertTrue(photos().contains(Utils.path));
        assertEquals(Image_Crop.class.getName(),
                shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());

        // With no photo left on storage the gallery opens empty.
        for (String path : photos()) {
            // Every image is removed, so the second gallery's query finds no album at all.
            new File(path).delete();
        }
        new File(Environment.getExternalStorageDirectory(), "Anim/moving.gif").delete();
        grid = showGallery(new Intent());
        assertTrue(GalleryActivity.list.isEmpty());
        // An empty result leaves the gallery open rather than closing it.
        assertFalse(((GalleryActivity) grid.getContext()).isFinishing());
    }

    private Image_Crop showCrop() {
        // The PNG, because JPEG compression can shift the exact red and blue the pixel asserts
        // compare.
        Utils.path = new File(camera, "b.png").getPath();
        Image_Crop crop = Robolectric.buildActivity(Image_Crop.class).setup().get();
        CropImageView view = crop.findViewById(R.id.img);
        // The crop view fills its image from a load, so the test polls up to 5 s of wall time
        // until a cropped image can be taken.
        long end = System.currentTimeMillis() + 5000;
        do {
            idle();
        } while (view.getCroppedImage() == null && System.currentTimeMillis() < end);
        // The done button ignores taps within its first second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return crop;
    }

    @Test
    public void doneGivesTheFramedPhotoAndOpensTheChosenScreen() {
        Utils.activity = Edit.class;
        Image_Crop crop = showCrop();

        // Without a drag, the frame is expected to cover the whole 200x100 photo.
        crop.findViewById(R.id.done).performClick();

        assertEquals(200, Utils.bit.getWidth());
        assertEquals(100, Utils.bit.getHeight());
        // Pixel (10, 50) lies in the red half and (190, 50) in the blue half, so the whole photo
        // came through unmirrored.
        assertEquals(Color.RED, Utils.bit.getPixel(10, 50));
        assertEquals(Color.BLUE, Utils.bit.getPixel(190, 50));
        assertEquals(Edit.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        // The crop screen closes itself once it has started the next screen.
        assertTrue(crop.isFinishing());
    }

    /**
     * One move carries the whole distance, so the view sees the full jump in a single event
     * between down and up.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void aResizedAndMovedFrameGivesItsOwnPartAndStaysOnThePhoto() {
        Image_Crop crop = showCrop();
        CropImageView view = crop.findViewById(R.id.img);
        // The photo is fitted into the view by the smaller ratio. For a 400x300 view, scale =
        // min(2, 3) = 2, the photo is drawn 400x200 and left = (400 - 400) / 2 = 0.
        float scale = Math.min(view.getWidth() / 200f, view.getHeight() / 100f);
        float left = (view.getWidth() - 200 * scale) / 2;
        // The fitted photo is centred, so the view's middle row is also the photo's middle row.
        float middleY = view.getHeight() / 2f;

        // The left edge dragged a quarter of the photo to the right: the frame keeps its height.
        drag(view, left + 1, middleY, left + 1 + 50 * scale, middleY);
        Bitmap part = view.getCroppedImage();
        // 200 - 50 = 150 photo pixels wide; the delta of 1 absorbs rounding between view and photo
        // pixels. Part pixel 10 is photo column 60, still red.
        assertEquals(150, part.getWidth(), 1);
        assertEquals(100, part.getHeight());
        assertEquals(Color.RED, part.getPixel(10, 50));

        // Moved far past the photo's right side, the frame stops at it.
        drag(view, left + 100 * scale, middleY, left + 400 * scale, middleY);
        part = view.getCroppedImage();
        assertEquals(150, part.getWidth(), 1);
        // The frame is clamped at the right edge, so its last column is photo column 199 (blue)
        // and its first is column 50 (red).
        assertEquals(Color.BLUE, part.getPixel(part.getWidth() - 1, 50));
        assertEquals(Color.RED, part.getPixel(0, 50));
    }

    @Test
    public void collageCollectsTappedPhotosAndShowsThemAsSquareTiles() {
        // The photo permission granted before, so the main screen asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With both permissions already granted, setup makes no permission request that could
        // stand in the started-activity queue ahead of the gallery.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.college).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());

        // The intent the main screen built is passed on, so the gallery opens in whatever mode
        // that intent and Utils.isCollage set up.
        RecyclerView grid = showGallery(next);
        GalleryActivity gallery = (GalleryActivity) grid.getContext();
        tap(grid, 0);
        tap(grid, 1);
        // In collage mode a tap adds its photo to saveList instead of opening the crop screen, so
        // no activity starts.
        assertEquals(photos(), new HashSet<>(GalleryActivity.saveList));
        assertNull(shadowOf(gallery).getNextStartedActivity());

        // In collage mode the folder name row is tapped to go on to the collage.
        gallery.findViewById(R.id.text_foldername).performClick();
        next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), next.getComponent().getClassName());
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, next).setup().get();
        idle();
        CollageViewMy view = collage.findViewById(R.id.collage_view);
        // The collage view is expected to hold a single row with one tile for each picked photo.
        ViewGroup row = (ViewGroup) view.getChildAt(0);
        assertEquals(1, view.getChildCount());
        assertEquals(2, row.getChildCount());
        View tile = row.getChildAt(1);
        assertTrue(tile.getWidth() > 0);
        // Width equal to height means the tiles are laid out as squares; a positive width shows
        // layout has run.
        assertEquals(tile.getWidth(), tile.getHeight());
        assertNotNull(((ImageView) tile).getDrawable());
    }
}
