/*
 * Shows the bitmap held in Utils.bit, lets the user brighten it through a color matrix, and saves
 * the on-screen result as a JPEG. The fields bright and contra start at 1.0 and grow by 0.1 on
 * button taps. enhanceBitmap reads both, so earlier taps change later results. The original and
 * compare buttons show an unfiltered copy after a two-second wait behind a progress dialog, while
 * improved shows the filtered image after the same wait. Done captures the view, writes it to a
 * folder under Pictures and opens Save_Show with the file path.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import aldelio.bodyshapephotoeditor.bodyretouch.BaseActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.HelperResizer;
import aldelio.bodyshapephotoeditor.bodyretouch.MainActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.R;
import aldelio.bodyshapephotoeditor.bodyretouch.Save_Show;
import aldelio.bodyshapephotoeditor.bodyretouch.Utils;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.ActivityHdactivityBinding;

public class HDActivity extends BaseActivity {
    /**
     * Extra key under which Save_Show receives the absolute path of the saved file.
     */
    public static final String IMAGE_PATH_KEY = "path";
    Context context;
    ActivityHdactivityBinding binding;
    ProgressDialog dialog;
    /**
     * bright and contra are a scale in one matrix and an offset in the other inside enhanceBitmap;
     * they are never reset while the activity lives.
     */
    float bright = 1.0f;
    float contra = 1.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityHdactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = HDActivity.this;
        // Source for every operation here; it is never drawn into, and each button builds a new
        // bitmap from it.
        Bitmap btmap = Utils.bit;

        HelperResizer.getheightandwidth(HDActivity.this);
        HelperResizer.setSize(binding.back, 78, 78, true);
        HelperResizer.setSize(binding.done, 73, 72, true);

        HelperResizer.setSize(binding.originalImg,86,86,true);
        HelperResizer.setSize(binding.compareImg,86,86,true);
        HelperResizer.setSize(binding.improveImg,86,86,true);

        binding.imgPhoto.setImageBitmap(btmap);
        binding.back.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.done.setOnClickListener(view -> {
            // Saves what the ImageView renders rather than btmap, so the file has the view's size
            // and scaling.
            Bitmap bitmap = getBitmapFromImageView(binding.imgPhoto);

            Locale locale = Locale.getDefault();
            // The name has one-second resolution, so two saves within the same second use the same
            // name and the later one overwrites the file.
            String fileName = "img_" + new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(new Date()) + ".jpg";
            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                    + File.separator + "Body Shape Photo Editor - Body Retouch" + File.separator + "Photos";
            String savedImagePath = saveBitmap(bitmap, filePath, fileName);
            // saveBitmap already shows its own toast on IOException, so a failure shows two
            // messages.
            if (savedImagePath != null) {
                Intent save = new Intent(HDActivity.this, Save_Show.class);
                save.putExtra(IMAGE_PATH_KEY, savedImagePath);
                startActivity(save);

            } else {
                Toast.makeText(getApplicationContext(), R.string.failed_to_save_image2, Toast.LENGTH_SHORT).show();
            }
        });

        binding.original.setOnClickListener(view -> {
            openDialog();
            // bright rises even though this button shows no filtered image; the change only
            // appears in the next improved result.
            bright += 0.1f;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            // Drawing through the paint into a fresh ARGB_8888 bitmap yields a plain copy of btmap
            // with no color filter.
            Bitmap originalOut = Bitmap.createBitmap(btmap.getWidth(), btmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(originalOut);
            canvas.drawBitmap(btmap, 0.0f, 0.0f, paint);
            // The runnable dismisses whichever dialog the field holds when it runs, two seconds
            // after the tap.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.imgPhoto.setImageBitmap(originalOut);
                    dialog.dismiss();
                }
            }, 2000);

        });

        binding.improved.setOnClickListener(view -> {
            // Unlike the other two buttons, no dialog opens here, and enhanceBitmap runs on the
            // main thread when the delay ends.
            contra += 0.1f;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.imgPhoto.setImageBitmap(enhanceBitmap(btmap));
                }
            }, 2000);


        });
        binding.compare.setOnClickListener(view -> {
            openDialog();
            // Same steps as the original button, including the bright increment.
            bright += 0.1f;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            Bitmap originalOut = Bitmap.createBitmap(btmap.getWidth(), btmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(originalOut);
            canvas.drawBitmap(btmap, 0.0f, 0.0f, paint);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.imgPhoto.setImageBitmap(originalOut);
                    dialog.dismiss();
                }
            }, 2000);

        });
    }

    private void openDialog() {
        dialog = new ProgressDialog(context);
        dialog.setTitle("Please Wait");
        dialog.setMessage("Loading...");
        dialog.show();
    }

    private Bitmap decodeSampledBitmapFromResource(Resources pRes, int resId, int pReqWidth, int pReqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions into options; the second decodes the pixels
        // at the computed sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(pRes, resId, options);
        options.inSampleSize = calculateInSampleSize(options, pReqWidth, pReqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(pRes, resId, options);
    }

    private int calculateInSampleSize(BitmapFactory.Options pOptions, int pReqWidth, int pReqHeight) {
        final int height = pOptions.outHeight;
        final int width = pOptions.outWidth;
        int inSampleSize = 1;

        if (height > pReqHeight || width > pReqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Doubles while half of each side, divided by the current factor, still reaches the
            // request. For a 4000x3000 image with 1000x1000 requested, 2000/1 and 1500/1 both
            // pass, giving 2; then 1500/2 = 750 fails, so 2 is returned and the decode is about
            // 2000x1500.
            while ((halfHeight / inSampleSize) >= pReqHeight && (halfWidth / inSampleSize) >= pReqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private Bitmap enhanceBitmap(Bitmap enableBitmap) {
        Bitmap resultbitmap = Bitmap.createBitmap(enableBitmap.getWidth(), enableBitmap.getHeight(), enableBitmap.getConfig());
        Canvas canvasResult = new Canvas(resultbitmap);
        Paint paint = new Paint();

        // Each row gives one output channel as a scale times that channel plus an offset in 0 to
        // 255 units; this matrix scales by bright and adds contra.
        ColorMatrix colorMatrixsharp = new ColorMatrix(new float[]{
                bright, 0.0f, 0.0f, 0.0f, contra,
                0.0f, bright, 0.0f, 0.0f, contra,
                0.0f, 0.0f, bright, 0.0f, contra,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        ColorMatrix colorMatrixlight = new ColorMatrix(new float[]{
                contra, 0.0f, 0.0f, 0.0f, bright,
                0.0f, contra, 0.0f, 0.0f, bright,
                0.0f, 0.0f, contra, 0.0f, bright,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });

        //combine 2 Color matrix
        ColorMatrix colormatrixresult = new ColorMatrix();
        // postConcat makes the result apply sharp first and then light, so each color channel
        // becomes contra*(bright*c + contra) + bright. With the starting values 1.0 and 1.0 that
        // is c + 2; after one improved tap (contra 1.1) it is 1.1c + 2.21, clamped at 255. Alpha
        // passes through unchanged.
        colormatrixresult.postConcat(colorMatrixsharp);
        colormatrixresult.postConcat(colorMatrixlight);

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colormatrixresult);
        paint.setColorFilter(colorFilter);

        canvasResult.drawBitmap(enableBitmap, 0, 0, paint);

        return resultbitmap;
    }

    private String saveBitmap(Bitmap bitmap, String filePath, String fileName) {
        File file = new File(filePath);
        if (!file.exists()) {
            // The result is not checked, so a failure to create the folder surfaces as an
            // IOException when the stream opens.
            file.mkdirs();
        }
        File outFile = new File(file, fileName);

        // try-with-resources closes the stream on both the success and the exception path.
        try (FileOutputStream fos = new FileOutputStream(outFile)) {
            // JPEG, as the .jpg name says.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return outFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), R.string.failed_to_save_image3, Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    private Bitmap getBitmapFromImageView(ImageView imageView) {
        // The cache is turned on only for the capture and turned off again right after the bitmap
        // is created from it.
        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity and finishes this screen instead of returning to the
        // previous one; the on-screen back button calls this too.
        Intent intent = new Intent(HDActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
