/*
 * Shows a full-screen loading screen, sizes its views through Help, then hands control to an ads
 * helper built with a remote config address and a callback. The helper's callNativePreload picks a
 * native ad to preload from the stored language flag, and its nextActivity schedules navigation on
 * the UI thread. Routing reads the same shared-preference flags as the preload choice, so
 * BOOKER_SpManager is initialized near the start of onCreate, before the helper that can fire
 * these callbacks is created.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;

import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsPreloadUtils;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsSplashUtils;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsVariable;


public class Splash extends BaseActivity {

    ImageView logo, text, img;
    ProgressBar progressBar2;
    Context context;
    AdsSplashUtils adsSplashUtils;
    public static int checknback = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        context = this;

        // Initialized here because both callbacks and openNextScreen read language and guide flags
        // from it.
        BOOKER_SpManager.initializingSharedPreference(this.getApplicationContext());

        Help.FS(this);
        // The screen size goes into Help's static fields before the setSize calls further down.
        Help.width = this.getResources().getDisplayMetrics().widthPixels;
        Help.height = this.getResources().getDisplayMetrics().heightPixels;
        logo = findViewById(R.id.gif);
        text = findViewById(R.id.loader);
        img = findViewById(R.id.img);
        progressBar2 = findViewById(R.id.progressBar2);

        // A failed Glide load is ignored, so the splash still continues without its animated
        // loader.
        try {

            Glide.with(this)
                    .load(R.drawable.sloading)
                    .into(text);

        } catch (Exception e) {
        }

        Help.setSize(logo, 1080, 1330, false);
        Help.setSize(text, 350, 350, true);
        Help.setSize(img, 185, 210, true);
        Help.setSize(progressBar2, 819, 8, true);


        // The splash never calls openNextScreen directly; it only moves on when this helper
        // invokes nextActivity.
        adsSplashUtils = new AdsSplashUtils(this, "https://ads-config.example/bodyshapephotoeditor_V11.txt", new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // Hops to the UI thread so the Handler created in scheduleNextScreen binds to the
                // main looper and activities start from the main thread.
                runOnUiThread(() -> {
                    scheduleNextScreen();
                });

            }


            @Override
            public void callNativePreload() {

                // Initialized again with the activity context before reading the language flag for
                // the preload choice.
                BOOKER_SpManager.initializingSharedPreference(Splash.this);
                // Preloads the native ad for whichever screen openNextScreen will open next.
                if (!BOOKER_SpManager.getLanguageSelected()) {

                    AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(Splash.this);
                    AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNative(AdsVariable.native_lang_activity);

                } else {

                    AdsVariable.adsPreloadUtilsMain = new AdsPreloadUtils(Splash.this);
                    AdsVariable.adsPreloadUtilsMain.callPreloadSmallNative(AdsVariable.native_main);

                }
            }


        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }



    /**
     * Routing order is language choice, then tutorial, then main screen, and finish() drops the
     * splash from the back stack.
     */
    private void openNextScreen() {

        if (!BOOKER_SpManager.getLanguageSelected()) {
            startActivity(new Intent(getApplicationContext(), LanguageSelectorScreen.class));

            finish();
        } else if (!BOOKER_SpManager.getGuideCompleted()) {

            startActivity(new Intent(getApplicationContext(), ActivityTutorial.class));

            finish();


        } else {
            // Set before startActivity so the static value is already in place when MainActivity
            // starts.
            MainActivity.start_AdFlag=1;
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();


        }
    }

    // Moves on after a short delay when the splash flag is "11" or there is no network
    private void scheduleNextScreen() {
        if (AdsVariable.full_Splash_Activity.equalsIgnoreCase("11")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openNextScreen();
                }
            }, 1000);


        } else {
            // Only this branch opens the next screen at once; an "11" flag or no network both wait
            // 1000 ms, for example an offline device always sees the one-second delay.
            if (isNetworkAvailable()) {
                openNextScreen();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openNextScreen();

                    }
                }, 1000);
            }
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is treated as
        // offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
