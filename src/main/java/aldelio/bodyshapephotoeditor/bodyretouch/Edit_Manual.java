/*
 * Shows the picture held in Utils.bit fitted inside savelay, adds a SampleView built from the same
 * fitted bitmap on top of it, and on ok captures savelay's drawing back into Utils.bit and returns
 * RESULT_OK to the caller. Edit.pos picks the tutorial clip: raw c for 0 and raw b for 1 when
 * first opened, raw c for 0 and raw b otherwise when replayed from the how button. The first-run
 * flags live in the "BS_CHANGE" preferences, and are cleared only when the clip plays to the end.
 * Holding showorg reveals the unedited fitted image until the finger lifts.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import aldelio.bodyshapephotoeditor.bodyretouch.databinding.TutorialDialogBinding;
import aldelio.bodyshapephotoeditor.bodyretouch.views.SampleView;

public class Edit_Manual extends BaseActivity {
    TextView title;
    ImageView how, back, showorg, ok;
    String path;
    RelativeLayout savelay, tutorial_lay;
    ImageView origanal_image;
    Typeface typeface;
    AlertDialog alertDialog;
    AlertDialog.Builder alertBuilder;
    VideoView videoView;
    Bitmap bitmap;
    SharedPreferences.Editor editor;
    /**
     * First-run flags read from preferences, defaulting to true, so a fresh install plays the
     * tutorial once per mode.
     */
    boolean first_manual, first_leg;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_manual);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        savelay = findViewById(R.id.savelay);
        tutorial_lay = findViewById(R.id.tutorial_lay);
        origanal_image = findViewById(R.id.origanal_image);
        showorg = findViewById(R.id.showorg);
        how = findViewById(R.id.how);
        ok = findViewById(R.id.ok);
        back = findViewById(R.id.back);
        videoView = findViewById(R.id.videoView);
        // The video box scales with the screen at 500/720 of its width and 668/1280 of its height;
        // on a 1080x1920 screen that is 750x1002 px, centred.
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams
                (getResources().getDisplayMetrics().widthPixels * 500 / 720, getResources().
                        getDisplayMetrics().heightPixels * 668 / 1280);
        para.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(para);
        sharedpreferences = getSharedPreferences("BS_CHANGE", Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        first_manual = sharedpreferences.getBoolean("first_manual", true);
        first_leg = sharedpreferences.getBoolean("first_leg", true);
        // The flag is cleared only in the completion listener, so leaving before the clip ends
        // shows it again next time. For Edit.pos values other than 0 and 1, neither block runs and
        // tutorial_lay stays as the layout declares it.
        if (Edit.pos == 0 && first_manual) {
            String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.c;
            videoView.setVideoURI(Uri.parse(videoPath));
            videoView.start();
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    tutorial_lay.setVisibility(View.GONE);
                    editor.putBoolean("first_manual", false);
                    // commit writes synchronously, so the flag is stored before the listener
                    // returns.
                    editor.commit();

                }
            });
        }
        if (Edit.pos==1 && first_leg) {
            String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.b;
            videoView.setVideoURI(Uri.parse(videoPath));
            videoView.start();
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    tutorial_lay.setVisibility(View.GONE);
                    editor.putBoolean("first_leg", false);
                    editor.commit();

                }
            });
        }

        how.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tutorialdialog();
            }
        });
        // Posted to savelay so it runs after savelay's first layout. bitmapResize reads its width
        // and height, which are 0 before layout.
        savelay.post(new Runnable() {
            @Override
            public void run() {
                // Utils.bit is aspect-fitted to savelay's laid-out size; savelay must have a
                // non-zero size here or the scaling call throws.
                bitmap = bitmapResize(Utils.bit, savelay);
                origanal_image.setImageBitmap(bitmap);
                // savelay is shrunk to exactly the fitted bitmap, so the overlay and the later
                // capture cover only the image and no empty margin.
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                param.addRule(RelativeLayout.CENTER_IN_PARENT);
                savelay.setLayoutParams(param);
                // Added last, the SampleView is the top child of savelay and is part of what ok
                // captures.
                SampleView sampleView = new SampleView(Edit_Manual.this, bitmap);
                savelay.addView(sampleView);

            }
        });


        // The original shows on any touch event and hides on ACTION_UP; returning true keeps the
        // rest of the gesture coming to this view so the UP event arrives.
        showorg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                origanal_image.setVisibility(View.VISIBLE);
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    origanal_image.setVisibility(View.GONE);
                }
                return true;
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the cache off and on drops any earlier cached drawing, so
                // buildDrawingCache renders savelay as it is now, overlay included. Edit reads the
                // result from Utils.bit after this activity returns RESULT_OK.
                savelay.setDrawingCacheEnabled(false);
                savelay.setDrawingCacheEnabled(true);
                savelay.buildDrawingCache();
                Utils.bit = Bitmap.createBitmap(savelay.getDrawingCache());
                Intent it = new Intent(getApplicationContext(), Edit.class);
                setResult(RESULT_OK, it);
                finish();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.back), 78, 78, true);
        HelperResizer.setSize(findViewById(R.id.ok), 76, 60, true);
        HelperResizer.setSize(findViewById(R.id.showorg), 76, 75, true);
        HelperResizer.setSize(findViewById(R.id.how), 64, 85, true);

    }

    /**
     * Replays the tutorial on demand, whatever the first-run flags say. Edit.pos 0 gets raw c and
     * any other value gets raw b. When the clip ends, tutorial_lay is hidden and the dialog is
     * dismissed.
     */
    private void tutorialdialog() {
        alertBuilder = new AlertDialog.Builder(Edit_Manual.this, R.style.TransparentDialogTheme);
        TutorialDialogBinding binding = TutorialDialogBinding.inflate(LayoutInflater.from(this));
        alertBuilder.setView(binding.getRoot());


//size of dialog
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.top, 1080, 150, true);
        HelperResizer.setSize(binding.main, 862, 1069, true);
        HelperResizer.setSize(binding.card, 788, 862, true);


        if (Edit.pos == 0) {
            path = "android.resource://" + getPackageName() + "/" + R.raw.c;
        } else {
            path = "android.resource://" + getPackageName() + "/" + R.raw.b;
        }
