/*
 * Links the photo in Utils.bit to the body tools and to the save step. The manual and legs buttons
 * set the static pos before starting Edit_Manual, so one tool class serves both modes. Ok writes
 * Utils.bit as a timestamped JPEG under the public Pictures folder through saveBitmap. It then
 * runs the full-screen ad flow and passes the saved path to Save_Show as the "path" extra. A
 * failed write shows a toast and the screen stays.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import aldelio.bodyshapephotoeditor.bodyretouch.activity.BeautifyActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsLoadUtil;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsVariable;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.EditBinding;

/**
 * The body editor's hub. It shows the photo in Utils.bit and opens each body tool for a result;
 * a tool that returns RESULT_OK has put its result in Utils.bit, which is shown from then on, so
 * the edits add up. Ok saves the current photo and opens Save_Show.
 */
public class Edit extends BaseActivity {

    /**
     * The mode Edit_Manual opens in: 0 manual, 1 legs.
     */
    public static int pos;

    /**
     * One code for every tool launch, so onActivityResult can pick out tool results from other
     * requests.
     */
    static final int REQUEST_TOOL = 100;

    EditBinding binding;
    /**
     * Time, from elapsedRealtime, of the last accepted Ok tap. Taps within
     * HelperResizer.NEXT_CLICK_TIME of it are dropped so one press doesn't save twice.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super comes first so BaseActivity applies the saved locale before the layout is inflated
        // below.
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = EditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.origanalImage.setImageBitmap(Utils.bit);

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.back, 78, 78, true);
        HelperResizer.setSize(binding.ok, 73, 72, true);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.btnManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is static, so it must be set before the start for Edit_Manual to open in the
                // right mode.
                pos = 0;
                openTool(Edit_Manual.class);
            }
        });
        binding.btnLegs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = 1;
                openTool(Edit_Manual.class);
            }
        });
        binding.btnTaller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTool(Edit_Tall.class);
            }
        });
        binding.btnBreast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTool(Edit_Breast.class);
            }
        });
        binding.btnHips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTool(Edit_Hip.class);
            }
        });
        binding.pack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTool(Edit_SixPack.class);
            }
        });
        binding.slim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTool(SlimTrimActivity.class);
            }
        });
        binding.face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTool(BeautifyActivity.class);
            }
        });
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Time to the second, formatted with the default locale that BaseActivity set at
                // creation.
                String imageName = "img_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
                String mainPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "Body Shape Photo Editor - Body Retouch" + File.separator + "Photos";
                // null means the folder or file could not be written; the else branch reports it.
                String savedImagePath = saveBitmap(Utils.bit, mainPath, imageName);
                if (savedImagePath != null) {
                    Intent intent = new Intent(Edit.this, Save_Show.class);
                    intent.putExtra("path", savedImagePath);
                    // Save_Show opens whether the ad is shown or fails to load.
                    new AdsLoadUtil(Edit.this).callAdMobAds(AdsVariable.fullscreen_save, Edit.this, new AdsLoadUtil.FullscreenAds() {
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
                    Toast.makeText(getApplicationContext(), R.string.error_in_image_saved, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Every tool reads the photo from Utils.bit.
     */
    private void openTool(Class<?> tool) {
        startActivityForResult(new Intent(Edit.this, tool), REQUEST_TOOL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled tool or any other result leaves the shown image unchanged.
        if (requestCode == REQUEST_TOOL && resultCode == RESULT_OK) {
            binding.origanalImage.setImageBitmap(Utils.bit);
        }
    }

    /**
     * Creates the folder if needed and writes the bitmap as JPEG. Returns the file's path, or null
     * when the photo can't be written.
     */
    private String saveBitmap(Bitmap bitmap, String folder, String fileName) {
        File directory = new File(folder);
        if (!directory.exists()) {
            // The result of mkdirs is not checked. If the folder can't be made, opening the stream
            // below throws an IOException and the method returns null.
            directory.mkdirs();
        }
        File file = new File(directory, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. compress returns false when it can't encode
            // the bitmap.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
