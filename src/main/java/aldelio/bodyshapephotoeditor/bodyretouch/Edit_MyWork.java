/*
 * Lists saved pictures in a two-column grid backed by the public static photo list, which a
 * GalleryAdapter displays. onCreate fills the list from every entry of the Pictures subfolder
 * named after app_name, creating that folder if missing. onResume, which follows onCreate, clears
 * the list and refills it from the .jpg files of a fixed Pictures path, replacing the adapter.
 * Each fill reverses the listing order, and empty-state views appear when nothing is found. A
 * small native ad is also preloaded for a preview screen.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import aldelio.bodyshapephotoeditor.bodyretouch.adpater.GalleryAdapter;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsPreloadUtils;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsVariable;
import aldelio.bodyshapephotoeditor.bodyretouch.utils.ImagePath;

public class Edit_MyWork extends BaseActivity {
    RecyclerView gridview;
    Typeface typeface;
    ImageView back, imgNoData;
    TextView title, textNoData;
    private long mLastClickTime = 0;
    String folder_name;
    File[] listFile = null;

    public static int pos;
    /**
     * Shared static list: every onCreate and onResume clears it and refills it in place, and the
     * adapter reads this same list object.
     */
    public static ArrayList<ImagePath> photo = new ArrayList<>();
    GalleryAdapter adapter;
    int spanCount = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mywork);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        folder_name = getResources().getString(R.string.app_name);
        gridview = findViewById(R.id.gridview);
        AdsVariable.adsPreloadUtilsPreview = new AdsPreloadUtils(this);
        AdsVariable.adsPreloadUtilsPreview.callPreloadSmallNative(AdsVariable.native_preview);
        back = findViewById(R.id.back);
        imgNoData = findViewById(R.id.img_nodata);
        title = findViewById(R.id.title);
        textNoData = findViewById(R.id.text_no_data);
        title.setTypeface(typeface);
        title.setLetterSpacing(0.1f);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.back), 78, 78, false);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: a tap within HelperResizer.NEXT_CLICK_TIME ms of the last accepted tap
                // is ignored; elapsedRealtime keeps counting across clock changes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

        // Because onResume runs right after onCreate and clears the list again, the grid shown on
        // first open is onResume's list.
        photo.clear();
        getFromSdcard();
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.re), 1080, 150, true);
        setLayout();

    }

    void setLayout() {
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams
                (getResources().getDisplayMetrics().widthPixels * 60 / 1080, getResources().getDisplayMetrics().heightPixels * 60 / 1920);
        param.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        photo.clear();
        // Only files ending exactly in ".jpg" (case-sensitive) in this fixed folder are listed; a
        // missing folder or a null listFiles result leaves the list empty.
        String mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "Body Shape Photo Editor - Body Retouch" + File.separator + "Photos";
        File root = new File(mPath);
        if (root.exists()) {

            File files[] = root.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.getPath().endsWith(".jpg")) {
                        photo.add(new ImagePath(file.getPath()));

                    }
                }

            }
        }
        // A new adapter and layout manager are built on every resume.
        adapter = new GalleryAdapter(getApplicationContext(), photo);
        manager = new GridLayoutManager(getApplicationContext(), spanCount);
        gridview.setLayoutManager(manager);
        gridview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The adapter holds this same list, so the reversal after notifyDataSetChanged still
        // changes the order it reads.
        Collections.reverse(photo);
        if (photo.isEmpty()) {
            imgNoData.setVisibility(View.VISIBLE);
            textNoData.setVisibility(View.VISIBLE);
        } else {
            imgNoData.setVisibility(View.GONE);
            textNoData.setVisibility(View.GONE);
        }

    }
    GridLayoutManager manager;
    /**
     * Adds every entry of the app_name folder with no extension filter. The adapter is attached
     * only when at least one entry exists, and the list is reversed in every case.
     */
    public void getFromSdcard() {

        File file = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + File.separator + folder_name)));
        if (!file.exists()) {
            file.mkdirs();
        }

        Log.v("path", file.getAbsolutePath());
        File[] file_array = file.listFiles();
        if (file_array != null && file_array.length != 0) {
            for (int i = 0; i < file_array.length; i++) {
                photo.add(new ImagePath(file_array[i].toString()));
            }
            if (file.isDirectory()) {
                adapter = new GalleryAdapter(getApplicationContext(), photo);
                manager = new GridLayoutManager(getApplicationContext(), spanCount);
                gridview.setLayoutManager(manager);
                gridview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }

        Collections.reverse(photo);
    }
}
