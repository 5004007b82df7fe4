/*
 * A photo-slimming screen: the user drags two vertical thumbs to mark a strip of the picture in
 * Utils.bit, then a seek bar squeezes that strip horizontally while a soft-edged oval patch stays
 * drawn over it unchanged. setAll scales the picture to the screen, sizes the cropper and places
 * the thumbs; the drag listeners keep the cut positions in the static fields. rlApply or btnSlim
 * then splits a snapshot into left, middle and right strips and enters edit mode, where
 * onProgressChanged redraws the narrowed middle strip. btnApply captures the composed layout back
 * into Utils.bit and finishes with RESULT_OK, while more_slim feeds the result back through setAll
 * for another pass.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import aldelio.bodyshapephotoeditor.bodyretouch.databinding.ActivitySlimTrimBinding;
import aldelio.bodyshapephotoeditor.bodyretouch.views.SingleFingerView;

public class SlimTrimActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener{
    /**
     * Working copy of the picture; it is reassigned from Utils.bit in setAll and to each ivBG
     * snapshot taken before cutting.
     */
    Bitmap src;
    TextView tvHeader;
    RelativeLayout.LayoutParams cropperParams;
    ImageView btnSlim, btnBack, btnClose, btnApply;
    RelativeLayout rlApply,rlCapture, rlCropper,rlSeekbar;
    RelativeLayout ivLeft, ivRight, showcase;
    LinearLayout llEditor;
    SeekBar sb;
    FrameLayout flSlider;
    SingleFingerView sfv;
    ImageView ivBG,ivCenter, imageFace, img, thumb11, thumb21, more_slim;
    /**
     * Static so the cut and patch positions are shared with every instance and kept across
     * screens: TLL/TLR hold the left thumb's margin, TRL the right thumb's margin, FLL/FLTOP the
     * patch's left and top offsets, FW/FH its size, and FLR its right edge (FLL + FW).
     */
    public static int TLL,FW,FH, FLTOP;
    public static int FLL = 50;
    public static int FLR = 250;
    public static int TLR = 150, TRL = 180;
    /**
     * Offset between the raw touch point and the dragged view's margins, recorded on ACTION_DOWN
     * so ACTION_MOVE keeps the grab point fixed; all three touch listeners share it.
     */
    private int _xDelta, _yDelta;
    int fl_width,fl_height;
    /**
     * Pixels removed from the middle strip, progress / 4 (0 to 25 at progress 100); the capture
     * handlers crop half of it from the left edge.
     */
    int shortLength;
    /**
     * bmpW is the exclusive upper bound for the right thumb's margin in rightTouch.
     */
    int bmpW,extra_margin;
    /**
     * bmCenter is the untouched middle strip every seek-bar step scales from; bmpFace is the patch
     * cut at the FLL/FLTOP rectangle.
     */
    Bitmap bmCenter,bmpFace;
    /**
     * Source rectangle covering all of bmCenter, reused as the drawBitmap source on every progress
     * change.
     */
    Rect bmpRect;
    DisplayMetrics displayMetrics;
    String currentTimeStamp;
    int newW,newH;
    String path;
    ActivitySlimTrimBinding binding;
    /**
     * Sets up the full-screen window, sizes the controls, styles the guide text and wires the
     * buttons; setAll runs first and needs Utils.bit to already hold the picture.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_slim_trim);
        binding=ActivitySlimTrimBinding.inflate(getLayoutInflater());
        // The binding's root replaces the layout set on the line before, so every later
        // findViewById looks in the binding's view tree.
        setContentView(binding.getRoot());
        setAll();
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(this.findViewById(R.id.btnBack),78,78,true);
        HelperResizer.setSize(this.findViewById(R.id.btnClose),73,72,true);
        HelperResizer.setSize(this.findViewById(R.id.btnApply),73,72,true);
        HelperResizer.setSize(this.findViewById(R.id.rlApply),463,126,true);
        HelperResizer.setSize(this.findViewById(R.id.more_slim),463,126,true);
        HelperResizer.setSize(this.findViewById(R.id.guidetxt3),463,126,true);
        HelperResizer.setSize(this.findViewById(R.id.guideimg1),670,494,true);
        HelperResizer.setSize(this.findViewById(R.id.guideimg2),75,117,true);
        HelperResizer.setSize(this.findViewById(R.id.guideimg3),50,142,true);
        HelperResizer.setSize(this.findViewById(R.id.guideimg4),664,58,true);

        TextPaint paint = binding.guidetxt5.getPaint();
        float width = paint.measureText(binding.guidetxt5.getText().toString());

        // Gradient spans the measured text width, so the three colours (evenly spaced because
        // positions is null) stretch across exactly the text; CLAMP repeats the end colours past
        // it.
        Shader textShader = new LinearGradient(0, 0, width, 0,
                new int[]{
                        Color.parseColor("#F9B54D"),
                        Color.parseColor("#C548F4"),
                        Color.parseColor("#461DBE"),
                }, null, Shader.TileMode.CLAMP);
        paint.setShader(textShader);


        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a tap that comes within HelperResizer.NEXT_CLICK_TIME of the last
                // accepted one; mLastClickTime is shared, so a quick tap on another guarded button
                // is dropped as well.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The drawing cache renders rlCapture with the three strips and the patch as they
                // now appear on screen.
                rlCapture.setDrawingCacheEnabled(true);
                Bitmap b = rlCapture.getDrawingCache();


                // Drops shortLength / 2 pixels from the left edge; with shortLength 25 the crop
                // starts at x = 12 and is 12 pixels narrower than the capture.
                Utils.bit= Bitmap.createBitmap(b, shortLength/2,0, b.getWidth()-shortLength/2,b.getHeight());
                rlCapture.setDrawingCacheEnabled(false);


                // Fits the result to the screen size stored in Utils.w and Utils.h before handing
                // it back.
                Utils.bit=scaleDownLargeImageWithAspectRatio(Utils.bit);

                // Clears the flag setAll raised, then reports success to the caller.
                Utils.slim = false;
                setResult(RESULT_OK);
                finish();
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.rlApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Snapshot of ivBG at its displayed size, so the cut positions, which are view
                // margins in pixels, line up with the snapshot's pixels.
                ivBG.setDrawingCacheEnabled(true);

                Bitmap b = ivBG.getDrawingCache();
                Utils.bit=Bitmap.createBitmap(b);
                ivBG.setDrawingCacheEnabled(false);

                src=Utils.bit;


                // Bitmap.createBitmap throws when a cut or the patch rectangle falls outside the
                // snapshot or has no width; the catch shows a toast and, since isEditMode is
                // already true, onBackPressed restores crop mode.
                try {
                    btnApply.setVisibility(View.VISIBLE);
                    btnApply.setAlpha(1.0f);
                    rlApply.setVisibility(View.GONE);
                    flSlider.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnClose.setVisibility(View.VISIBLE);
                    rlCropper.setVisibility(View.GONE);
                    llEditor.setVisibility(View.VISIBLE);
                    isEditMode = true;
                    rlSeekbar.setVisibility(View.VISIBLE);

                    // Each cut is at least 1. The middle strip needs rCut greater than lCut; for
                    // example, TLR 360 and TRL 540 give strips of 360, 180 and (width − 540)
                    // pixels.
                    int lCut = TLR, rCut = TRL;
                    lCut = Math.max(lCut, 1);
                    rCut = Math.max(rCut, 1);


                    // Split the image into left, middle and right strips at the two cut lines
                    Bitmap bmpLeft = Bitmap.createBitmap(src, 0, 0, lCut, src.getHeight());
                    bmCenter = Bitmap.createBitmap(src, lCut, 0, rCut - lCut, src.getHeight());
                    bmpRect = new Rect(0, 0, bmCenter.getWidth(), bmCenter.getHeight());
                    Bitmap bmpRight = Bitmap.createBitmap(src, rCut, 0, src.getWidth() - rCut, src.getHeight());

                    ImageView ivTop = findViewById(R.id.ivTop);
                    ivCenter = findViewById(R.id.ivCenter);
                    ImageView ivBottom = findViewById(R.id.ivBottom);
                    ivTop.setImageBitmap(bmpLeft);
                    ivCenter.setImageBitmap(bmCenter);
                    ivBottom.setImageBitmap(bmpRight);

                    // Clamped to at least 1 so a zero offset or size never reaches createBitmap;
                    // FW and FH start at 0 until something assigns them.
                    FLL = FLL < 1 ? 1 : FLL;
                    FLR = FLR < 1 ? 1 : FLR;
                    FLTOP = FLTOP < 1 ? 1 : FLTOP;
                    FW = FW < 1 ? 1 : FW;
                    FH = FH < 1 ? 1 : FH;
                    // The patch is cut from the same snapshot and then placed at the same offsets,
                    // so it covers its source area exactly.
                    bmpFace = Bitmap.createBitmap(Utils.bit, FLL, FLTOP, FW, FH);


                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FW, FH);
                    layoutParams.topMargin = FLTOP;
                    layoutParams.leftMargin = FLL;


                    imageFace.setVisibility(View.VISIBLE);
                    imageFace.setLayoutParams(layoutParams);
                    // The oval mask makes the patch fade at its edges so it blends over the strips
                    // below.
                    imageFace.setImageBitmap(getCircleBitmap(bmpFace));
                } catch (Exception e) {
                    Toast.makeText(SlimTrimActivity.this, "error. Please Correct the bounds and try again", Toast.LENGTH_LONG).show();
                    onBackPressed();
                }
            }
        });

        // Does the same as rlApply: snapshots ivBG, splits it at the cuts, crops the patch and
        // enters edit mode.
        binding.btnSlim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                ivBG.setDrawingCacheEnabled(true);

                Bitmap b = ivBG.getDrawingCache();
                Utils.bit=Bitmap.createBitmap(b);
                ivBG.setDrawingCacheEnabled(false);

                src=Utils.bit;


                try {
                    btnApply.setVisibility(View.VISIBLE);
                    btnApply.setAlpha(1.0f);
                    rlApply.setVisibility(View.GONE);
                    flSlider.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnClose.setVisibility(View.VISIBLE);
                    rlCropper.setVisibility(View.GONE);
                    llEditor.setVisibility(View.VISIBLE);
                    isEditMode = true;
                    rlSeekbar.setVisibility(View.VISIBLE);

                    int lCut = TLR, rCut = TRL;
                    lCut = Math.max(lCut, 1);
                    rCut = Math.max(rCut, 1);


                    // Split the image into left, middle and right strips at the two cut lines
                    Bitmap bmpLeft = Bitmap.createBitmap(src, 0, 0, lCut, src.getHeight());
                    bmCenter = Bitmap.createBitmap(src, lCut, 0, rCut - lCut, src.getHeight());
                    bmpRect = new Rect(0, 0, bmCenter.getWidth(), bmCenter.getHeight());
                    Bitmap bmpRight = Bitmap.createBitmap(src, rCut, 0, src.getWidth() - rCut, src.getHeight());

                    ImageView ivTop = findViewById(R.id.ivTop);
                    ivCenter = findViewById(R.id.ivCenter);
                    ImageView ivBottom = findViewById(R.id.ivBottom);
                    ivTop.setImageBitmap(bmpLeft);
                    ivCenter.setImageBitmap(bmCenter);
                    ivBottom.setImageBitmap(bmpRight);

                    FLL = FLL < 1 ? 1 : FLL;
                    FLR = FLR < 1 ? 1 : FLR;
                    FLTOP = FLTOP < 1 ? 1 : FLTOP;
                    FW = FW < 1 ? 1 : FW;
                    FH = FH < 1 ? 1 : FH;
                    bmpFace = Bitmap.createBitmap(Utils.bit, FLL, FLTOP, FW, FH);


                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FW, FH);
                    layoutParams.topMargin = FLTOP;
                    layoutParams.leftMargin = FLL;


                    imageFace.setVisibility(View.VISIBLE);
                    imageFace.setLayoutParams(layoutParams);
                    imageFace.setImageBitmap(getCircleBitmap(bmpFace));
                } catch (Exception e) {
                    Toast.makeText(SlimTrimActivity.this, "error. Please Correct the bounds and try again", Toast.LENGTH_LONG).show();
                    onBackPressed();
                }
            }
        });

    }


    /**
     * Drag handler for the left thumb: moves it horizontally only, and keeps TLL and TLR equal to
     * its new margin.
     */
    View.OnTouchListener leftTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            final int X = (int) event.getRawX();
            final int Y = (int) event.getRawY();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    thumb11.setBackgroundResource(R.drawable.line);
                    FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    _xDelta = X - lParams.leftMargin;
                    _yDelta = Y - lParams.topMargin;
                    break;
                case MotionEvent.ACTION_UP:
                    thumb11.setBackgroundResource(R.drawable.line);

                    break;
                case MotionEvent.ACTION_MOVE:
                    int x = X - _xDelta;
                    // Accepts a margin strictly between 0 and FLL − 30. With FLL 540, x can go
                    // from 1 to 509; moves outside that range are ignored rather than clamped.
                    if (x < FLL - 30 && x > 0) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                        TLR = TLL = x;
                        layoutParams.leftMargin = x;
                        TLR = TLL;
                        view.setLayoutParams(layoutParams);
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Drags the patch: x must lie strictly between the two cuts, the top follows the finger
     * without limits, and FLR is recomputed from the new FLL.
     */
    View.OnTouchListener faceTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            final int X = (int) event.getRawX();
            final int Y = (int) event.getRawY();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    _xDelta = X - lParams.leftMargin;
                    _yDelta = Y - lParams.topMargin;
                    break;

                case MotionEvent.ACTION_MOVE:
                    int x = X - _xDelta;
                    if (x > TLR && x < TRL) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                        FLL = x;
                        layoutParams.leftMargin = FLL;
                        FLR = FLL + FW;
                        layoutParams.topMargin = FLTOP = Y - _yDelta;
                        view.setLayoutParams(layoutParams);
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Drag handler for the right thumb; it sets TRL, the right cut used when the picture is split.
     */
    View.OnTouchListener rightTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            final int X = (int) event.getRawX();
            final int Y = (int) event.getRawY();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    thumb21.setBackgroundResource(R.drawable.line);

                    break;
                case MotionEvent.ACTION_DOWN:
                    thumb21.setBackgroundResource(R.drawable.line);
                    FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    _xDelta = X - lParams.leftMargin;
                    _yDelta = Y - lParams.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int x = X - _xDelta;
                    // Clamps so the thumb stays inside ivBG: with ivBG 1080 wide and the thumb 60
                    // wide, side is 66 and x is capped at 1014.
                    int side = ivRight.getWidth()+6;
                    if(x > ivBG.getWidth() - side)
                        x = ivBG.getWidth()- side;

                    // After clamping, the move still needs x above FLR − 20 and below bmpW,
                    // otherwise the thumb stays put.
                    if (x > FLR - 20 && x < bmpW) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                        TRL = x;
                        layoutParams.leftMargin = x;
                        view.setLayoutParams(layoutParams);
                    }
                    break;
            }
            return true;
        }
    };


    /**
     * Redraws the middle strip narrower by shortLength pixels at full height and shifts the patch
     * left by half the width lost; it needs bmCenter, which exists only after rlApply or btnSlim.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromTouch) {
        tvHeader.setText((i)+"%");
        // With progress 60, shortLength = 15; a 180-pixel strip is redrawn 165 wide.
        shortLength = i/4;

        // Stops when the shrink would leave a zero or negative width or height, which createBitmap
        // would reject.
        if(bmCenter.getWidth()-shortLength<=0 || bmCenter.getHeight()-shortLength<=0)
            return;


        // Scaling bmCenter's full rectangle into the smaller destination compresses the strip
        // rather than cropping it.
        RectF dst = new RectF(0,0, bmCenter.getWidth()-shortLength, bmCenter.getHeight());
        Bitmap output = Bitmap.createBitmap((int) dst.right, (int) dst.bottom, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(bmCenter, bmpRect, dst, null);
        ivCenter.setImageBitmap(output);
        // Example: 180 → 165 gives extraW = 7, so the patch moves to FLL − 7 and stays roughly
        // centred over the squeezed strip.
        int extraW = (bmCenter.getWidth()-output.getWidth())/2;
        int newXPos = FLL - extraW;
        FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(FW, FH);
        layoutParams.topMargin = FLTOP;
        layoutParams.leftMargin = newXPos;
        imageFace.setLayoutParams(layoutParams);
        layoutParams.leftMargin = newXPos;
        layoutParams.rightMargin = newH;
        // lastProg records the last progress value handled here.
        lastProg = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Restores the header title once the drag ends; during the drag the header shows the
     * percentage.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        tvHeader.setText("Spring");
    }
    int lastProg = -1;
    /**
     * Outside edit mode, leaves the screen and clears Utils.slim; in edit mode, returns to the
     * crop view instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if(!isEditMode){
            super.onBackPressed();
            Utils.slim = false;
        }else{
            // Resetting to 0 triggers onProgressChanged (when the value changes), which redraws
            // the middle strip at full width before the edit views are hidden.
            sb.setProgress(0);
            btnApply.setVisibility(View.GONE);
            btnApply.setAlpha(0.5f);
            tvHeader.setText("Spring");
            isEditMode = false;
            rlApply.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.GONE);
            rlCropper.setVisibility(View.VISIBLE);
            flSlider.setVisibility(View.VISIBLE);
            ivBG.setVisibility(View.VISIBLE);
            rlSeekbar.setVisibility(View.GONE);
            llEditor.setVisibility(View.GONE);
            imageFace.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a same-size ARGB_8888 copy of the bitmap keeping only the pixels inside its
     * inscribed oval, with edges softened by a blur of radius 5.
     */
    private Bitmap getCircleBitmap(Bitmap bitmap) {
        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.RED);
        paint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));
        canvas.drawOval(rectF, paint);
        paint.setMaskFilter(null);
        // SRC_IN keeps the bitmap's pixels only where the oval was drawn, taking the oval's alpha;
        // the red colour itself never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Keeps the FW × FH bitmap only inside a band from newW to FW − newW, with blurred edges; for
     * example, FW 200 and newW 30 keep x 30 to 170.
     */
    private Bitmap reduceFaceSides(Bitmap bitmap) {
        final Bitmap output = Bitmap.createBitmap(FW, FH, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(newW, 0, FW - newW, FH);
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.RED);
        paint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
        canvas.drawRect(rectF, paint);
        paint.setMaskFilter(null);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Fits a picture into the screen while keeping its aspect ratio; a picture that already fits
     * keeps its size.
     */
    Bitmap scaleDownLargeImageWithAspectRatio(Bitmap photo){
        Matrix m = new Matrix();
        // Fits within Utils.w × Utils.h: the identity rectangle mapping leaves the size unchanged.
        if(photo.getHeight() <= Utils.h && photo.getWidth() <= Utils.w){
            m.setRectToRect(new RectF(0, 0, photo.getWidth(), photo.getHeight()), new RectF(0, 0, photo.getWidth(), photo.getHeight()), Matrix.ScaleToFit.CENTER);
        }else {
            // Otherwise fits into Utils.w by Utils.h minus mar_pic. Example: 2000×1000 into
            // 1080×1820 scales by min(0.54, 1.82) = 0.54, giving 1080×540.
            m.setRectToRect(new RectF(0, 0, photo.getWidth(), photo.getHeight()), new RectF(0,0, Utils.w, Utils.h-getResources().getDimension(R.dimen.mar_pic)), Matrix.ScaleToFit.CENTER);
        }

        // filter = true smooths the scaled pixels; the output size is the photo's bounds mapped
        // through m.
        return Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), m, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {

        }
    }
    /**
     * Time of the last accepted guarded click, from SystemClock.elapsedRealtime, so it is
     * unaffected by wall-clock changes.
     */
    private long mLastClickTime = 0;
    /**
     * True between entering the strip editor and backing out of it; onBackPressed branches on it.
     */
    boolean isEditMode;
    /**
     * Binds the views and lays out the screen for the picture in Utils.bit; it runs from onCreate
     * and again from more_slim with the newly captured result.
     */
    void setAll(){
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        fl_height = displayMetrics.heightPixels;
        fl_width = displayMetrics.widthPixels;
        // Screen size is published in Utils.w and Utils.h, which
        // scaleDownLargeImageWithAspectRatio reads as its limits.
        Utils.w = fl_width;
        Utils.h = fl_height;

        // Raised for the time this screen is working on the picture; btnApply, more_slim and
        // leaving through onBackPressed clear it.
        Utils.slim = true;



        src=Utils.bit;

        rlCapture = findViewById(R.id.rl_capture);
        rlSeekbar = findViewById(R.id.rlSeekbar);

        // Half of the horizontal space left around the unscaled picture; negative when the picture
        // is wider than the screen.
        extra_margin = Utils.w/2 - src.getWidth()/2;

        tvHeader = findViewById(R.id.screen_title);
        more_slim = findViewById(R.id.more_slim);
        btnSlim = findViewById(R.id.btnSlim);
        btnBack = findViewById(R.id.btnBack);
        btnClose = findViewById(R.id.btnClose);
        btnApply = findViewById(R.id.btnApply);


        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        bmpW = (src.getWidth()) - (options.outWidth) / 2;

        ivLeft = findViewById(R.id.thumbLeft);
        ivRight = findViewById(R.id.thumbRight);
        thumb11 = findViewById(R.id.thumbLeft11);
        thumb21 = findViewById(R.id.thumbLeft21);
        sfv = findViewById(R.id.tiv);
        ivLeft.setOnTouchListener(leftTouch);
        ivRight.setOnTouchListener(rightTouch);
        FrameLayout.LayoutParams lParamsLeft = (FrameLayout.LayoutParams) ivLeft.getLayoutParams();
        // Seeds the left cut from the thumb's layout margin; the pre-draw listener below
        // overwrites it once ivBG is measured.
        TLR = TLL = lParamsLeft.leftMargin;
        flSlider = findViewById(R.id.flSlider) ;


        FrameLayout.LayoutParams lParamsRight = (FrameLayout.LayoutParams) ivRight.getLayoutParams();
        // The right thumb's margin seeds FLL, and FLR follows from the current FW.
        FLL = lParamsRight.leftMargin;
        FLR = FLL + FW;

        img = findViewById(R.id.image);
        ivBG = findViewById(R.id.imageView1);

        imageFace = findViewById(R.id.imageViewFace);
        // Scales the picture before the cropper is sized, so the sizes below are based on the
        // scaled bitmap.
        Utils.bit=scaleDownLargeImageWithAspectRatio(Utils.bit);
        rlCropper = findViewById(R.id.rl_cropper);
        // Gaps to the screen edges in pixels (diff, diffH) and as whole percentages of the screen
        // (p, pH), using integer division.
        int diff = fl_width - Utils.bit.getWidth();
        int p = (diff*100)/fl_width;

        int diffH = fl_height - Utils.bit.getHeight();
        int pH = (diffH*100)/fl_height;

        Log.e("width",""+Utils.bit.getWidth());
        Log.e("width",""+Utils.bit.getHeight());

        // Taller picture: the height grows by diffH to fill the screen, and the width grows by pH.
        // A 900×1600 picture on a 1080×1920 screen gives diffH 320 and pH 16, so the cropper is
        // 916×1920.
        if(Utils.bit.getHeight()>Utils.bit.getWidth())
        {
            cropperParams=(RelativeLayout.LayoutParams)rlCropper.getLayoutParams();
            cropperParams.width=Utils.bit.getWidth()+pH;
            cropperParams.height=Utils.bit.getHeight()+diffH;
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) img.getLayoutParams();
            lp.setMargins(0,Utils.bit.getHeight()+diffH,0,0);
            img.setLayoutParams(lp);
            cropperParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlCropper.setLayoutParams(cropperParams);

            ivBG.setImageBitmap(Utils.bit);


            // Runs half a second later, after ivBG has been laid out, so flSlider takes ivBG's
            // actual size and centres on it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ivBG.getWidth(), ivBG.getHeight());
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    flSlider.setLayoutParams(lp);
                }
            },500);

        }
        else
        {
            // Wider or square picture: the width grows by diff to fill the screen, and the height
            // grows by p. A 1080×540 picture on a 1080-wide screen gets 0 and 0, so it is
            // unchanged.
            cropperParams=(RelativeLayout.LayoutParams)rlCropper.getLayoutParams();
            cropperParams.width=Utils.bit.getWidth()+diff;
            cropperParams.height=Utils.bit.getHeight()+p;
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) img.getLayoutParams();
            lp.setMargins(0,Utils.bit.getHeight()+p,0,0);
            img.setLayoutParams(lp);
            cropperParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlCropper.setLayoutParams(cropperParams);

            ivBG.setImageBitmap(Utils.bit);
        }

        rlApply = findViewById(R.id.rlApply);
        llEditor = findViewById(R.id.llEditor);

        sb = findViewById(R.id.seekBar1);
        // The activity handles progress changes itself; onProgressChanged depends on bmCenter,
        // which is set when edit mode is entered.
        sb.setOnSeekBarChangeListener(this);
        // The listener removes itself, so it runs once per registration, after ivBG is measured.
        // It places the thumbs, and the cuts with them, at one third and one half of the image
        // width. Returning true lets the frame draw.
        ivBG.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        ivBG.getViewTreeObserver().removeOnPreDrawListener(this);
                        ivBG.getMeasuredHeight();
                        int finalWidth = ivBG.getMeasuredWidth();

                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivLeft.getLayoutParams();
                        layoutParams.leftMargin = finalWidth/3;
                        TLR = TLL = layoutParams.leftMargin;
                        ivLeft.setLayoutParams(layoutParams);

                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) ivRight.getLayoutParams();
                        layoutParams2.leftMargin = finalWidth/2;
                        TRL = FLL = layoutParams2.leftMargin;
                        FLR = FLL + FW;
                        ivRight.setLayoutParams(layoutParams2);

                        return true;
                    }
                });

        // Guide overlay shown each time setAll runs; a tap hides it.
        showcase = findViewById(R.id.showcase);
        showcase.setVisibility(View.VISIBLE);
        showcase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showcase.setVisibility(View.GONE);

            }
        });

        // Captures the current result and reloads it through setAll, so another strip can be
        // slimmed on top of the last one.
        more_slim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Turning the cache off first discards any stale cache, so the capture reflects
                // the current layout.
                rlCapture.setDrawingCacheEnabled(false);
                rlCapture.setDrawingCacheEnabled(true);
                Bitmap b = rlCapture.getDrawingCache();


                Utils.bit= Bitmap.createBitmap(b, shortLength/2,0, b.getWidth()-shortLength/2,b.getHeight());

                // setAll rescales the new picture, re-lays out the screen and registers a new
                // pre-draw listener that re-seeds the thumbs.
                setAll();
                showcase.setVisibility(View.GONE);
                // Since setAll does not change isEditMode, this leaves edit mode if it was on; if
                // edit mode is off, it finishes the activity instead.
                onBackPressed();
                Utils.slim=false;
            }
        });
    }
}
