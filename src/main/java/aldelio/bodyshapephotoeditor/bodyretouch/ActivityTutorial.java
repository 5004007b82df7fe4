/*
 * Shows a three-page intro pager with a banner ad and ends the tutorial once the user confirms the
 * last page. onCreate inflates the binding, sizes views, replaces the shared static ad preloader
 * with one bound to this activity, and requests a banner whose callbacks show or hide the banner
 * views. The pager's current position decides both the title, text and image shown and what the
 * button does. On the last page the button stores the guide-completed flag in shared preferences,
 * then either just finishes or opens MainActivity first.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import aldelio.bodyshapephotoeditor.bodyretouch.adpater.ActivityTutorialVpAdapter;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsBannerUtils;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsPreloadUtils;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsVariable;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.ActivityTutorialBinding;

public class ActivityTutorial extends BaseActivity {

    ActivityTutorialBinding binding;
    ArrayList<Integer> arr;

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.ivIntro, 200, 45, true);
        HelperResizer.setSize(binding.bNext, 327, 120, true);
        // Overwrites the static preloader slot, so any preloader set by an earlier screen is
        // replaced before the main native ad is preloaded.
        AdsVariable.adsPreloadUtilsMain = new AdsPreloadUtils(this);
        AdsVariable.adsPreloadUtilsMain.callPreloadSmallNative(AdsVariable.native_main);
        // The shimmer acts as a placeholder until one of the two callbacks below hides it.
        binding.mainbanner.shimmerEffect.startShimmer();
        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_intro, this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                // Even after the banner loads, the whole banner area is hidden if the device has
                // no connection at callback time.
                if (isNetworkAvailable()) {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void loadToFail() {
                // On failure all three banner views are hidden, so neither a blank container nor a
                // running shimmer stays on screen.
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        });
        // Drawables are added in display order, and pager position 0, 1 or 2 maps to the same
        // index used in the callbacks below.
        arr = new ArrayList<>();

        arr.add(R.drawable.intro_logo_1);
        arr.add(R.drawable.intro_logo_2);
        arr.add(R.drawable.intro_logo_3);

        if (arr != null) {
            binding.vpTutorial.setAdapter(new ActivityTutorialVpAdapter(this,arr));
        }

        // Updates run on scroll-state changes rather than page selection, so until the first swipe
        // or button press the page-0 texts come from the layout. Positions outside 0 to 2 leave
        // the texts unchanged.
        binding.vpTutorial.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (binding.vpTutorial.getCurrentItem() == 0){
                    binding.tvTitle.setText(R.string.intro1);
                    binding.tvSms.setText(R.string.dis1);
                    binding.nexttext.setText(R.string.next);
                    binding.bNext.setBackgroundResource(R.drawable.next_intro_bt);
                    binding.ivIntro.setImageResource(R.drawable.intro_page_1);

                }else if (binding.vpTutorial.getCurrentItem() == 1){
                    binding.tvTitle.setText(R.string.intro2);
                    binding.tvSms.setText(R.string.dis2);
                    binding.nexttext.setText(R.string.next);
                    binding.bNext.setBackgroundResource(R.drawable.next_intro_bt);
                    binding.ivIntro.setImageResource(R.drawable.intro_page_2);
                }else if (binding.vpTutorial.getCurrentItem() == 2){
                    binding.tvTitle.setText(R.string.intro3);
                    binding.tvSms.setText(R.string.dis3);
                    // Only the last page switches the button label, from next to done, while the
                    // background stays the same.
                    binding.nexttext.setText(R.string.done);
                    binding.bNext.setBackgroundResource(R.drawable.next_intro_bt);
                    binding.ivIntro.setImageResource(R.drawable.intro_page_3);
                }
            }
        });


        // Each press moves one page forward. From position 2 the press ends the tutorial instead
        // of paging.
        binding.bNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.vpTutorial.getCurrentItem() == 0){
                    binding.vpTutorial.setCurrentItem(1);
                }else if (binding.vpTutorial.getCurrentItem() == 1){
                    binding.vpTutorial.setCurrentItem(2);
                }else if (binding.vpTutorial.getCurrentItem() == 2){
                    // A missing "count" extra reads as 0. With count 1 the screen only leaves.
                    if (getIntent().getIntExtra("count",0) == 1){
                        // Preferences are initialized before the flag is written, in both exit
                        // branches.
                        BOOKER_SpManager.initializingSharedPreference(ActivityTutorial.this);
                        BOOKER_SpManager.setGuideCompleted(true);
                        finish();
                        return;


                    }
                    BOOKER_SpManager.initializingSharedPreference(ActivityTutorial.this);
                    BOOKER_SpManager.setGuideCompleted(true);
                    // Without count 1, MainActivity is started before this screen finishes, so the
                    // user lands there instead of returning to the previous screen.
                    startActivity(new Intent(ActivityTutorial.this, MainActivity.class));

                    finish();

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
