/*
 * Lays out the photos whose paths GalleryActivity.saveList holds in a square-tiled collage view.
 * Each path is also decoded into a local bitmap list and logged, but the view receives the path
 * list and loads the photos itself. Photo taps only log their position.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import java.util.ArrayList;

import aldelio.bodyshapephotoeditor.bodyretouch.BaseActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.collageview.CollageViewMy;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.ActivityCollageBinding;

public class CollageActivity extends BaseActivity {
    ActivityCollageBinding binding;
    Context context;
    ArrayList<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.binding = ActivityCollageBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.context = this;
        // A static list shared with GalleryActivity; it must be filled before this screen starts,
        // as the loop below reads it at once.
        this.list = GalleryActivity.saveList;
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.clear();
        for (String path : this.list) {
            // decodeFile returns null for a file it cannot decode, and that null is added as is.
            bitmaps.add(BitmapFactory.decodeFile(path, new BitmapFactory.Options()));
            Log.d("ContentValues", "onCreate: " + path);
        }
        // A color of 0 for background and frame is fully transparent; ten photos per line, with
        // margin 2 and padding 5.
        this.binding.collageView.photoMargin(2).photoPadding(5).backgroundColor(0).photoFrameColor(0).defaultPhotosForLine(10).photosForm(CollageViewMy.ImageForm.IMAGE_FORM_SQUARE).loadPhotos(this.list);
        this.binding.collageView.setOnPhotoClickListener(new CollageViewMy.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position) {
                Log.d("ContentValues", "onPhotoClick: new " + position);
            }
        });
    }
}
