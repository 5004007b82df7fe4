/*
 * Robolectric tests of the My work grid and its photo viewer. setUp registers the host and points
 * dir at the Pictures folder the grid lists; save() writes 8x8 images there under the names given.
 * Tests build Edit_MyWork, advance the main looper's clock so loading finishes, and tap a grid
 * item. They build MyworkShow from the intent the application recorded. The static list
 * Edit_MyWork.photo is shared by the grid and the viewer, and the tests read the expected paths
 * from it.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The My work grid of saved photos and the viewer with share and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    private File dir;

    @Before
    public void setUp() {
        Launch.prepareHost();
        // Must match the folder the grid reads; files anywhere else are not listed.
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Body Shape Photo Editor - Body Retouch/Photos");
    }

    /**
     * Every file holds PNG data whatever its extension, so the listing is shown to go by file
     * name.
     */
    private void save(String... names) throws IOException {
        dir.mkdirs();
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Moves the paused main looper's clock forward by ms, running every task that falls due on the
     * way.
     */
    private static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens My work, taps the grid item at position and opens the viewer the tap asks for. */
    private MyworkShow openViewer(int position) {
        Edit_MyWork grid = Robolectric.buildActivity(Edit_MyWork.class).setup().get();
        pass(1000);
        RecyclerView list = grid.findViewById(R.id.gridview);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The start is read from the application's shadow; the intent carries
        // FLAG_ACTIVITY_NEW_TASK, as the tap test checks.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyworkShow show = Robolectric.buildActivity(MyworkShow.class, open).setup().get();
        pass(1000);
        return show;
    }

    @Test
    public void gridShowsSavedJpgsReversedOrEmptyState() throws IOException {
        // The folder may not exist yet, and the grid is expected to show the no-data image and
        // text instead of failing.
        Edit_MyWork empty = Robolectric.buildActivity(Edit_MyWork.class).setup().get();
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.gridview)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.img_nodata).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.text_no_data).getVisibility());

        // Two .jpg files and one .png: only the two .jpg files are expected in the grid.
        save("a.jpg", "b.jpg", "c.png");
        Edit_MyWork grid = Robolectric.buildActivity(Edit_MyWork.class).setup().get();
        pass(100);
        RecyclerView list = grid.findViewById(R.id.gridview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, grid.findViewById(R.id.img_nodata).getVisibility());
        assertEquals(View.GONE, grid.findViewById(R.id.text_no_data).getVisibility());
        // Expected order comes from the same listFiles call the grid could use, kept to .jpg and
        // reversed; for a listing [a.jpg, b.jpg, c.png] that gives [b.jpg, a.jpg]. No fixed name
        // order is assumed.
        List<String> expected = new ArrayList<>();
        for (File f : dir.listFiles()) {
            if (f.getPath().endsWith(".jpg")) {
                expected.add(f.getPath());
            }
        }
        Collections.reverse(expected);
        assertEquals(expected, Arrays.asList(Edit_MyWork.photo.get(0).getPath(), Edit_MyWork.photo.get(1).getPath()));
    }

    @Test
    public void tapOpensViewerAtThatPhoto() throws IOException {
        save("a.jpg", "b.jpg");
        Edit_MyWork grid = Robolectric.buildActivity(Edit_MyWork.class).setup().get();
        pass(1000);
        RecyclerView list = grid.findViewById(R.id.gridview);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyworkShow.class.getName(), open.getComponent().getClassName());
        // The viewer gets the tapped position and that item's path.
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals(Edit_MyWork.photo.get(1).getPath(), open.getStringExtra("path"));
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        MyworkShow show = Robolectric.buildActivity(MyworkShow.class, open).setup().get();
        ViewPager pager = show.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager holds every listed photo and opens on the tapped one.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void deleteAsksThenRemovesShownFileAndLeaves() throws IOException {
        save("a.jpg", "b.jpg");
        MyworkShow show = openViewer(1);
        File shownFile = new File(Edit_MyWork.photo.get(1).getPath());
        File otherFile = new File(Edit_MyWork.photo.get(0).getPath());

        // Delete asks first in a dialog; "no" must leave the file and the viewer in place.
        show.findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        assertTrue(shownFile.exists());
        assertFalse(show.isFinishing());

        pass(1000);
        show.findViewById(R.id.delete).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's confirm button has the same id as the screen's delete button, so it is
        // looked up on the dialog.
        dialog.findViewById(R.id.delete).performClick();
        assertFalse(shownFile.exists());
        // Only the photo on the shown page is removed, and the viewer then closes.
        assertTrue(otherFile.exists());
        assertTrue(show.isFinishing());
    }

    @Test
    public void shareSendsShownFile() throws IOException {
        save("a.jpg", "b.jpg");
        MyworkShow show = openViewer(0);
        ((ViewPager) show.findViewById(R.id.viewPager)).setCurrentItem(1);
        show.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("file://" + Edit_MyWork.photo.get(1).getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
