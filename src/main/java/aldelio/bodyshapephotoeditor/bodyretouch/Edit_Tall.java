/*
 * Lets the user stretch the current picture vertically and hands the result back to the calling
 * screen. onCreate binds the views and takes originalBitmap from Utils.bit. onGlobalLayout then
 * loads that bitmap into two views: tallview, which is edited, and custom_view2, which holds the
 * unedited picture shown while showorg is pressed. The stretch button opens edit mode, where the
 * seek bar drives tallview.setStretchFactor through onProgressChanged. Save writes
 * tallview.getFinalBit() into Utils.bit, sets istall and finishes with RESULT_OK. Back in edit
 * mode restores originalBitmap and the bottom bar instead of leaving the screen.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import aldelio.bodyshapephotoeditor.bodyretouch.databinding.EditTallBinding;
import aldelio.bodyshapephotoeditor.bodyretouch.utils.CustomCacheManager;
import aldelio.bodyshapephotoeditor.bodyretouch.utils.CustomPref;
import aldelio.bodyshapephotoeditor.bodyretouch.views.CustomSeekBar;
import aldelio.bodyshapephotoeditor.bodyretouch.views.CustomTallView;

/**
 * Screen that stretches the picture vertically. The working bitmap starts as Utils.bit and is kept
 * in originalBitmap. Saving puts the result back in Utils.bit and sets istall.
 */
