/*
 * Applies two bulge distortions to the bitmap in Utils.bit, centred from the positions of two
 * draggable handles, leftpos and rightpos, and writes the rendered result back to Utils.bit. After
 * toplay's first layout, the bitmap is fitted to toplay and the handles are placed either side of
 * its centre. A first filter is then centred on the image middle. Tapping the pick overlay, or
 * releasing a seek bar, centres a filter near leftpos. 100 ms later ChangeImage captures that
 * render, uses it as the source and centres a second filter near rightpos. Ok captures the current
 * render into Utils.bit and finishes with RESULT_OK.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter2;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import aldelio.bodyshapephotoeditor.bodyretouch.views.OnDragTouchListener;

public class Edit_Hip extends BaseActivity {

    /**
     * b is the fitted working bitmap, which supplies the filter's aspect ratio and ChangeImage's
     * reset image. temp holds the capture after the first bulge. Both are static.
     */
    public static Bitmap b,temp;
    ImageView ok, back,orgimg,leftpos, rightpos, showorg;
    /**
     * Matches the radius bar's starting progress of 10. setProgress runs before the listener is
     * attached.
     */
    float mRadius=0.2f;
    /**
     * Matches the scale bar's starting progress of 30, which the listener maps to (30-30)/100 = 0.
     */
    float mScale= 0f;
    SeekBar scale, radius;
    /**
     * Size of toplay, set after first layout and used as the fit box in bitmapResize.
     */
    int h,w;
    private long mLastClickTime = 0;
    RelativeLayout toplay,relay,pickpos;
    String folder_name;
    Handler handler = new Handler();
    float x, y;
    GPUImageView gpu;
    ProgressDialog dialog;
    GPUImageBulgeDistortionFilter2 filter2 ;
    TextView title;
    Typeface typeface;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_hip);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        folder_name=getResources().getString(R.string.app_name);
        gpu = findViewById(R.id.gpu);
        scale = findViewById(R.id.scale);
        radius = findViewById(R.id.radius);
        toplay = findViewById(R.id.toplay);
        relay = findViewById(R.id.relay);
        pickpos = findViewById(R.id.pickpos);
        ok = findViewById(R.id.ok);
        back = findViewById(R.id.back);
        orgimg = findViewById(R.id.orgimg);
        showorg = findViewById(R.id.showorg);
        leftpos = findViewById(R.id.leftpos);
        rightpos = findViewById(R.id.rightpos);

        // The radius bar's range 0..30 maps to 0.10..0.40. The scale bar's range 0..60 maps to
        // -0.30..0.30, and its midpoint of 30 gives 0.
        radius.setMax(30);
        radius.setProgress(10);
        scale.setMax(60);
        scale.setProgress(30);

        dialog= new ProgressDialog(this);
        dialog.setMessage("Loading");

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All buttons share one timestamp, so any tap within 1000 ms of an accepted tap is
                // dropped. A seek bar release always applies, and counts as a tap.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                try {
                    // The filtered frame is read by Edit through Utils.bit. A throwing capture is
                    // swallowed and the activity stays open.
                    Utils.bit= gpu.capture();
                    Intent returnIntent = new Intent(getApplicationContext(), Edit.class);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                } catch (Exception e) {
                    e.toString();
                }
            }
        });

        // orgimg shows the unfiltered fitted bitmap while showorg is held, and hides on ACTION_UP.
        // Returning true keeps the gesture's later events here.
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

        // The two handles' getX and getY at apply time become the two bulge centres.
        leftpos.setOnTouchListener(new OnDragTouchListener(leftpos));
        rightpos.setOnTouchListener(new OnDragTouchListener(rightpos));

        pickpos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Hiding the overlay frees the handles for dragging until a tap on gpu shows it
                // again.
                pickpos.setVisibility(View.GONE);
                dialog.show();
                // getX and getY give the handle's top-left position, so the fixed offsets move the
                // centre into it. A handle at (450,285) gives a centre at (510,385).
                updateFilterCenter(leftpos.getX() +60,leftpos.getY() + 100);
                // The delay lets the first-bulge render be drawn before ChangeImage captures it.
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
                pickpos.setVisibility(View.VISIBLE);
            }
        });

        radius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release always applies, whenever the last tap was.
                mLastClickTime = 0;
                // Runs the apply path at once. Because ChangeImage resets to b, each apply
                // restarts from the fitted original.
                pickpos.performClick();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 20 gives (20+10)/100 = 0.30.
                mRadius = (float) (progress + 10)/100;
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
                // Progress 45 gives 0.15. Progress 15 gives -0.15, so any position below the
                // midpoint gives a negative scale.
                mScale = (float) (progress - 30)/100;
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


        // Posted to toplay so it runs after toplay's first layout; before that its size reads 0.
        toplay.post(new Runnable() {
            @Override
            public void run() {
                // With no bitmap passed in, nothing is loaded and the handles keep their layout
                // positions.
                b = Utils.bit;
                h = toplay.getHeight();
                w = toplay.getWidth();

                if (b!=null) {

                    b = bitmapResize(b);
                    // relay and pickpos take the fitted bitmap's exact size, centred in toplay.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(b.getWidth(), b.getHeight());
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relay.setLayoutParams(lp);
                    pickpos.setLayoutParams(lp);
                    gpu.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
                    gpu.setImage(b);
                    orgimg.setImageBitmap(b);
                    x = b.getWidth() / 2;
                    y = b.getHeight() / 2;
                    // Places the handles around the image centre. For a fitted 1080x720 image on a
                    // wide screen, x = 540 and y = 360, so leftpos goes to (450,285) and rightpos
                    // to (540,285).
                    if(getResources().getDisplayMetrics().widthPixels>=1080){
                        leftpos.setX(x-90);
                        rightpos.setX(x);
                        leftpos.setY(y - 75);
                        rightpos.setY(y - 75);
                    }
                    else {
                        leftpos.setX(x - 60);
                        rightpos.setX(x);
                        leftpos.setY(y - 50);
                        rightpos.setY(y - 50);
                    }
                    // The initial filter uses radius 0.2 and scale 0.
                    updateFilterCenter(x,y);
                }
            }
        });

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.back), 78,78, true);
        HelperResizer.setSize(findViewById(R.id.ok), 73,72, true);
        HelperResizer.setSize(findViewById(R.id.showorg), 61,61, true);

        // Runs in onCreate, before the toplay runnable, so the handles have their sizes before
        // they are positioned.
        setLayout();
    }

    void setLayout(){
        title= findViewById(R.id.title);
        title.setTypeface(typeface);
        title.setLetterSpacing(0.1f);

        // 60 of 1080 wide by 60 of 1920 high.
        RelativeLayout.LayoutParams params0= new RelativeLayout.LayoutParams(
                60 * getResources().getDisplayMetrics().widthPixels/1080,
                60 * getResources().getDisplayMetrics().heightPixels/1920);
        params0.addRule(RelativeLayout.CENTER_IN_PARENT);

        RelativeLayout.LayoutParams  params= new RelativeLayout.LayoutParams(
                75 * getResources().getDisplayMetrics().widthPixels/1080,
                75 * getResources().getDisplayMetrics().heightPixels/1920);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        showorg.setLayoutParams(params);

        // Handle size is 79 of 1080 wide by 285 of 1920 high, which is 79x285 px on a 1080x1920
        // screen. Both handles share one params object, and rightpos is turned 180 degrees.
        RelativeLayout.LayoutParams  params2= new RelativeLayout.LayoutParams(
                79 * getResources().getDisplayMetrics().widthPixels/1080,
                285 * getResources().getDisplayMetrics().heightPixels/1920);
        leftpos.setLayoutParams(params2);
        rightpos.setLayoutParams(params2);
        rightpos.setRotation(180f);
    }

    /**
     * Converts a view-pixel position into fractions of the GPU view's size: y = 480 in a 1920-high
     * view gives 0.25. It builds a fresh filter from the current mRadius and mScale, replacing the
     * previous filter, so the first bulge persists only through ChangeImage's capture. The aspect
     * ratio comes from b: 720x1080 gives about 0.667. It needs b set and gpu laid out.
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
     * Keeps the aspect ratio while fitting into w x h, truncating in integer arithmetic. For
     * 2000x1000 into 1080x400, the first pass gives 1080x540. Because 540 > 400, the width becomes
     * 1080*400/540 = 800, giving 800x400. A zero w or h makes createScaledBitmap throw.
     */
    public Bitmap bitmapResize(Bitmap bitmap) {
        Bitmap bit;
        int width = w;
        int height = h;
        int bwidth = bitmap.getWidth();
        int bheight = bitmap.getHeight();

        if (bwidth >= bheight){
            bheight = bheight * width / bwidth;
            bwidth = width;

            if(bheight>height){
                bwidth = bwidth * height / bheight;
                bheight = height;
            }
            bit = Bitmap.createScaledBitmap(bitmap, bwidth, bheight, true);
        }

        else {
            // Portrait first fills the height: 1000x3000 into 1080x1600 gives 533x1600, which
            // needs no second pass.
            bwidth = bwidth * height / bheight;
            bheight = height;

            if(bwidth>width){
                bheight = bheight * width / bwidth;
                bwidth = width;
            }
            bit = Bitmap.createScaledBitmap(bitmap, bwidth, bheight, true);
        }
        return bit;
    }

    /**
     * The UI thread runs onPreExecute and onPostExecute, and a worker thread runs doInBackground
     * between them. The filter near leftpos is already set, so resetting to b renders the original
     * with the first bulge.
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
                // The capture becomes the new source, so the second filter distorts on top of the
                // first bulge.
                temp = gpu.capture();
                gpu.setImage(temp);
                // The right centre adds 100 to y but no x offset, unlike the left centre's +60 on
                // x. Any exception here is caught, and onPostExecute still runs.
                updateFilterCenter(rightpos.getX(), rightpos.getY() + 100);
            } catch (Exception e) {
                e.toString();
            }
            return null;
        }
    }
}
