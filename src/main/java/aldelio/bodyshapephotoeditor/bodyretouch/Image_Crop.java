/*
 * Lets the user crop the picture stored at Utils.path with a free aspect ratio, under a banner ad.
 * onCreate starts the banner's shimmer, asks AdsBannerUtils for the banner, loads the file into
 * the CropImageView asynchronously and wires the buttons. Done stores the cropped bitmap in
 * Utils.bit, starts the screen class held in Utils.activity and finishes. Back uses the normal
 * back behaviour.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsBannerUtils;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsVariable;
import aldelio.bodyshapephotoeditor.bodyretouch.cropper.CropImageView;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.ImageCropBinding;

public class Image_Crop extends BaseActivity {
    CropImageView img;
    ImageView back, done;
    ImageCropBinding binding;
    TextView title;
    Typeface font1;
    private long mLastClickTime = 0;

    /**
     * Reports a network only when there is an active network that is also connected; the banner
     * callback uses it to decide whether the banner stays visible.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_crop);
        binding = ImageCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The shimmer runs as a placeholder until one of the callbacks below hides it.
        binding.mainbanner.shimmerEffect.startShimmer();
        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_crop, Image_Crop.this, new AdsBannerUtils.AdsInterface() {


            @Override
            public void nextActivity() {
                // On success the ad container is shown and the shimmer hidden only while a network
                // is connected; without one, the whole banner block is hidden, as on failure.
                if (isNetworkAvailable()){

                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                }
                else {
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void loadToFail() {
                // Failure hides the whole banner block, shimmer included.
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        });
        img = findViewById(R.id.img);
        back = findViewById(R.id.back);
        done = findViewById(R.id.done);
        title = findViewById(R.id.title);
        title.setTextSize(18);

        title.setTypeface(font1);


        // Utils.path must name an image file; the file URI is built from it directly.
        Uri uri = Uri.fromFile(new File(Utils.path));


        // Loading is asynchronous, so the crop view can still be empty for a moment after onCreate
        // returns.
        img.setImageUriAsync(uri);
        img.setFixedAspectRatio(false);

        // Fills HelperResizer's width and height first, because setSize below scales from them;
        // the 1080x150 top bar, for example, becomes full screen width and 150/1920 of the screen
        // height.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.top), 1080, 150, true);
        HelperResizer.setSize(findViewById(R.id.back), 78, 78, true);
        HelperResizer.setSize(findViewById(R.id.done), 73, 72, true);


        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                // mLastClickTime is shared by done and back, so a tap on either is ignored if it
                // comes within 1000 ms of an accepted tap on the other.
                mLastClickTime = SystemClock.elapsedRealtime();
                // With no path, nothing happens and the screen stays open. Otherwise the cropped
                // bitmap replaces Utils.bit and the next screen is started fresh rather than
                // returned to with a result.
                if (Utils.path!=null){
                    Utils.bit = img.getCroppedImage();
                    Intent i = new Intent(getApplicationContext(), Utils.activity);
                    startActivity(i);
                    finish();
                }


            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();

            }
        });


    }

    void setLayout() {
        int w = getResources().getDisplayMetrics().widthPixels * 60 / 1080;
        int h = getResources().getDisplayMetrics().heightPixels * 60 / 1920;

        RelativeLayout.LayoutParams params1 =
                new RelativeLayout.LayoutParams(w, h);
        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        int dd = getResources().getDisplayMetrics().widthPixels * 40 / 1080;

        params1.setMargins(dd, 0, 0, 0);
        back.setLayoutParams(params1);
        w = getResources().getDisplayMetrics().widthPixels * 60 / 1080;
        h = getResources().getDisplayMetrics().heightPixels * 60 / 1920;
        RelativeLayout.LayoutParams params2 =
                new RelativeLayout.LayoutParams(w, h);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        dd = getResources().getDisplayMetrics().widthPixels * 40 / 1080;

        params2.setMargins(0, 0, dd, 0);
        done.setLayoutParams(params2);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
