package aldelio.bodyshapephotoeditor.bodyretouch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import aldelio.bodyshapephotoeditor.bodyretouch.adpater.PagerAdapter;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsNativeSmallUtils;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsVariable;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.DeleteDialogBinding;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.MyworkshowBinding;

public class MyworkShow extends BaseActivity {

    AlertDialog alertDialog;
    AlertDialog.Builder alertDialogBuilder;
    /**
     * Index of the pager page a button acted on, captured when delete or share is tapped.
     */
    int current_item;
    TextView title;
    Typeface tf;
    ImageView    delete, share, back;
    PagerAdapter mCustomPagerAdapter;
    ViewPager viewPager;
    String path;
    MyworkshowBinding binding;
    /**
     * Time of the last accepted tap from SystemClock.elapsedRealtime. The back, delete and share
     * buttons share it, so a tap on any of them within HelperResizer.NEXT_CLICK_TIME of an
     * accepted tap on another is also ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Content Uris passed to the MediaStore delete request; cleared before each scan so a request
     * carries only the file just scanned.
     */
    ArrayList<Uri> uris = new ArrayList<>();
    /**
     * Request code for the system delete confirmation; onActivityResult reacts only to results
     * carrying it.
     */
    int deleteFileCode = 125;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.myworkshow);

        binding = MyworkshowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String pathExtra = getIntent().getStringExtra("path");
        // Defaults to page 0 when the caller sets no position.
        int position = getIntent().getIntExtra("position", 0);
        Log.d("TAG", "onCreate: i" + pathExtra + "===position: " + position);

        Help.FS(MyworkShow.this);
        // Screen size in pixels is stored in Help's static fields here, and again before the
        // delete dialog is sized.
        Help.width = this.getResources().getDisplayMetrics().widthPixels;
        Help.height = this.getResources().getDisplayMetrics().heightPixels;

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();
        // The ad panel starts visible with a shimmer. When the ad loads, the ad view is shown and
        // the shimmer hidden; when it fails, the whole panel is hidden.
        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_preview, this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        delete = findViewById(R.id.delete);
        share = findViewById(R.id.share);
        back = findViewById(R.id.back);

        HelperResizer.getheightandwidth(MyworkShow.this);
        HelperResizer.setSize(share, 60, 60, true);
        HelperResizer.setSize(delete, 60, 60, true);
        HelperResizer.setSize(back, 78, 78, true);
        viewPager = findViewById(R.id.viewPager);
        // The adapter reads the same static list that the delete and share handlers index, so page
        // positions and list indices match.
        mCustomPagerAdapter = new PagerAdapter(MyworkShow.this, Edit_MyWork.photo);
        viewPager.setAdapter(mCustomPagerAdapter);
        // ViewPager clamps an out-of-range position to the last page, or to 0 when the list is
        // empty.
        viewPager.setCurrentItem(position);
        Log.d("TAG", "onCreate: v " + viewPager.getCurrentItem());
        title = findViewById(R.id.title);
        title.setTypeface(tf);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Elapsed time is in milliseconds, so NEXT_CLICK_TIME is the minimum gap in
                // milliseconds between accepted taps.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                onBackPressed();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                // Taken before the dialog opens; the confirm handler below reads the pager again
                // rather than this field.
                current_item = viewPager.getCurrentItem();

                alertDialogBuilder = new AlertDialog.Builder(MyworkShow.this, R.style.TransparentDialogTheme);
                DeleteDialogBinding deleteDialogBinding = DeleteDialogBinding.inflate(LayoutInflater.from(MyworkShow.this));
                alertDialogBuilder.setView(deleteDialogBinding.getRoot());

                // Dialog pieces are sized only after Help.width and Help.height are refreshed from
                // the current display metrics.
                Help.FS(MyworkShow.this);
                Help.width = MyworkShow.this.getResources().getDisplayMetrics().widthPixels;
                Help.height = MyworkShow.this.getResources().getDisplayMetrics().heightPixels;
                Help.setSize(deleteDialogBinding.main, 920, 693, false);
                Help.setSize(deleteDialogBinding.no, 377, 135, false);
                Help.setSize(deleteDialogBinding.delete, 377, 135, false);
                Help.setSize(deleteDialogBinding.icon, 248, 200, false);

                deleteDialogBinding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Dims the button to half opacity and restores it after 100 ms as tap
                        // feedback; the dialog closes at once regardless.
                        deleteDialogBinding.delete.setAlpha(0.5f);
                        new Handler(Looper.getMainLooper())
                                .postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        deleteDialogBinding.delete.setAlpha(1.0f);
                                    }
                                }, 100);
                        alertDialog.dismiss();

                        // Reads the page shown at confirm time. A null path or a file that no
                        // longer exists ends the flow with nothing deleted and the dialog already
                        // closed.
                        path = Edit_MyWork.photo.get(viewPager.getCurrentItem()).getPath();

                        if (path != null) {
                            File file = new File(path);

                            if (file.exists()) {
                                // A plain delete that works closes the screen at once; otherwise
                                // the file goes through the MediaStore route.
                                if (file.delete()) {
                                    alertDialog.dismiss();
                                    onBackPressed();

                                } else {
                                    // Clears earlier Uris so the request names only this file.
                                    uris.clear();
                                    scanFile(MyworkShow.this, file);

                                }
                            }
                        }
                    }
                });
                deleteDialogBinding.no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialogBinding.no.setAlpha(0.5f);
                        new Handler(Looper.getMainLooper())
                                .postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        deleteDialogBinding.no.setAlpha(1.0f);
                                    }
                                }, 100);
                        alertDialog.dismiss();
                    }
                });
                // A new builder and dialog are made on every accepted tap; the dialog buttons
                // dismiss it through this field.
                alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                share.setAlpha(0.5f);
                new Handler(Looper.getMainLooper())
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                share.setAlpha(1.0f);
                            }
                        }, 100);
                current_item = viewPager.getCurrentItem();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("*/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + new File((Edit_MyWork.photo.get(current_item)).getPath()).getAbsolutePath()));
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });

        setLayout();
    }

    @Override
    public void onBackPressed() {



        // Resets MainActivity's static start_AdFlag, then closes with finish alone, without
        // calling super. The back button and both delete success paths end here.
        MainActivity.start_AdFlag = 0;
        finish();
    }

    /**
     * Rebuilds the adapter from the current photo list and picks a valid page. For example, with 4
     * photos and index 3 shown, once one is removed the list has 3; since 3 > 2, page 2 is shown.
     * An empty list opens MainActivity and closes this screen.
     */
    void setViewPager(int current_item) {
        mCustomPagerAdapter = new PagerAdapter(MyworkShow.this, Edit_MyWork.photo);
        viewPager.setAdapter(mCustomPagerAdapter);


        if (mCustomPagerAdapter.getCount() == 0) {

            startActivity(new Intent(MyworkShow.this, MainActivity.class));
            finish();

        } else if (current_item > Edit_MyWork.photo.size() - 1) {

            viewPager.setCurrentItem(current_item - 1);

        } else if (current_item == 0) {

            viewPager.setCurrentItem(0);

        } else {

            viewPager.setCurrentItem(current_item);

        }


    }

    void setLayout() {
    }

    /**
     * Scans the file so MediaStore reports its content Uri. The callback then tries a plain delete
     * again, adds the Uri and passes the list to requestDeletePermission.
     */
    private void scanFile(Context context, File file) {

        MediaScannerConnection.scanFile(context, new String[]{
                file.getAbsolutePath()}
                , null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        file.delete();

                        uris.add(uri);

                        requestDeletePermission(uris);
                    }
                });
    }

    /**
     * On Android R and later, MediaStore.createDeleteRequest builds a system confirmation for the
     * Uris, and its result returns to onActivityResult with deleteFileCode. Below R, pi stays
     * null, and any exception from the launch is caught and only logged, so no request appears.
     */
    void requestDeletePermission(List<Uri> uriList) {
        PendingIntent pi = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pi = MediaStore.createDeleteRequest(getApplicationContext().getContentResolver(), uriList);
        }
        try {
            startIntentSenderForResult(pi.getIntentSender(), deleteFileCode, null, 0, 0, 0, null);
        } catch (Exception e) {
            Log.d("TAG", "requestDeletePermission: " + e.getLocalizedMessage());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request closes the screen; a declined or failed request just
        // logs and leaves it open.
        if (requestCode == deleteFileCode) {
            if (resultCode == Activity.RESULT_OK) {
                onBackPressed();
                Log.d("Delete", "file Deleted ");
            } else {
                Log.d("Delete", "Failed to delete file ");
            }
        }
    }

}
