/*
 * Edits an image handed over in Utils.bit with three tools, each driven by its own seek bar: a
 * RenderScript blur for smoothing, a color-matrix offset for brightening and a 3x3 convolution for
 * sharpening. The three tab buttons show one seek bar, hide the other two, and swap icon and label
 * colors to match. Every progress change filters the `bitmap` field into a new bitmap shown in
 * imgPhoto. Releasing the bar stores the shown bitmap back into that field, so edits stack across
 * drags and tools. The done button saves what the view shows as a JPEG and, after an ad call,
 * opens Save_Show with the saved path; further helpers offer contrast, brightness-overlay,
 * box-average and rounded-corner variants.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.ScriptIntrinsicConvolve3x3;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter2;

import aldelio.bodyshapephotoeditor.bodyretouch.BaseActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.HelperResizer;
import aldelio.bodyshapephotoeditor.bodyretouch.R;
import aldelio.bodyshapephotoeditor.bodyretouch.Save_Show;
import aldelio.bodyshapephotoeditor.bodyretouch.Utils;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsLoadUtil;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsVariable;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.ActivityBeautifyBinding;
import aldelio.bodyshapephotoeditor.bodyretouch.model.ModelBeautify;

public class BeautifyActivity extends BaseActivity {
    public static final String IMAGE_PATH_KEY = "path";
    private static final int MAX_FACE = 10;
    ActivityBeautifyBinding binding;
    Bitmap bitFinal;
    /**
     * Base image that every seek bar filters from; onStopTrackingTouch replaces it with the shown
     * result, so it holds all edits committed so far.
     */
    Bitmap bitmap;
    Context context;
    GPUImageBulgeDistortionFilter2 filter2;
    private int height;
    ImageView leftpos;
    private Paint paint;
    private float radius;
    ImageView rightpos;
    private BitmapShader shader;
    private int width;
    float x;
    float y;
    float mRadius = 0.1f;
    float mScale = 0.0f;
    Handler handler = new Handler();
    ArrayList<ModelBeautify> listBeautify = new ArrayList<>();
    /**
     * Time of the last accepted tap on the retouch, face, blemish or done button. It is one shared
     * value, so a tap on any of them within HelperResizer.NEXT_CLICK_TIME of the last accepted tap
     * on any other is dropped.
     */
    private long mLastClickTime = 0;
    boolean isBeautify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.binding = ActivityBeautifyBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.context = this;
        // Utils.bit must be set before this screen starts, since its width and height are read
        // further down.
        this.bitmap = Utils.bit;
        this.binding.imgPhoto.setImageBitmap(this.bitmap);
        // Start on the smoothing tool, the same state the retouch button sets.
        this.binding.seekBarSnooth.setVisibility(View.VISIBLE);
        this.binding.seekBarBrigthen.setVisibility(View.GONE);
        this.binding.seekBarSharpen.setVisibility(View.GONE);
        this.binding.smoothImg.setImageResource(R.drawable.smooth_press);
        this.binding.smoothText.setTextColor(getResources().getColor(R.color.appcolor));
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(this.binding.back, 78, 78, true);
        HelperResizer.setSize(this.binding.done, 78, 78, true);
        HelperResizer.setSize(this.binding.botm, 1080, 272, true);
        HelperResizer.setSize(this.binding.smoothImg, 85, 85, true);
        HelperResizer.setSize(this.binding.brightenImg, 85, 85, true);
        HelperResizer.setSize(this.binding.brightenImg, 85, 85, true);
        HelperResizer.setSize(this.binding.sharpenImg, 85, 85, true);
        this.binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The retouch button selects the smoothing tool: only seekBarSnooth is shown, and only the
        // smooth icon and label take the pressed look and app color.
        this.binding.retouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore a tap that comes too soon after the last accepted one; the timestamp is
                // only updated when a tap goes through, so a burst of fast taps stays blocked
                // until the interval has passed since the first.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.seekBarSnooth.setVisibility(View.VISIBLE);
                binding.seekBarBrigthen.setVisibility(View.GONE);
                binding.seekBarSharpen.setVisibility(View.GONE);
                binding.smoothImg.setImageResource(R.drawable.smooth_press);
                binding.brightenImg.setImageResource(R.drawable.brighten_unpress);
                binding.sharpenImg.setImageResource(R.drawable.sharpen_unpress);
                binding.brightenText.setTextColor(getResources().getColor(R.color.white));
                binding.smoothText.setTextColor(getResources().getColor(R.color.appcolor));
                binding.sharpentxt.setTextColor(getResources().getColor(R.color.white));
            }
        });
        // The face button selects the brightness tool in the same way, showing only
        // seekBarBrigthen.
        this.binding.face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.seekBarSnooth.setVisibility(View.GONE);
                binding.seekBarBrigthen.setVisibility(View.VISIBLE);
                binding.seekBarSharpen.setVisibility(View.GONE);
                binding.smoothImg.setImageResource(R.drawable.smooth_unpresss);
                binding.brightenImg.setImageResource(R.drawable.brighten_presss);
                binding.sharpenImg.setImageResource(R.drawable.sharpen_unpress);
                binding.sharpentxt.setTextColor(getResources().getColor(R.color.white));
                binding.brightenText.setTextColor(getResources().getColor(R.color.appcolor));
                binding.smoothText.setTextColor(getResources().getColor(R.color.white));
            }
        });
        // The blemish button selects the sharpening tool in the same way, showing only
        // seekBarSharpen.
        this.binding.blemish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.seekBarSnooth.setVisibility(View.GONE);
                binding.seekBarBrigthen.setVisibility(View.GONE);
                binding.seekBarSharpen.setVisibility(View.VISIBLE);
                binding.smoothImg.setImageResource(R.drawable.smooth_unpresss);
                binding.brightenImg.setImageResource(R.drawable.brighten_unpress);
                binding.sharpenImg.setImageResource(R.drawable.sharpen_presss);
                binding.brightenText.setTextColor(getResources().getColor(R.color.white));
                binding.sharpentxt.setTextColor(getResources().getColor(R.color.appcolor));
                binding.smoothText.setTextColor(getResources().getColor(R.color.white));
            }
        });
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
        // One tenth of the width, e.g. 108 for a 1080-pixel-wide bitmap.
        this.radius = this.width / 10.0f;
        // CLAMP repeats the edge pixels wherever the shader is sampled outside the bitmap.
        this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        this.paint = new Paint();
        this.paint.setShader(this.shader);
        this.paint.setFilterBitmap(true);
        // Only the smoothing bar's range is set in code.
        this.binding.seekBarSnooth.setMax(100);
        this.binding.seekBarSnooth.setProgress(0);
        this.binding.seekBarSnooth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 to 100 maps to blur radius 0 to 25, e.g. 40 gives 10.0. 25 is the
                // largest radius ScriptIntrinsicBlur accepts, so the scale must stay at or below
                // 0.25 if the maximum stays at 100. Radius 0 is refused too, so 0 shows the photo.
                binding.imgPhoto.setImageBitmap(progress == 0 ? bitmap : setSmoothness(bitmap, progress * 0.25f));
                binding.imgPhoto.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Make the previewed result the new base, so the next drag on any tool starts from
                // it instead of from the image before this drag; the cast holds because
                // setImageBitmap puts a BitmapDrawable in the view.
                bitmap = ((BitmapDrawable) binding.imgPhoto.getDrawable()).getBitmap();
            }
        });
        this.binding.seekBarBrigthen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds progress to each of red, green and blue, e.g. progress 30 turns a channel
                // of 100 into 130; progress 0 still yields a fresh copy of the base.
                binding.imgPhoto.setImageBitmap(brightIt(bitmap, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Commits the brightened preview as the new base, as with smoothing, so a second
                // drag brightens on top of the first.
                bitmap = ((BitmapDrawable) binding.imgPhoto.getDrawable()).getBitmap();
            }
        });
        this.binding.seekBarSharpen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps to a kernel strength of at least 1.0, e.g. 20 gives 3.0, a center
                // weight of 13 and neighbour weights of -3; even progress 0 sharpens, with center
                // weight 5.
                binding.imgPhoto.setImageBitmap(setSharpness(bitmap, 1.0f + (progress * 0.1f)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Commits the sharpened preview as the new base, so repeated drags sharpen the
                // already sharpened image.
                bitmap = ((BitmapDrawable) binding.imgPhoto.getDrawable()).getBitmap();
            }
        });
        this.binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The drawing-cache snapshot has the view's pixel size and shows what the view
                // draws, not the bitmap field at its own resolution.
                Bitmap bitmap = getBitmapFromImageView(binding.imgPhoto);
                // The name holds local time to the second, and FileOutputStream replaces an
                // existing file of the same name.
                String imageName = "img_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
                // Public Pictures folder plus two app subfolders; saveBitmap creates any of them
                // that are missing.
                String mainPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "Body Shape Photo Editor - Body Retouch" + File.separator + "Photos";
                String savedImagePath = saveBitmap(bitmap, mainPath, imageName);
                // On null, saveBitmap has already shown its own toast, so a failed save shows two
                // messages.
                if (savedImagePath != null) {
                    Intent intent = new Intent(BeautifyActivity.this, Save_Show.class);
                    // Same key as IMAGE_PATH_KEY.
                    intent.putExtra("path", savedImagePath);
                    // Both callbacks start Save_Show, so the next screen opens whether the ad
                    // shows or fails to load.
                    new AdsLoadUtil(BeautifyActivity.this).callAdMobAds(AdsVariable.fullscreen_save, BeautifyActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(intent);
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(getApplicationContext(), R.string.failed_to_save_image, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Scales red, green and blue by contrast, then adds brightness, leaving alpha untouched; e.g.
     * contrast 1.2 and brightness 10 turn 100 into 130, and results past 255 clamp. The source is
     * left as is, and a new bitmap of the same size and config is returned.
     */
    public static Bitmap enhanceImage(Bitmap bitmap, float contrast, float brightness) {
        ColorMatrix matrix = new ColorMatrix(new float[]{contrast, 0.0f, 0.0f, 0.0f, brightness, 0.0f, contrast, 0.0f, 0.0f, brightness, 0.0f, 0.0f, contrast, 0.0f, brightness, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return resultBitmap;
    }

    /**
     * Each call builds and tears down its own RenderScript context, so nothing native is kept
     * between the many calls a drag makes; the U8_4 element expects four 8-bit channels per pixel,
     * as in ARGB_8888.
     */
    public Bitmap setSmoothness(Bitmap bit, float smoothness) {
        RenderScript rs = RenderScript.create(this);
        Allocation input = Allocation.createFromBitmap(rs, bit);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(smoothness);
        script.forEach(output);
        Bitmap outputBitmap = Bitmap.createBitmap(bit.getWidth(), bit.getHeight(), bit.getConfig());
        // Copy the blurred pixels out before destroying the allocations that hold them.
        output.copyTo(outputBitmap);
        input.destroy();
        output.destroy();
        script.destroy();
        rs.destroy();
        return outputBitmap;
    }

    /**
     * Adds value to red, green and blue, leaving alpha untouched; e.g. value 50 turns 200 into 250
     * and 230 into 255 after clamping, and a negative value darkens.
     */
    public Bitmap brightIt(Bitmap src, int value) {
        ColorMatrix cmB = new ColorMatrix();
        cmB.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, value, 0.0f, 1.0f, 0.0f, 0.0f, value, 0.0f, 0.0f, 1.0f, 0.0f, value, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cmB));
        canvas.drawBitmap(src, 0.0f, 0.0f, paint);
        return output;
    }

    /**
     * Same lifecycle as setSmoothness: one RenderScript context per call, with the result copied
     * into a new bitmap before everything native is destroyed.
     */
    public Bitmap setSharpness(Bitmap bit, float sharpness) {
        RenderScript rs = RenderScript.create(this);
        // 3x3 sharpen kernel; the weights grow with the sharpness and always sum to 1, so the
        // brightness is kept
        float[] matrix = {0.0f, -sharpness, 0.0f, -sharpness, (4.0f * sharpness) + 1.0f, -sharpness, 0.0f, -sharpness, 0.0f};
        Allocation inAllocation = Allocation.createFromBitmap(rs, bit);
        Allocation outAllocation = Allocation.createTyped(rs, inAllocation.getType());
        ScriptIntrinsicConvolve3x3 script = ScriptIntrinsicConvolve3x3.create(rs, Element.U8_4(rs));
        script.setInput(inAllocation);
        script.setCoefficients(matrix);
        script.forEach(outAllocation);
        Bitmap finalBitmap = Bitmap.createBitmap(bit.getWidth(), bit.getHeight(), bit.getConfig());
        outAllocation.copyTo(finalBitmap);
        inAllocation.destroy();
        outAllocation.destroy();
        script.destroy();
        rs.destroy();
        return finalBitmap;
    }

    /**
     * Passes the int level on as the float factor; level 1 returns an unchanged copy, and 0 turns
     * every pixel black while keeping its alpha.
     */
    public static Bitmap enhanceBitmap(Bitmap originalBitmap, int level) {
        return adjustContrast(originalBitmap, level);
    }

    private static Bitmap adjustContrast(Bitmap src, float value) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas c = new Canvas(result);
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        // Pure scaling with no offset, so black stays black; e.g. factor 1.5 turns 100 into 150
        // and 200 into 255 after clamping.
        matrix.set(new float[]{value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        c.drawBitmap(src, 0.0f, 0.0f, paint);
        return result;
    }

    private static Bitmap applySharpen(Bitmap src, int level) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas c = new Canvas(result);
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        matrix.set(new float[]{0.0f, -1.0f, 0.0f, -1.0f, 5.0f, -1.0f, 0.0f, -1.0f, 0.0f});
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        c.drawBitmap(src, 0.0f, 0.0f, paint);
        return result;
    }

    /**
     * Draws src through a BitmapDrawable carrying the setBrightness filter into a new ARGB_8888
     * bitmap of the same size.
     */
    private Bitmap brigths(Bitmap src, int brigthness) {
        Drawable originalDrawable = new BitmapDrawable(getResources(), src);
        Bitmap newMap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newMap);
        // The bounds match the canvas, which has src's size, so the image is drawn one to one
        // without scaling.
        originalDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        originalDrawable.setColorFilter(setBrightness(brigthness));
        originalDrawable.draw(canvas);
        return newMap;
    }

    // Above 100 overlays white, below 100 darkens with black
    public static PorterDuffColorFilter setBrightness(int progress) {
        if (progress >= 100) {
            // E.g. 150 gives white at alpha 50*255/100 = 127 drawn over each pixel, and 200 gives
            // opaque white; SRC_OVER also paints transparent pixels. Exactly 100 lands here with
            // alpha 0 and leaves colors as they are.
            return new PorterDuffColorFilter(Color.argb((progress - 100) * 255 / 100, 255, 255, 255), PorterDuff.Mode.SRC_OVER);
        }
        // E.g. 40 gives black at alpha 60*255/100 = 153, and 0 gives opaque black; SRC_ATOP keeps
        // each pixel's own alpha, so transparent areas stay transparent.
        return new PorterDuffColorFilter(Color.argb((100 - progress) * 255 / 100, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Averages red, green and blue over the (2r+1) by (2r+1) square around (x, y), counting only
     * pixels inside the bitmap, so edge pixels average fewer; e.g. radius 1 at corner (0, 0)
     * averages 4 pixels instead of 9. Count is at least 1 whenever (x, y) lies inside the bitmap.
     */
    private static int getSmoothedColor(Bitmap bitmap, int x, int y, int smoothingRadius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int sumRed = 0;
        int sumGreen = 0;
        int sumBlue = 0;
        int count = 0;
        for (int dx = x - smoothingRadius; dx <= x + smoothingRadius; dx++) {
            for (int dy = y - smoothingRadius; dy <= y + smoothingRadius; dy++) {
                if (dx >= 0 && dx < width && dy >= 0 && dy < height) {
                    int color = bitmap.getPixel(dx, dy);
                    sumRed += (color >> 16) & 255;
                    sumGreen += (color >> 8) & 255;
                    sumBlue += color & 255;
                    count++;
                }
            }
        }
        // Color.BLACK supplies alpha 255, so the result is fully opaque whatever the source alpha
        // was.
        return Color.BLACK | ((sumRed / count) << 16) | ((sumGreen / count) << 8) | (sumBlue / count);
    }

    /**
     * Decodes the resource and redraws it through a bitmap shader as a rounded rectangle of its
     * own size with 10-pixel corner radii, so the corners outside the curve stay transparent in
     * the new ARGB_8888 bitmap.
     */
    public static Drawable smoothBitmap(Resources res, int drawableId) {
        Bitmap originalBitmap = BitmapFactory.decodeResource(res, drawableId);
        BitmapShader shader = new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setFilterBitmap(true);
        Bitmap smoothedBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(smoothedBitmap).drawRoundRect(new RectF(0.0f, 0.0f, originalBitmap.getWidth(), originalBitmap.getHeight()), 10.0f, 10.0f, paint);
        return new BitmapDrawable(res, smoothedBitmap);
    }

    /**
     * Creates the folder if needed and writes the bitmap as JPEG at quality 100, as its .jpg name
     * says. The stream is closed before the path is returned. A write or close failure
     * shows a toast and returns null, which the caller treats as a failed save.
     */
    private String saveBitmap(Bitmap bitmap, String folder, String fileName) {
        File directory = new File(folder);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(directory, fileName);
        try {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), R.string.failed_to_save_image1, Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Enabling and building the cache renders the view into a bitmap; createBitmap reads it before
     * the cache is turned off, since turning it off drops the cache.
     */
    private Bitmap getBitmapFromImageView(ImageView imageView) {
        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
