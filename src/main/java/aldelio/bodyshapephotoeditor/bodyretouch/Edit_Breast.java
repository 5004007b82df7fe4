/*
 * Applies two bulge distortions to the bitmap in Utils.bit, one centred on each of two circle
 * stickers, and writes the rendered result back to Utils.bit. After toplay's first layout, the
 * bitmap is scaled to fit it and loaded into both the GPU view and the original-image overlay, and
 * a first filter is centred on the image middle. Tapping the pick overlay, or releasing either
 * seek bar, centres a filter on the first sticker. 100 ms later ChangeImage captures that render,
 * makes the capture the new source and centres a second filter on the second sticker. Ok captures
 * the current render into Utils.bit and finishes with RESULT_OK.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter2;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import aldelio.bodyshapephotoeditor.bodyretouch.sticker.StickerView;

public class Edit_Breast extends BaseActivity {

    /**
     * b is the fitted working bitmap: updateFilterCenter reads its aspect ratio, and ChangeImage
     * resets the view to it. temp holds the capture taken after the first bulge. Both are static,
     * so they are shared by every instance of this activity.
     */
    public static Bitmap b,temp;
    ImageView ok, back,orgimg,showorg;
    /**
     * mRadius and mScale are read only when updateFilterCenter builds a filter, so seek bar moves
     * show at the next apply. mRadius stays 0.15 until the radius bar first reports progress.
     */
    float mRadius=0.15f;
    float mScale= 0f;
    SeekBar scale, radius;
    /**
     * Size of toplay, set in the post runnable and read by bitmapResize as the box to fit into.
     */
    int h,w;
    private long mLastClickTime = 0;
    RelativeLayout toplay,relay,pickpos;
    StickerView stickerView1,stickerView2;
    String folder_name;
    Handler handler = new Handler();
    float x, y;
    GPUImageView gpu;
    ProgressDialog dialog;
    GPUImageBulgeDistortionFilter2 filter2 ;
    TextView title;
    Typeface typeface;
    FrameLayout frame;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_breast);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        folder_name=getResources().getString(R.string.app_name);

        gpu = findViewById(R.id.gpu);
        frame= findViewById(R.id.frame);
        scale = findViewById(R.id.scale);
        radius = findViewById(R.id.radius);
        toplay = findViewById(R.id.toplay);
        relay = findViewById(R.id.relay);
        pickpos = findViewById(R.id.pickpos);
        ok = findViewById(R.id.ok);
        orgimg = findViewById(R.id.orgimg);
        showorg = findViewById(R.id.showorg);
        back = findViewById(R.id.back);

        // Progress maps through the listeners below. Radius 0..150 becomes 0..0.15 (divided by
        // 1000), and scale 0..30 becomes 0..0.30 (divided by 100). These setProgress calls run
        // before the listeners are attached, so they do not change mRadius or mScale.
        radius.setMax(150);
        radius.setProgress(0);
        scale.setMax(30);
        scale.setProgress(0);

        dialog= new ProgressDialog(this);
        dialog.setMessage("Loading");

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All buttons share one timestamp. Any tap within 1000 ms of an accepted tap is
                // dropped. A seek bar release always applies, and counts as a tap.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                try {
                    // capture returns the frame as filtered on screen, and Edit reads it from
                    // Utils.bit. If it throws, the exception is swallowed and the activity stays
                    // open.
                    Utils.bit= gpu.capture();
                    Intent returnIntent = new Intent(getApplicationContext(), Edit.class);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                } catch (Exception e) {
                    e.toString();
                }
            }
        });

        // While showorg is held, orgimg shows the unfiltered fitted bitmap over the render, and
        // ACTION_UP hides it again. Returning true keeps the later events of the gesture coming to
        // this listener.
        showorg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                orgimg.setVisibility(View.VISIBLE);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    orgimg.setVisibility(View.GONE);
                }
                return true;
            }
        });

        pickpos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Hiding the overlay lets the stickers and image be touched again until the next
                // tap on gpu shows it.
                pickpos.setVisibility(View.GONE);
                dialog.show();
                // stickerView1 is null until addSticker1 runs, which happens only after first
                // layout with a non-null bitmap. In that case the filter already set is kept.
                if(stickerView1 != null) {
                    updateFilterCenter(stickerView1.getposx(), stickerView1.getposy());
                }
                // The 100 ms delay lets the first-bulge render be drawn before ChangeImage
                // captures it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new ChangeImage().execute();
                    }
                }, 100);
            }
        });

        gpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Re-shows the overlay so the next tap on it applies again.
                pickpos.setVisibility(View.VISIBLE);
            }
        });

        radius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release always applies, whenever the last tap was.
                mLastClickTime = 0;
                // performClick runs pickpos's listener directly. ChangeImage resets the view to b
                // in onPreExecute, so each apply starts from the fitted original rather than
                // stacking on earlier applies.
                pickpos.performClick();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 75 gives 0.075.
                mRadius = (float) progress/1000;
            }
        });

        scale.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release always applies, whenever the last tap was.
                mLastClickTime = 0;
                pickpos.performClick();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 15 gives a scale of 0.15.
                mScale = (float) progress/100;
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });


        // Posted to toplay so it runs after toplay's first layout. Before the first layout pass
        // its width and height read 0.
        toplay.post(new Runnable() {
            @Override
            public void run() {
                b = Utils.bit;
                h = toplay.getHeight();
                w = toplay.getWidth();

                // If no bitmap was passed in, nothing is loaded and no stickers are added.
                if (b!=null) {

                    b = bitmapResize(b);
                    // relay and pickpos are sized to exactly the fitted bitmap and centred in
                    // toplay.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(b.getWidth(), b.getHeight());
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relay.setLayoutParams(lp);
                    pickpos.setLayoutParams(lp);
                    gpu.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
                    gpu.setImage(b);
                    orgimg.setImageBitmap(b);
                    // Integer division before the float store: a width of 801 gives x = 400.
                    x = b.getWidth() / 2;
                    y = b.getHeight() / 2;
                    updateFilterCenter(x,y);
                    addSticker1();
                }
            }
        });

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.back), 78,78, true);
        HelperResizer.setSize(findViewById(R.id.ok), 73,72, true);
        HelperResizer.setSize(findViewById(R.id.showorg), 76,75, true);

    }

    void setLayout(){
        title= findViewById(R.id.title);
        title.setTypeface(typeface);
        title.setLetterSpacing(0.1f);

        RelativeLayout.LayoutParams params0= new RelativeLayout.LayoutParams(
                60 * getResources().getDisplayMetrics().widthPixels/1080,
                60 * getResources().getDisplayMetrics().heightPixels/1920);
        params0.addRule(RelativeLayout.CENTER_IN_PARENT);

        // 75 of a 1080-wide and 75 of a 1920-high reference. On a 720x1280 screen this gives 50x50
        // px.
        RelativeLayout.LayoutParams  params= new RelativeLayout.LayoutParams(
                75 * getResources().getDisplayMetrics().widthPixels/1080,
                75 * getResources().getDisplayMetrics().heightPixels/1920);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        showorg.setLayoutParams(params);

    }

    /**
     * Turns a position in view pixels into fractions of the GPU view's size: x = 270 in a
     * 1080-wide view gives 0.25. A fresh filter with the current mRadius and mScale replaces the
     * previous one, so only one bulge is live at a time. The first bulge survives only because
     * ChangeImage captures it into the source. The aspect ratio comes from b: 1080x720 gives 1.5.
     * Both b and a laid-out gpu are needed; a zero view width makes the fraction infinite or NaN.
     */
    private void updateFilterCenter(float x, float y) {
        float xPercent = x / gpu.getWidth();
        float yPercent = y / gpu.getHeight();
        PointF pointF = new PointF(xPercent, yPercent);

        filter2 = new GPUImageBulgeDistortionFilter2(mRadius,mScale, pointF);

        float ratio = (float) b.getWidth() / b.getHeight();
        filter2.setAspectRatio(ratio);
        gpu.setFilter(filter2);
        gpu.requestRender();
    }

    /**
     * Fits the bitmap inside w x h while keeping its aspect ratio, in integer arithmetic that
     * truncates. For 2000x1000 into 1080x1600, the height becomes 1000*1080/2000 = 540, giving
     * 1080x540. For 1000x3000, the width becomes 1000*1600/3000 = 533, giving 533x1600. If w or h
     * is 0, a target side becomes 0 and createScaledBitmap throws.
     */
    public Bitmap bitmapResize(Bitmap bitmap) {
        Bitmap bit;
        int width = w;
        int height = h;
        int bwidth = bitmap.getWidth();
        int bheight = bitmap.getHeight();

        // Square images take this width-first branch.
        if (bwidth >= bheight){
            bheight = bheight * width / bwidth;
            bwidth = width;

            // A second pass when the full width is too tall. For 2000x1000 into 1080x400, 540 >
            // 400, so the width becomes 1080*400/540 = 800 and the result is 800x400.
            if(bheight>height){
                bwidth = bwidth * height / bheight;
                bheight = height;
            }
            bit = Bitmap.createScaledBitmap(bitmap, bwidth, bheight, true);
        }

        else {
            bwidth = bwidth * height / bheight;
            bheight = height;

            // The mirror case: for 3000x1000 portrait-fitted into 1080x1600, a width of 4800
            // exceeds 1080. The height becomes 1600*1080/4800 = 360, so the result is 1080x360.
            if(bwidth>width){
                bheight = bheight * width / bwidth;
                bwidth = width;
            }
            bit = Bitmap.createScaledBitmap(bitmap, bwidth, bheight, true);
        }
        return bit;
    }

    /**
     * Adds two circle stickers to frame, each filling it, and both use the same layout params
     * object. Screens at least 1080 px wide get the larger pair of setSize values. pickpos reads
     * the two stickers' positions as the two bulge centres.
     */
    void addSticker1(){
        stickerView1 = new StickerView(this);
        stickerView1.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.circle));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        frame.addView(stickerView1,lp);

        stickerView2 = new StickerView(this);
        stickerView2.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.circle));
        frame.addView(stickerView2,lp);
        if(getResources().getDisplayMetrics().widthPixels>=1080){
            final float scale= 0.4f;
            stickerView1.setSize(scale,135f,195f);
            stickerView2.setSize(scale,375f,195f);
        }
        else{
            final float scale = 0.4f;

            stickerView1.setSize(scale,90f,130f);
            stickerView2.setSize(scale,250f,130f);
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs between them on
     * a worker thread. The filter centred on sticker one is set before execute, so the reset to b
     * in onPreExecute renders the original with the first bulge.
     */
    class ChangeImage extends AsyncTask<String, String, String> {

        // Show the progress dialog and the original image while rendering
        protected void onPreExecute() {
            dialog.show();
            gpu.setImage(b);
            // orgimg covers gpu, which stays visible: a hidden GL surface renders nothing, and
            // the capture in doInBackground would wait for it forever.
            orgimg.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        // Hide the progress dialog and show the result
        protected void onPostExecute(String fromDoInBackground) {
            dialog.dismiss();
            orgimg.setVisibility(View.GONE);
            gpu.setVisibility(View.VISIBLE);
            super.onPostExecute(fromDoInBackground);
        }

        // Apply the second bulge on top of the first one
        protected String doInBackground(String... params) {
            try {
                // The capture holds the fitted original with the first bulge applied. Setting it
                // as the source means the second filter distorts on top of that capture.
                temp = gpu.capture();
                gpu.setImage(temp);
                // stickerView2 is read without a null check. Anything thrown here is caught and
                // discarded, and onPostExecute still runs.
                updateFilterCenter(stickerView2.getposx(), stickerView2.getposy());

            } catch (Exception e) {
                e.toString();
            }
            return null;
        }
    }
}
