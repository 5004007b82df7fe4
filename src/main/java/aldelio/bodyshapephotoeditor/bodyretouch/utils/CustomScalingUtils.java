package aldelio.bodyshapephotoeditor.bodyretouch.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Scales bitmaps into a box of a given size.
 */
public class CustomScalingUtils {

    /**
     * FIT: the whole picture fits inside the box and keeps its ratio, so one side matches the box
     * and the other is smaller or equal. A 400x200 picture in a 300x300 box becomes 300x150.
     */
    public enum ScalingLogic {
        FIT
    }

    /**
     * Always returns a new ARGB_8888 bitmap, never the source itself, so the caller may recycle
     * either one on its own. Each side is at least 1 pixel.
     */
    public static Bitmap createScaledBitmap(Bitmap unscaledBitmap, int dstWidth, int dstHeight,
                                            ScalingLogic scalingLogic) {
        Rect srcRect = new Rect(0, 0, unscaledBitmap.getWidth(), unscaledBitmap.getHeight());
        Rect dstRect = calculateDstRect(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(),
                dstWidth, dstHeight, scalingLogic);
        Bitmap scaledBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(unscaledBitmap, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaledBitmap;
    }

    private static Rect calculateDstRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight,
                                         ScalingLogic scalingLogic) {
        float srcAspect = (float) srcWidth / (float) srcHeight;
        float dstAspect = (float) dstWidth / (float) dstHeight;
        int width;
        int height;
        if (srcAspect > dstAspect) {
            // Wider than the box: the width fills it.
            width = dstWidth;
            height = Math.round(dstWidth / srcAspect);
        } else {
            width = Math.round(dstHeight * srcAspect);
            height = dstHeight;
        }
        return new Rect(0, 0, Math.max(1, width), Math.max(1, height));
    }
}
