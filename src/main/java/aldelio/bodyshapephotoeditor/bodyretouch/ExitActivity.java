/*
 * Shows a single exit button sized through Help, and tapping it closes this screen together with
 * the activities beneath it in the task.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

public class ExitActivity extends BaseActivity {
    ImageView ic_Exit;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init();
    }

    private void init() {

        ic_Exit = findViewById(R.id.ic_exit);
        Help.FS(this);
        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;
        Help.setSize(ic_Exit, 550, 120, false);


        ic_Exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored if it comes within HelperResizer.NEXT_CLICK_TIME (1000 ms) of
                // the last accepted tap, so a double tap acts only once.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // finishAffinity finishes this activity and all activities beneath it in the task
                // that share its affinity.
                finishAffinity();
            }
        });


    }
}
