/*
 * Shows a one-column list of 18 languages with a small native ad above it, and stores the user's
 * pick when the done button is pressed. onCreate builds the list with getAllData, gives it to
 * LanguageAdapter_new and wires the buttons. Tapping a row calls back into onClickItem, which
 * keeps the choice in globalLanguage and updates the header flag and name. onResume fills that
 * header from the stored language code, so the saved choice shows until the user taps a row.
 * Splash.checknback decides where done and back lead: MainActivity when it is 1, otherwise the
 * tutorial screen or closing the app.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsNativeSmallUtils;
import aldelio.bodyshapephotoeditor.bodyretouch.ads.AdsVariable;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.ActivityMainNewBinding;

public class LanguageSelectorScreen extends BaseActivity implements LanguageAdapter_new.OnClickItemListener
{
    ActivityMainNewBinding binding;
    private long mLastClickTime = 0;
    ImageView backBtnAll, done;
    ConstraintLayout constraintLayout3;
    RecyclerView recyclerView;
    LanguageAdapter_new adapter;
    /**
     * Drawable id of the most recently tapped row's flag. It is also shown in the header.
     */
    int draw;
    /**
     * Falls back to -1 when the starting intent has no "from" extra.
     */
    int From = -1;
    List<LanguageModel_new> languageList = new ArrayList<>();
    /**
     * Stays null until a row is tapped. The done handler checks it to decide whether a new
     * language must be written or only the selected flag set.
     */
    private LanguageModel_new globalLanguage = null;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = ActivityMainNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The ad block starts visible with a shimmer placeholder. The callback either swaps the
        // placeholder for the loaded ad or hides the whole block when loading fails.
        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();

        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage ,binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_lang_activity,LanguageSelectorScreen.this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                // On success the ad frame is shown and the shimmer hidden, so only one of them
                // takes the slot.
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                // On failure the root of the ad include is hidden, which removes the shimmer and
                // the empty frame together.
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });
        backBtnAll = findViewById(R.id.back_btn_all);
        done = findViewById(R.id.done);
        constraintLayout3 = findViewById(R.id.constraintLayout3);

        recyclerView = findViewById(R.id.recyclerView);

        From = getIntent().getIntExtra("from", -1);


        // The back button is made visible only when checknback is 1; for any other value it keeps
        // whatever visibility the layout gives it.
        if (Splash.checknback == 1)
        {
            backBtnAll.setVisibility(View.VISIBLE);
        }
        backBtnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes through the overridden onBackPressed below, so this button and the system
                // back key end up in the same place.
                onBackPressed();
            }
        });

        // A grid with a span count of 1 lays the rows out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list must be filled before the adapter is built, because the adapter is handed this
        // same list object.
        getAllData();
        adapter = new LanguageAdapter_new(languageList, this ,this);
        recyclerView.setAdapter(adapter);

        done.setOnClickListener(view -> {
            // A row was tapped. The locale is applied and the name, code and selected flag are
            // written before the next screen starts.
            if(globalLanguage != null)
            {
                BOOKER_SpManager.initializingSharedPreference(this);
                // Uses lan_code, for example "es", while the stored language code takes the
                // display name, for example "Spanish (Española)". onResume later reads that name
                // back into the header text.
                setLocale(this, globalLanguage.lan_code);
                BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                BOOKER_SpManager.setLanguageSelected(true);
                if (Splash.checknback ==1){
                    startActivity(new Intent(LanguageSelectorScreen.this,MainActivity.class));
                    finish();
                }else {
                    startActivity(new Intent(LanguageSelectorScreen.this,ActivityTutorial.class));
                    finish();
                }
            } else {
                // No row was tapped, so the stored language is kept and the screen is only marked
                // as done.
                BOOKER_SpManager.initializingSharedPreference(this);
                BOOKER_SpManager.setLanguageSelected(true);
                BOOKER_SpManager.setLanguageCodeSnip(BOOKER_SpManager.getLanguageCodeSnip());

                if (Splash.checknback ==1){
                    startActivity(new Intent(LanguageSelectorScreen.this,MainActivity.class));
                    finish();
                } else{
                    startActivity(new Intent(LanguageSelectorScreen.this,ActivityTutorial.class));
                    finish();
                }
            }

        });
        resize();
    }

    private void getAllData()
    {
        // Each entry is a code, a display name, an unselected flag (false) and a flag drawable.
        // Adding to the list sets the display order, with English first.
        languageList.add(new LanguageModel_new("en", "English (Default)", false, R.drawable.eng_lan));
        languageList.add(new LanguageModel_new("es", "Spanish (Española)", false, R.drawable.spanish_lan));
        languageList.add(new LanguageModel_new("pt", "Portuguese (Português)", false, R.drawable.portuguese_lan));
        languageList.add(new LanguageModel_new("hi", "Hindi (हिंदी)", false, R.drawable.hindi_lan));
        languageList.add(new LanguageModel_new("fr", "French (Français)", false, R.drawable.french_lan));
        languageList.add(new LanguageModel_new("de", "German (Deutsch)", false, R.drawable.german_lan));
        languageList.add(new LanguageModel_new("pa", "Punjabi (ਪੰਜਾਬੀ)", false, R.drawable.punjabi_lan));
        languageList.add(new LanguageModel_new("ru", "Russian (Русский)", false, R.drawable.russian_lan));
        languageList.add(new LanguageModel_new("in", "Indonesian (Indonesia)", false, R.drawable.indonesian_lan));
        languageList.add(new LanguageModel_new("ja", "Japanese (日本)", false, R.drawable.japanese_lan));
        languageList.add(new LanguageModel_new("ko", "Korean (한국인)", false, R.drawable.korean_lan));
        languageList.add(new LanguageModel_new("vi", "Vietnamese (Tiếng Việt)", false, R.drawable.vietnamese_lan));
        languageList.add(new LanguageModel_new("zh", "Chinese (中文)", false, R.drawable.chinese));
        languageList.add(new LanguageModel_new("tr", "Turkish (Türkçe)", false, R.drawable.turkish_lan));
        languageList.add(new LanguageModel_new("it", "Italian (Italiano)", false, R.drawable.italian_lan));
        languageList.add(new LanguageModel_new("th", "Thai (ไทย)", false, R.drawable.thai_lan));
        languageList.add(new LanguageModel_new("nl", "Dutch (Nederlands)", false, R.drawable.dutch_lan));
        languageList.add(new LanguageModel_new("ms", "Malaysian (Malaysia)", false, R.drawable.malaysian_lan));
    }

    private void resize()
    {
        // Both helper measurements are taken before any setSize call below.
        HelperResizer.getheightandwidth(this);
        HelperResizer.getHeight(this);

        // Each call passes a fixed width and height pair, for example 1080 by 150 for the header.
        // The true argument is passed the same way for every view.
        HelperResizer.setSize(constraintLayout3, 1080, 150, true);
        HelperResizer.setSize(done, 63, 63, true);
        HelperResizer.setSize(backBtnAll, 78, 78, true);
        HelperResizer.setSize(binding.r1, 1020, 158, true);
        HelperResizer.setSize(binding.flagImg, 100, 100, true);
        HelperResizer.setSize(binding.lanSelect, 65, 65, true);
    }

    @Override
    public void onBackPressed()
    {
        // super is never called here. When checknback is 1, MainActivity is started and this
        // screen is finished. Otherwise the whole task is closed with finishAffinity.
        if (Splash.checknback ==1){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            finishAffinity();
        }
    }

    @Override
    public void onClickItem(LanguageModel_new languageModel)
    {
        // The choice is only held in memory here; nothing is saved until the done button is
        // pressed.
        globalLanguage = languageModel;
        // Rebinds every row so the adapter can redraw the selection state after the change.
        adapter.notifyDataSetChanged();
        String name = languageModel.lan_name;
        draw = languageModel.drawRes;

        Log.i("TAG2511", "onclick:1 " + languageModel.lan_code);
        Log.i("TAG2511", "onclick:2 " + languageModel.lan_name);

        // The header mirrors the tapped row, for example "fr" shows french_lan and "French
        // (Français)". onResume later resets it to the stored language.
        binding.flagImg.setImageResource(draw);
        binding.lanTxt.setText(name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the screen. The header text is the stored
        // display name, not the two-letter code.
        String language = BOOKER_SpManager.getLanguageCode();
        binding.lanTxt.setText(language);

        // The stored two-letter code picks the flag. A code with no branch, such as an empty
        // value, leaves the flag image as it was. Indonesian is matched as "in", the same code
        // used in getAllData.
        if (BOOKER_SpManager.getLanguageCodeSnip().equals("en"))
        {
            binding.flagImg.setImageResource(R.drawable.eng_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("de")) {
            binding.flagImg.setImageResource(R.drawable.german_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("fr")) {
            binding.flagImg.setImageResource(R.drawable.french_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("es")) {
            binding.flagImg.setImageResource(R.drawable.spanish_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("hi")) {
            binding.flagImg.setImageResource(R.drawable.hindi_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("in")) {
            binding.flagImg.setImageResource(R.drawable.indonesian_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("it")) {
            binding.flagImg.setImageResource(R.drawable.italian_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("ja")) {
            binding.flagImg.setImageResource(R.drawable.japanese_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("ko")) {
            binding.flagImg.setImageResource(R.drawable.korean_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("ms")) {
            binding.flagImg.setImageResource(R.drawable.malaysian_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("nl")) {
            binding.flagImg.setImageResource(R.drawable.dutch_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("pa")) {
            binding.flagImg.setImageResource(R.drawable.punjabi_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("pt")) {
            binding.flagImg.setImageResource(R.drawable.portuguese_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("ru")) {
            binding.flagImg.setImageResource(R.drawable.russian_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("th")) {
            binding.flagImg.setImageResource(R.drawable.thai_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("tr")) {
            binding.flagImg.setImageResource(R.drawable.turkish_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("vi")) {
            binding.flagImg.setImageResource(R.drawable.vietnamese_lan);
        } else if (BOOKER_SpManager.getLanguageCodeSnip().equals("zh")) {
            binding.flagImg.setImageResource(R.drawable.chinese);
        }
        Log.i("TAG2511", "onResume:13 " + BOOKER_SpManager.getLanguageCode());
    }
}
