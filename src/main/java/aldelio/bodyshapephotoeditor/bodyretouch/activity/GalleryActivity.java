/*
 * Lists the device's images grouped by folder and shows one folder's .jpg and .png files in a
 * three-column grid. onCreate builds the static album list from MediaStore through
 * getImageDirectories. onResume then takes the album at static index pos, lists its directory and
 * passes the files to getFiles, which fills the adapter. A tap stores the path in Utils.path and
 * then either opens the crop screen or, in collage mode, appends the path to the static saveList.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.ArrayList;

import aldelio.bodyshapephotoeditor.bodyretouch.BaseActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.HelperResizer;
import aldelio.bodyshapephotoeditor.bodyretouch.Image_Crop;
import aldelio.bodyshapephotoeditor.bodyretouch.Utils;
import aldelio.bodyshapephotoeditor.bodyretouch.adpater.AdapterGallery;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.ActivityGalleryBinding;
import aldelio.bodyshapephotoeditor.bodyretouch.model.ModelPhotoAlbum;

public class GalleryActivity extends BaseActivity {

    ActivityGalleryBinding binding;

    /**
     * Static, so paths picked in collage mode can be read from other screens; getFiles clears it
     * each time the grid is rebuilt.
     */
    public static ArrayList<String> saveList = new ArrayList<>();

    Context context;
    ArrayList<String> mList = new ArrayList<>();
    /**
     * One entry per folder name, each with a sample image path; set in onCreate so it exists
     * before the first onResume reads it at index pos.
     */
    public static ArrayList<ModelPhotoAlbum> list;
    public static int pos = 0;

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("ContentValues", "onResume: Ok");
        // The folder comes from the parent directory of the album's sample image, so every file in
        // that directory is considered. With no album the screen stays empty.
        if (list.isEmpty()) {
            return;
        }
        // The directory is listed directly rather than through MediaStore, so files added since
        // the query still appear.
        File[] mFile = new File(list.get(pos).imagePath).getParentFile().listFiles();
        binding.textFoldername.setText(list.get(pos).folderName);
        getFiles(mFile);
    }

    private void getFiles(File[] imagePath) {
        saveList.clear();
        mList.clear();
        // The suffix check is case-sensitive, so names such as IMG.JPG or photo.jpeg are left out.
        for (File mFile : imagePath) {
            if (mFile.getPath().endsWith(".jpg") || mFile.getPath().endsWith(".png")) {
                Log.d("ContentValues", "getFiles: " + mFile.getPath());
                mList.add(mFile.getPath());
            }
        }
        AdapterGallery adapterGallery = new AdapterGallery(mList, new AdapterGallery.setOnClickListener() {
            @Override
            public void onItemClick(int position) {
                Utils.path = mList.get(position);
                if (!Utils.isCollage) {
                    Intent i = new Intent(context, Image_Crop.class);
                    startActivity(i);
                } else {
                    // Paths are appended without a duplicate check, so tapping the same photo
                    // twice stores it twice.
                    saveList.add(mList.get(position));
                }
            }
        });
        binding.recyclerView.setAdapter(adapterGallery);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        // The folder name leads on to the collage screen only in collage mode; otherwise the tap
        // does nothing.
        binding.textFoldername.setOnClickListener(view -> {
           if(Utils.isCollage){
            Intent intent = new Intent(context,CollageActivity.class);
            startActivity(intent);
           }
        });
        HelperResizer.getheightandwidth(GalleryActivity.this);
        HelperResizer.setSize(binding.back, 78, 78, true);
        binding.back.setOnClickListener(view -> onBackPressed());

        list = getImageDirectories(context);
    }

    public ArrayList<ModelPhotoAlbum> getImageDirectories(Context context) {
        ArrayList<ModelPhotoAlbum> itemList = new ArrayList<>();
        ArrayList<String> folderList = new ArrayList<>();
        ArrayList<String> imagesList = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String columnName = MediaStore.Images.Media.DATA;
        String[] projection = {columnName};
        // Keeps rows whose MIME type starts with image/ and drops image/gif and image/giff.
        String selection = MediaStore.Images.Media.MIME_TYPE + " LIKE 'image/%'  AND " +
                        MediaStore.Images.Media.MIME_TYPE + " != 'image/gif'  AND " +
                        MediaStore.Images.Media.MIME_TYPE + " != 'image/giff' ";
        // No sort order is passed, so the provider's default order decides which image becomes
        // each album's sample.
        Cursor cursor = contentResolver.query(uri, projection, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String filePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                    File file = new File(filePath);
                    String folderName = file.getParentFile().getName();
                    // Folders are deduplicated by directory name only, so two directories with the
                    // same name yield one album, taken from whichever row comes first. The name is
                    // marked as seen before the existence check, so if that first file is missing,
                    // the folder gets no album.
                    if(!folderList.contains(folderName)) {
                        imagesList.clear();
                        folderList.add(folderName);
                        imagesList.add(filePath);
                        File imgFile = new File(filePath);
                        if(imgFile.exists()){
                            itemList.add(new ModelPhotoAlbum(new File(filePath).getParentFile().getName(),filePath));
                            Log.d("TAG", "getImageDirectories: "+new File(filePath).getParentFile().getName());
                            Log.d("TAG", "getImageDirectories: "+filePath);
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return itemList;
    }
}