//play the tutorial video
        binding.videoView1.setVideoURI(Uri.parse(path));
        binding.videoView1.start();
        binding.videoView1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                tutorial_lay.setVisibility(View.GONE);
                alertDialog.dismiss();
            }
        });

        // The dialog is created here, after the video has started, but the completion listener
        // only runs once playback ends. alertDialog is set by then, so dismiss has a dialog to act
        // on.
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    void setLayout() {
        title = findViewById(R.id.title);
        title.setTypeface(typeface);
        title.setLetterSpacing(0.1f);

        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams
                (getResources().getDisplayMetrics().widthPixels * 60 / 1080, getResources().getDisplayMetrics().heightPixels * 60 / 1920);
        para.addRule(RelativeLayout.CENTER_IN_PARENT);


        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams
                (getResources().getDisplayMetrics().widthPixels * 75 / 1080, getResources().getDisplayMetrics().heightPixels * 75 / 1920);
        param.addRule(RelativeLayout.CENTER_IN_PARENT);


    }

    /**
     * Aspect-fits the bitmap into the view's current size in integer arithmetic. Wide or square
     * images first take the full width, and tall images the full height. If the other side then
     * overflows, it is clamped and the first side is scaled down. Example: a 1200x1000 image in a
     * 1000x800 view gives width 1000 and height 833. 833 exceeds 800, so width becomes
     * 1000*800/833 = 960 and height 800. A view not yet laid out yields 0, and createScaledBitmap
     * then throws.
     */
    public Bitmap bitmapResize(Bitmap bitmap, View view) {
        int width = 0;
        int height = 0;

        int canvasHeight = view.getHeight();
        int canvasWidth = view.getWidth();
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        if (imageWidth >= imageHeight) {
            width = canvasWidth;

            height = (imageHeight * canvasWidth) / imageWidth;

            if (height > canvasHeight) {
                width = (width * canvasHeight) / height;
                height = canvasHeight;
            }
        } else {
            // Tall image example: 1000x3000 into 1000x800 gives height 800 and width 1000*800/3000
            // = 266.
            height = canvasHeight;

            width = (imageWidth * canvasHeight) / imageHeight;

            if (width > canvasWidth) {
                height = (height * canvasWidth) / width;

                width = canvasWidth;
            }
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
