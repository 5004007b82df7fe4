package aldelio.bodyshapephotoeditor.bodyretouch.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bitmap drawn at a scale with its top-left corner at (x, y) in this view's pixels, moved by a
 * finger drag that starts on it. Touches that start elsewhere are not taken, so a sticker lying
 * underneath, or the view below the stickers, still gets them.
 */
public class StickerView extends View {

    private Bitmap mBitmap;
    private float mScale = 1f;
    private float mX, mY;
    private float lastX, lastY;
    private boolean isDragging;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public StickerView(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    /**
     * Draws the bitmap at scale, e.g. 0.4 draws a 200 px circle 80 px wide, with its top-left
     * corner at (x, y).
     */
    public void setSize(float scale, float x, float y) {
        mScale = scale;
        mX = x;
        mY = y;
        invalidate();
    }

    /**
     * The sticker's centre x in this view's pixels.
     */
    public float getposx() {
        return mX + (mBitmap == null ? 0 : mBitmap.getWidth() * mScale / 2);
    }

    /**
     * The sticker's centre y in this view's pixels.
     */
    public float getposy() {
        return mY + (mBitmap == null ? 0 : mBitmap.getHeight() * mScale / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.save();
        canvas.translate(mX, mY);
        canvas.scale(mScale, mScale);
        canvas.drawBitmap(mBitmap, 0, 0, mPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = mBitmap != null
                        && event.getX() >= mX && event.getX() <= mX + mBitmap.getWidth() * mScale
                        && event.getY() >= mY && event.getY() <= mY + mBitmap.getHeight() * mScale;
                lastX = event.getX();
                lastY = event.getY();
                return isDragging;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    mX += event.getX() - lastX;
                    mY += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return isDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = isDragging;
                isDragging = false;
                return wasDragging;
        }
        return isDragging;
    }
}
