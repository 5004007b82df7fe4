package aldelio.bodyshapephotoeditor.bodyretouch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsNativeSmallUtils;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsVariable;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.DeleteDialogBinding;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.SaveShowBinding;

public class Save_Show extends BaseActivity {

    Context context;
    String path;
    RelativeLayout share;
    AlertDialog alertDialog;
    AlertDialog.Builder alertDialogBuilder;
    TextView title;
    ImageView delete, back, img;
    Typeface tf;
    Bitmap bit;
    SaveShowBinding binding;
    /**
     * Last accepted tap time, shared by back, delete and share, so one accepted tap also blocks
     * the other buttons for HelperResizer.NEXT_CLICK_TIME milliseconds.
     */
    private long mLastClickTime = 0;

    /**
     * Content Uris for the delete request; cleared before each scan so a request names only this
     * screen's file.
     */
    ArrayList<Uri> uris = new ArrayList<>();
    /**
     * Request code matched in onActivityResult to pick out the delete confirmation result.
     */
    int deleteFileCode = 125;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.save_show);

        binding = SaveShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept for scanFile, which is called from inside a listener where this would refer to the
        // listener.
        context = this;

        Help.FS(Save_Show.this);
        // Screen pixel size goes into Help's static fields before the Help.setSize calls below.
        Help.width = context.getResources().getDisplayMetrics().widthPixels;
        Help.height = context.getResources().getDisplayMetrics().heightPixels;

        // The ad panel shows a shimmer until the ad loads, then shows the ad; a failed load hides
        // the whole panel.
        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();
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

        delete = findViewById(R.id.delete);
        share = findViewById(R.id.share);
        img = findViewById(R.id.img);
        back = findViewById(R.id.back);

        builder.detectFileUriExposure();

        Help.setSize(share, 884, 170, false);
        Help.setSize(delete, 70, 70, false);
        Help.setSize(back, 78, 78, false);


        title = findViewById(R.id.title);
        title.setTypeface(tf);
        title.setLetterSpacing(0.1f);

        // The image comes only from the "path" extra. A missing extra or an undecodable file shows
        // a toast and leaves the view without a bitmap; a missing extra also leaves share and
        // delete doing nothing.
        path = getIntent().getStringExtra("path");

        if (path != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                img.setImageBitmap(bitmap);
            } else {
                Toast.makeText(Save_Show.this, R.string.failed_to_decode_image, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(Save_Show.this, R.string.failed_to_load_image, Toast.LENGTH_SHORT).show();
        }

        // Decodes the file again into bit and sets it, so the view ends with this result; a null
        // path or failed decode leaves it empty.
        bit = path == null ? null : BitmapFactory.decodeFile(new File(path).getAbsolutePath());
        img.setImageBitmap(bit);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                // Without a path there is no file to act on.
                if (path == null || SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // A new builder and dialog are made on every accepted tap. The dialog's buttons
                // and onActivityResult dismiss it through the alertDialog field.
                alertDialogBuilder = new AlertDialog.Builder(Save_Show.this, R.style.TransparentDialogTheme);
                DeleteDialogBinding deleteDialogBinding = DeleteDialogBinding.inflate(LayoutInflater.from(Save_Show.this));
                alertDialogBuilder.setView(deleteDialogBinding.getRoot());

                Help.FS(Save_Show.this);
                Help.width = Save_Show.this.getResources().getDisplayMetrics().widthPixels;
                Help.height = Save_Show.this.getResources().getDisplayMetrics().heightPixels;
                Help.setSize(deleteDialogBinding.main, 920, 693, false);
                Help.setSize(deleteDialogBinding.no, 377, 135, false);
                Help.setSize(deleteDialogBinding.delete, 377, 135, false);
                Help.setSize(deleteDialogBinding.icon, 248, 200, false);

                deleteDialogBinding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dims to 80% opacity and restores it 100 ms later as tap feedback.
                        deleteDialogBinding.delete.setAlpha(0.8f);
                        new Handler(Looper.getMainLooper())
                                .postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        deleteDialogBinding.delete.setAlpha(1.0f);
                                    }
                                }, 100);

                        // The dialog stays open here until a delete succeeds. If the file is
                        // already gone, confirming does nothing and the dialog stays up.
                        File file = new File(path);
                        if (file.exists()) {

                            // A plain delete that works dismisses the dialog and leaves through
                            // onBackPressed; otherwise the file goes through the MediaStore route.
                            if (file.delete()) {
                                alertDialog.dismiss();
                                onBackPressed();

                            } else {
                                uris.clear();
                                scanFile(context, file);
                            }
                        }

                    }
                });
                deleteDialogBinding.no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialogBinding.no.setAlpha(0.8f);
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
                alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a path there is no file to act on.
                if (path == null || SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("*/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + new File(path).getAbsolutePath()));
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });


        setLayout();
    }

    @Override
    public void onBackPressed() {

        // Goes to MainActivity rather than the previous screen, then finishes this one.
        startActivity(new Intent(Save_Show.this,MainActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
     * On Android R and later, MediaStore.createDeleteRequest builds a system confirmation whose
     * result returns to onActivityResult with deleteFileCode. Below R, pi stays null, and any
     * exception from the launch is caught and only logged.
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
        if (requestCode == deleteFileCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The confirm dialog is still open while the system request runs, so it is closed
                // here before leaving. A declined request leaves both the screen and the dialog as
                // they were.
                alertDialog.dismiss();
                onBackPressed();
                Log.d("Delete", "file Deleted ");
            } else {
                Log.d("Delete", "Failed to delete file ");
            }
        }
    }

}
