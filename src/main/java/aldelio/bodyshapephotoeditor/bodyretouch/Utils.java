/*
 * Holds shared static state across screens: image dimensions, the chosen image as uri, bitmap and
 * path, two mode flags and a target activity class.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.graphics.Bitmap;
import android.net.Uri;

public class Utils {
    public static int w;
    public static int h;
    public static Uri uri;
    public static Bitmap bit;
    public static String path;
    public static   Boolean slim =false;
    public static  boolean isCollage = false;
    public static  Class activity = MainActivity.class;

}
