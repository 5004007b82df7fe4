package aldelio.bodyshapephotoeditor.bodyretouch;

import android.app.Activity;
import android.view.WindowManager;

/**
 * HelperResizer's sizing (width, height, setSize) plus FS for full-screen windows.
 */
public class Help extends HelperResizer {

    public static void FS(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
