/*
 * A settings screen with one language row and a back button. The row passes a double-tap guard
 * based on elapsedRealtime, sets the static Splash.checknback flag, starts LanguageSelectorScreen
 * and finishes itself. Both the on-screen back button and the system back key start MainActivity
 * anew and finish.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Settings, opened from MainActivity, which finishes itself on the way. The language row opens
 * LanguageSelectorScreen with Splash.checknback set to 1, so that screen shows its back button and
 * returns to MainActivity. Back returns to MainActivity.
 */
public class SettingActivity extends BaseActivity {

    RelativeLayout lang;
    ImageView langImg, back;
    /**
     * Time of the last accepted tap on the language row. Repeat taps inside
     * HelperResizer.NEXT_CLICK_TIME are ignored.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        lang = findViewById(R.id.lang);
        langImg = findViewById(R.id.lang_img);
        back = findViewById(R.id.back);

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(back, 78, 78, true);
        HelperResizer.setSize(lang, 1020, 158, true);
        HelperResizer.setSize(langImg, 100, 100, true);

        lang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Must be set before the start, because the next screen reads this static flag
                // when it opens.
                Splash.checknback = 1;
                startActivity(new Intent(SettingActivity.this, LanguageSelectorScreen.class));
                // Finishing leaves no settings screen below LanguageSelectorScreen.
                finish();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through the override below, so this button and the system back key behave
                // the same.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
