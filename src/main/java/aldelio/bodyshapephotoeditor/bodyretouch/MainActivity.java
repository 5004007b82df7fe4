/*
 * Runs the app's home screen: it fills a native ad slot, asks for permission to read images, sizes
 * and styles the views, and sends taps on to the gallery, saved-work, settings, policy, share and
 * rate screens. The start, beautify and makeup taps store an editor class in Utils.activity and
 * then open GalleryActivity. Those three and the saved-work tap pass through a fullscreen ad gate,
 * which takes turns using the static start_AdFlag counter that all four share. Most listeners
 * share one mLastClickTime debounce, and the overflow menu swaps the visibility of menu and
 * menu_lay. Pressing back resets loadfirst and closes every activity under this one that has the
 * same affinity.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import aldelio.bodyshapephotoeditor.bodyretouch.activity.BeautifyActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.activity.GalleryActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.activity.HDActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsLoadUtil;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsNativeSmallUtils;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsVariable;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches before it reads the returned image Uri.
     */
    int RESULT_LOAD_IMAGE = 111;
    RelativeLayout start,menu_lay;
    TextView mywork;

    ImageView title_img,menu,share,pp,rate,back;
    Context context;
    ActivityMainBinding binding;

    /**
     * Static, so the count lives as long as the process and is shared by all four ad-gated
     * buttons: a tap on one changes whether the next tap on any of the others shows an ad.
     */
    public static int start_AdFlag = 0;
    /**
     * Compared with equalsIgnoreCase against "0"; that value resets start_AdFlag to 0 on every
     * gated tap, so every tap takes the ad path. With the default "1", taps alternate.
     */
    public static String start_AdFlagOnline = "1";

    /**
     * Both flags start false; the only write here is loadfirst, cleared in onBackPressed.
     */
    public static boolean isSplashItrestialshow,loadfirst = false;
    private static final int REQUEST_WRITE_STORAGE = 1;
    String[] permision = { Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Last accepted tap time in elapsedRealtime milliseconds, shared by every debounced listener.
     * A tap on one button blocks a quick tap on another as well as on itself. Because it starts at
     * 0, the first tap passes unless the device booted less than NEXT_CLICK_TIME ago.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The full-screen flag is added after setContentView, so it applies to the window that
        // already holds the inflated layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // hasPermissions reads this field, so it must be set before any click handler can run.
        context = this;

//        Banner Native
        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        // The native block is made visible with a shimmer placeholder. The success callback shows
        // the ad frame and hides the shimmer, and the failure callback hides the whole block, so
        // no empty slot stays on screen.
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);

        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());

        binding.mainNative.shimmerEffect.startShimmer();

        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsMain, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_main, this, new AdsNativeSmallUtils.AdsInterface() {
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

        // Permission set requested from the click handlers below API 33. It is final so the
        // anonymous listeners can capture it.
        final String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE

        };

        // The width of txt2's current text sets where the gradient ends. With three colors and
        // null positions, the colors sit at 0, width/2 and width, and CLAMP repeats the end colors
        // beyond that span. If the text changes later, the gradient will not stretch to match.
        TextPaint paint = binding.txt2.getPaint();
        float width = paint.measureText(binding.txt2.getText().toString());

        Shader textShader = new LinearGradient(0, 0, width, 0,
                new int[]{Color.parseColor("#F9B54D"),
                        Color.parseColor("#C548F4"),Color.parseColor("#461DBE")}, null, Shader.TileMode.CLAMP);

        paint.setShader(textShader);

        // Permission set requested from the click handlers on API 33 and above, where
        // READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE.
        final String[] PERMISSIONS13 = {
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE

        };

        // At startup only the read permission is checked, but read and write are requested
        // together. The user is asked only when the read permission is missing.
        if (Build.VERSION.SDK_INT >= 33) {
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
            }
        } else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
            }
        }


        // Kept ahead of every setSize call below, so any screen measurement it records is in place
        // before sizes are applied.
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.setting, 77, 72,true);

        HelperResizer.setSize(binding.logo, 612, 505,true);

        HelperResizer.setSize(binding.start, 978, 377,true);
        HelperResizer.setSize(binding.next, 271, 103,true);
        HelperResizer.setSize(binding.beautifyImg, 544, 223,true);
        HelperResizer.setSize(binding.beatifyRel, 544, 223,true);
        HelperResizer.setSize(binding.makeupImg, 544, 223,true);
        HelperResizer.setSize(binding.makeupRel, 544, 223,true);
        HelperResizer.setSize(binding.myworkImg, 394, 478,true);
        HelperResizer.setSize(binding.myworkRel, 394, 478,true);



        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: if the last accepted tap was less than NEXT_CLICK_TIME ago, the tap is
                // dropped without updating the timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent i=new Intent(context, SettingActivity.class);
                startActivity(i);
                // finish removes the home screen, so it is not left under SettingActivity.
                finish();
            }
        });
        start = findViewById(R.id.start);
        mywork = findViewById(R.id.mywork);
        title_img = findViewById(R.id.title_img);
        menu = findViewById(R.id.menu);
        menu_lay = findViewById(R.id.menu_lay);
        pp = findViewById(R.id.pp);
        rate = findViewById(R.id.rate);
        share = findViewById(R.id.share);
        back = findViewById(R.id.back);

        binding.start.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Without permission the tap only asks for it again, and the user must tap once
                // more after granting. start_AdFlag is not advanced in that case.
                if (!hasPermissions()) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        requestPermissions(PERMISSIONS13, REQUEST_WRITE_STORAGE);
                    } else {
                        requestPermissions(PERMISSIONS, REQUEST_WRITE_STORAGE);
                    }
                } else {
                    // Each gated handler repeats this same reset-then-parity sequence. Example:
                    // flag 0 gives the ad path and becomes 1, the next tap opens the gallery at
                    // once and makes it 2, and so on.
                    if (start_AdFlagOnline.equalsIgnoreCase("0")) {
                         start_AdFlag = 0;
                    }
                    // Interstitial is shown on every other tap
                    if (start_AdFlag % 2 == 0){
                        AdsLoadUtil adsLoadUtil=new AdsLoadUtil(MainActivity.this);
                        // Both callbacks run the same navigation, so the gallery opens whether the
                        // ad finishes or fails. When it opens depends on when AdsLoadUtil calls
                        // back.
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                Utils.activity=Edit.class;
                                startActivity(new Intent(context, GalleryActivity.class));
                            }

                            @Override
                            public void loadToFail() {
                                Utils.activity=Edit.class;
                                startActivity(new Intent(context, GalleryActivity.class));
                            }
                        });
                    }else {
                        Utils.activity=Edit.class;
                        startActivity(new Intent(context, GalleryActivity.class));
                    }
                    // Runs right after the ad request is made, not inside a callback, so the count
                    // moves on even while the ad is still loading.
                    start_AdFlag++;
                }
            }
        });

        binding.myworkImg.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME){
                        return;
                    }
                mLastClickTime = SystemClock.elapsedRealtime();

                    // Same permission gate as the start button. Denial shows only the toast from
                    // onRequestPermissionsResult.
                    if (!hasPermissions()) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            requestPermissions(PERMISSIONS13, REQUEST_WRITE_STORAGE);
                        } else {
                            requestPermissions(PERMISSIONS, REQUEST_WRITE_STORAGE);
                        }
                    } else {
                        if (start_AdFlagOnline.equalsIgnoreCase("0")) {
                             start_AdFlag = 0;
                        }
                        if (start_AdFlag % 2 == 0){
                            AdsLoadUtil adsLoadUtil=new AdsLoadUtil(MainActivity.this);
                            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    // No Utils.activity is set here; this path opens Edit_MyWork
                                    // directly. getApplicationContext only supplies the package
                                    // for the component.
                                    Intent i=new Intent(getApplicationContext(), Edit_MyWork.class);
                                    startActivity(i);
                                }

                                @Override
                                public void loadToFail() {
                                    Intent i=new Intent(getApplicationContext(), Edit_MyWork.class);
                                    startActivity(i);
                                }
                            });
                        } else {
                            Intent i=new Intent(getApplicationContext(), Edit_MyWork.class);
                            startActivity(i);
                        }
                        start_AdFlag++;
                    }
            }
        });

        menu.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // menu and menu_lay are always toggled as opposites: opening shows the panel and
                // hides its button, and back, pp, share and rate reverse it.
                menu_lay.setVisibility(View.VISIBLE);
                menu.setVisibility(View.GONE);
            }
        });

        binding.beautifyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the start button, this handler applies neither the click debounce nor the
                // permission check, but it shares the same ad counter.
                if (start_AdFlagOnline.equalsIgnoreCase("0")) {
                     start_AdFlag = 0;
                }
                if (start_AdFlag % 2 == 0){
                    AdsLoadUtil adsLoadUtil=new AdsLoadUtil(MainActivity.this);
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Utils.activity=BeautifyActivity.class;
                            startActivity(new Intent(context, GalleryActivity.class));
                        }

                        @Override
                        public void loadToFail() {
                            Utils.activity=BeautifyActivity.class;
                            startActivity(new Intent(context, GalleryActivity.class));
                        }
                    });
                }else {
                    Utils.activity=BeautifyActivity.class;
                    startActivity(new Intent(context, GalleryActivity.class));
                }
                start_AdFlag++;
            }
        });

        binding.college.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing in this class sets isCollage back to false.
                Utils.isCollage=true;
                // Opens the gallery without setting Utils.activity, so that field keeps whatever
                // class an earlier tap stored.
                startActivity(new Intent(context, GalleryActivity.class));
            }
        });

        binding.makeupImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same ad gate and counter as beautify; only the class stored in Utils.activity
                // differs.
                if (start_AdFlagOnline.equalsIgnoreCase("0")) {
                     start_AdFlag = 0;
                }
                if (start_AdFlag % 2 == 0){
                    AdsLoadUtil adsLoadUtil=new AdsLoadUtil(MainActivity.this);
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Utils.activity=HDActivity.class;
                            startActivity(new Intent(context, GalleryActivity.class));
                        }

                        @Override
                        public void loadToFail() {
                            Utils.activity=HDActivity.class;
                            startActivity(new Intent(context, GalleryActivity.class));
                        }
                    });
                }else {
                    Utils.activity=HDActivity.class;
                    startActivity(new Intent(context, GalleryActivity.class));
                }
                // The counter moves on here too, so the next tap on start, saved work or beautify
                // follows from this one.
                start_AdFlag++;


            }
        });

        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Collapses the panel without starting anything.
                menu_lay.setVisibility(View.GONE);
                menu.setVisibility(View.VISIBLE);
            }
        });

        pp.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The panel is collapsed before Policy starts, so it is already closed when the
                // user comes back.
                menu_lay.setVisibility(View.GONE);
                menu.setVisibility(View.VISIBLE);
                startActivity(new Intent(getApplicationContext(), Policy.class));
            }
        });

        share.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                menu_lay.setVisibility(View.GONE);
                menu.setVisibility(View.VISIBLE);

                // The shared text is the store listing URL built from this app's own package name,
                // so it follows any change to the application id.
                String shareMessage = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // createChooser makes the system show the app picker each time instead of reusing
                // a default handler.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        rate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                menu_lay.setVisibility(View.GONE);
                menu.setVisibility(View.VISIBLE);

                try {
                    // The market scheme is tried first; if no app on the device handles it,
                    // ActivityNotFoundException triggers the https fallback to the same listing
                    // page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
    }


    /**
     * Checks the same permission per API level as onCreate, but below 33 both read and write must
     * be granted.
     */
    public boolean hasPermissions() {

        // Uses the context field, so calling this before onCreate assigns it would pass null to
        // ActivityCompat.
        if (Build.VERSION.SDK_INT >= 33) {
            int st = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
            if (st == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else {
            int res = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            int res1 = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (res == PackageManager.PERMISSION_GRANTED && res1 == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Utils.uri is stored before Image_Crop starts, and a null Intent is skipped so getData
        // is never called on it.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && data != null) {
            Utils.uri = data.getData();
            startActivity(new Intent(this, Image_Crop.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE:
                // An empty grantResults means the request was interrupted, so it counts as denied.
                // Every request made in this class uses this code.
                if ((grantResults.length <= 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                    // Only the first result is checked, and in every request here that is the read
                    // permission (READ_MEDIA_IMAGES or READ_EXTERNAL_STORAGE). If only the write
                    // permission is denied, no toast is shown.
                    Toast.makeText(this, R.string.permission_denied_to_write_to_external_storage, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Scales views from a 1080 by 1920 reference layout by multiplying the real display size
     * before dividing. On a 720 by 1280 screen, start becomes 720*885/1080 = 590 wide and
     * 1280*200/1920 = 133 high, since integer division drops the .33. Its bottom margin is
     * 1280*140/1920 = 93.
     */
    void setLayout(){

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels) * 885 / 1080, getResources().getDisplayMetrics().heightPixels * 200 / 1920);
        params.setMargins(0, 0, 0, getResources().getDisplayMetrics().heightPixels * 140 / 1920);
        start.setLayoutParams(params);

        params = new LinearLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels) * 885 / 1080, getResources().getDisplayMetrics().heightPixels * 200 / 1920);
        params.setMargins(0, 0, 0, getResources().getDisplayMetrics().heightPixels * 340 / 1920);
        mywork.setLayoutParams(params);

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels) * 1080 / 1080, getResources().getDisplayMetrics().heightPixels * 170 / 1920);
        // The bottom margin of 250 and the other raw 60 values in this method are fixed pixels, so
        // they do not scale with the screen.
        params1.setMargins(0, (getResources().getDisplayMetrics().heightPixels) * 200 / 1920, 0, 250);
        title_img.setLayoutParams(params1);

        params1 = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels) * 98 / 1080, getResources().getDisplayMetrics().heightPixels * 98 / 1920);
        params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params1.setMargins(0, getResources().getDisplayMetrics().heightPixels * 60 / 1920, getResources().getDisplayMetrics().widthPixels * 40 / 1080, 0);
        menu.setLayoutParams(params1);

        params1 = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels) * 417 / 1080, getResources().getDisplayMetrics().heightPixels * 98 / 1920);
        params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params1.setMargins(0, getResources().getDisplayMetrics().heightPixels * 60 / 1920, getResources().getDisplayMetrics().widthPixels * 40 / 1080, 60);
        menu_lay.setLayoutParams(params1);

        // One LayoutParams object is given to share, pp and rate, so all three get the same
        // 66-unit square and margins.
        params = new LinearLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels) * 66 / 1080, getResources().getDisplayMetrics().heightPixels * 66 / 1920);
        params.setMargins(getResources().getDisplayMetrics().widthPixels * 30 / 1080, 0, 0, 60);
        params.gravity=Gravity.CENTER_VERTICAL;
        share.setLayoutParams(params);
        pp.setLayoutParams(params);
        rate.setLayoutParams(params);

        params = new LinearLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels) * 77 / 1080, getResources().getDisplayMetrics().heightPixels * 77 / 1920);
        params.setMargins(getResources().getDisplayMetrics().widthPixels * 30 / 1080, 0, 0, 0);
        back.setLayoutParams(params);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super is not called. finishAffinity ends this activity and all those below it in the
        // task with the same affinity, so the app closes instead of going back.
        loadfirst=false;
        finishAffinity();
    }
}
