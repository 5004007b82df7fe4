package aldelio.bodyshapephotoeditor.bodyretouch;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class H67MoreTmp {
    @Test
    public void more() throws Exception {
        Launch.prepareHost();
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        Utils.bit = b;
        SlimTrimActivity.TRL = 180;
        SlimTrimActivity a = Robolectric.buildActivity(SlimTrimActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        a.findViewById(R.id.btnSlim).performClick();
        ((SeekBar) a.findViewById(R.id.seekBar1)).setProgress(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        a.findViewById(R.id.more_slim).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        System.out.println("H67 after more: bit=" + Utils.bit.getWidth() + " edit=" + a.isEditMode + " cropper=" + a.findViewById(R.id.rl_cropper).getVisibility()
            + " ivBG=" + a.findViewById(R.id.imageView1).getWidth());
        a.findViewById(R.id.btnClose).performClick();
        a.findViewById(R.id.btnBack).performClick();
        System.out.println("H67 finishing=" + a.isFinishing());
    }
}