public class Edit_Tall extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Static flag that this class only ever sets to true, when a stretched result is saved;
     * nothing here clears it.
     */
    public static boolean istall = false;

    private CustomSeekBar llseek;
    private ImageView tallimg;
    private LinearLayout llbtm;
    private LinearLayout llstrtch;
    private CustomTallView tallview;
    private CustomTallView custom_view2;
    ImageView storeimg, prv, showorg;
    TextView imageView_Stretch, title;
    EditTallBinding binding;
    Typeface typeface;
    /**
     * True until the first global layout pass, which uses the bitmap taken from Utils.bit; every
     * later pass reloads from the memory cache.
     */
    private boolean isload = true;
    private Bitmap originalBitmap;
    /**
     * Shared by every button's tap guard, so a tap on any button is ignored if it comes within
     * HelperResizer.NEXT_CLICK_TIME (1000 ms) of an accepted tap on another.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.edit_tall);
        binding = EditTallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tallimg = findViewById(R.id.imageView_command);
        llstrtch = findViewById(R.id.layout_vericle_scalerange);
        llseek = findViewById(R.id.scale_verticle_range_bar);
        llbtm = findViewById(R.id.bottombar);
        tallview = findViewById(R.id.custom_view);
        custom_view2 = findViewById(R.id.custom_view2);
        storeimg = findViewById(R.id.imageView_Save);
        prv = findViewById(R.id.imageView_back);
        showorg = findViewById(R.id.showorg);

        imageView_Stretch = findViewById(R.id.imageView_Stretch);
        // Both views report layout, so onGlobalLayout runs for either one and on every later
        // layout pass, because the listener is never removed.
        tallview.getViewTreeObserver()
                .addOnGlobalLayoutListener(this);
        custom_view2.getViewTreeObserver()
                .addOnGlobalLayoutListener(this);
        getMetrics(getResources());
        // Read here before any layout pass, so the first call to onGlobalLayout has a bitmap to
        // hand to both views.
        originalBitmap = Utils.bit;

        // The range is 0 to 50 with 25 in the middle, and onProgressChanged adds 75, so the middle
        // gives a factor of exactly 1.0. The progress is set before the listener is attached, so
        // this start value does not call setStretchFactor.
        llseek.setMax(50);
        llseek.setProgress(25);
        llseek.setOnSeekBarChangeListener(this);
        // The comparison view never shows stretch markers.
        custom_view2.drawMarkers(false);

        imageView_Stretch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // On the very first tap ever (pref key "stretch") only the stretch type is set and
                // the flag cleared; edit mode opens from the next tap on.
                if (CustomPref.getFirstTime(getApplicationContext(), "stretch")) {
                    tallview.setStretchType(CustomTallView.tallver);
                    CustomPref.setFirstTime(getApplicationContext(), "stretch", false);
                } else {
                    tallimg.setVisibility(View.GONE);
                    llbtm.setVisibility(View.GONE);
                    llstrtch.setVisibility(View.VISIBLE);
                    storeimg.setVisibility(View.VISIBLE);
                    showorg.setVisibility(View.VISIBLE);
                    tallview.drawMarkers(true);
                    // The bar returns to 25 (factor 1.0) without firing onProgressChanged, and
                    // only then is the view reset.
                    resetProgressBar(llseek);
                    tallview.setStretchType(CustomTallView.tallver);
                    tallview.resetOriginal();
                }
            }
        });
        tallimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                tallimg.setVisibility(View.GONE);

                tallview.drawMarkers(false);
                // The stored flag is cleared on the first tap; no other step in this class reads
                // it.
                if (CustomPref.getFirstTime(getApplicationContext(), "verticle_seeekar")) {

                    CustomPref.setFirstTime(getApplicationContext(), "verticle_seeekar", false);
                }


            }
        });
        storeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // istall and Utils.bit are set before finish, so both are in place when the
                // calling screen receives RESULT_OK.
                istall = true;
                Utils.bit = tallview.getFinalBit();
                Intent i = new Intent(getApplicationContext(), Edit.class);
                setResult(Activity.RESULT_OK, i);
                finish();

                // Runs after finish() has been requested; the activity is not destroyed until this
                // click handler returns.
                tallview.destroyDrawingCache();
            }
        });

        showorg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event except ACTION_UP swaps in custom_view2 with the unedited
                // bitmap, and ACTION_UP swaps back, so the original shows only while the finger is
                // down.
                custom_view2.setVisibility(View.VISIBLE);
                tallview.setVisibility(View.INVISIBLE);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    custom_view2.setVisibility(View.INVISIBLE);
                    tallview.setVisibility(View.VISIBLE);

                }
                // Returning true consumes the gesture, so ACTION_UP reaches this listener.
                return true;
            }
        });


        prv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();

            }
        });

        // The screen size must be captured before the setSize calls, which scale from a 1080x1920
        // design; on a 720-wide screen, for example, the 78-unit back button becomes 52 px wide.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.imageView_back), 78, 78, true);
        HelperResizer.setSize(findViewById(R.id.imageView_Save), 73, 72, true);
		HelperResizer.setSize(findViewById(R.id.showorg), 61, 61, true);
        HelperResizer.setSize(findViewById(R.id.imageView_Stretch), 538, 138, true);

    }

    void setLayout() {
        title = findViewById(R.id.textHeader);
        title.setTypeface(typeface);
        title.setLetterSpacing(0.1f);

        int w = getResources().getDisplayMetrics().widthPixels * 60 / 1080;
        int h = getResources().getDisplayMetrics().heightPixels * 60 / 1920;

        RelativeLayout.LayoutParams params1 =
                new RelativeLayout.LayoutParams(w, h);
        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
        storeimg.setLayoutParams(params1);




        w = getResources().getDisplayMetrics().widthPixels * 75 / 1080;
        h = getResources().getDisplayMetrics().heightPixels * 75 / 1920;

        RelativeLayout.LayoutParams params2 =
                new RelativeLayout.LayoutParams(w, h);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);



        w = getResources().getDisplayMetrics().widthPixels * 530 / 1080;
        h = getResources().getDisplayMetrics().heightPixels * 130 / 1920;

        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(w, h);
        imageView_Stretch.setLayoutParams(lp);




    }



    /**
     * Gives both views the same bitmap on each layout pass. The first pass uses the bitmap from
     * Utils.bit. Later passes fetch the bitmap cached under CustomTallView.imgori and replace
     * originalBitmap with it, and onBackPressed and onDestroy then use that bitmap.
     */
    @Override
    public void onGlobalLayout() {
        if (isload) {
            isload = false;

        } else {
            originalBitmap = CustomCacheManager.getInstance().getBitmapFromMemCache(CustomTallView.imgori);
        }
        tallview.setBitmap(originalBitmap);
        custom_view2.setBitmap(originalBitmap);

    }

    private void getMetrics(Resources r) {
        r.getDisplayMetrics();
    }

    @Override
    protected void onDestroy() {

        // The cache is cleared first, then originalBitmap is recycled only if it is still live, so
        // a second recycle never happens.
        CustomCacheManager.getInstance().clearMemoryCache();
        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            originalBitmap.recycle();
            originalBitmap = null;
            System.gc();


        }
        super.onDestroy();
    }

    /**
     * Maps progress 0..50 to a stretch factor of 0.75..1.25. Progress 10 becomes 85 and factor
     * 0.85; progress 50 becomes 125 and factor 1.25. The 0-to-2 check passes for the whole range.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        float factor = 0.0f;

        progress = progress + 75;

        // Only the vertical bar drives the stretch; any other bar leaves factor at 0, which is
        // only logged.
        if (seekBar.getId() == R.id.scale_verticle_range_bar) {

            factor = ((float) progress) / 100;

            if (factor > 0 && factor < 2) {
                tallview.setStretchFactor(factor);
            }
            Log.e("P", String.valueOf(factor));
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The listener is removed around setProgress so that resetting to 25 does not push a factor to
     * tallview, and it is attached again afterwards. The max is set on llseek, which is the same
     * bar as progresbar whenever the id matches.
     */
    private void resetProgressBar(SeekBar progresbar) {
        progresbar.setOnSeekBarChangeListener(null);
        if (progresbar.getId() == R.id.scale_verticle_range_bar) {
            llseek.setMax(50);
            progresbar.setProgress(25);
        }

        progresbar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        // A visible save button means edit mode. Back then leaves edit mode and restores
        // originalBitmap instead of closing the screen.
        if (storeimg.getVisibility() == View.VISIBLE) {

            tallview.drawMarkers(false);
            // Restoring originalBitmap drops any stretch applied in this edit session; tallimg
            // stays hidden.
            tallview.setBitmap(originalBitmap);
            llstrtch.setVisibility(View.GONE);
            llbtm.setVisibility(View.VISIBLE);
            tallimg.setVisibility(View.GONE);
            showorg.setVisibility(View.GONE);
            storeimg.setVisibility(View.GONE);
        } else {
            super.onBackPressed();

        }
    }

}
