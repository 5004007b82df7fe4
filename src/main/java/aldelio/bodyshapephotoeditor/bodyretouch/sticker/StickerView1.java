package aldelio.bodyshapephotoeditor.bodyretouch.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

/**
 * One sticker over the photo, filling its parent so it can be dragged anywhere in it. In edit mode
 * it shows a border, a delete handle on its top-left corner and a resize handle on its
 * bottom-right corner. A touch that starts neither on the sticker nor on a shown handle is not
 * taken, so it reaches the sticker below, or the layout under all stickers.
 */
public class StickerView1 extends View {

    private static final int MODE_NONE = 0, MODE_DRAG = 1, MODE_RESIZE = 2;
    /**
     * The sticker is not made smaller than this many pixels on its longer side.
     */
    private static final float MIN_SIZE = 20f;

    private Bitmap mBitmap;
    private final Matrix matrix = new Matrix();
    private final Bitmap deleteBitmap, resizeBitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isInEdit;
    private boolean placed;
    /**
     * Transparency from 0 (opaque) to 1 (invisible).
     */
    private float trans = 0f;
    private int mode = MODE_NONE;
    private float lastX, lastY, lastDist;
    private OperationListener operationListener;

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView1 stickerView);

        void onTop(StickerView1 stickerView);
    }

    public StickerView1(Context context) {
        super(context);
        deleteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_delete);
        resizeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_resize);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Shows the sticker centred in this view, its longer side half the view's shorter side. Before
     * the view has a size this is done when it gets one.
     */
    public void SetStickBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        placed = false;
        placeSticker(getWidth(), getHeight());
        invalidate();
    }

    private void placeSticker(int w, int h) {
        if (placed || mBitmap == null || w <= 0 || h <= 0) {
            return;
        }
        float scale = Math.min(w, h) / 2f / Math.max(mBitmap.getWidth(), mBitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((w - mBitmap.getWidth() * scale) / 2f, (h - mBitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeSticker(w, h);
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    public float getTrans() {
        return trans;
    }

    public void setTrans(float trans) {
        this.trans = trans;
        invalidate();
    }

    /**
     * The sticker's corners in view pixels: top-left, top-right, bottom-right, bottom-left.
     */
    private float[] corners() {
        float[] pts = {0, 0, mBitmap.getWidth(), 0, mBitmap.getWidth(), mBitmap.getHeight(), 0, mBitmap.getHeight()};
        matrix.mapPoints(pts);
        return pts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        paint.setAlpha((int) ((1 - trans) * 255));
        canvas.drawBitmap(mBitmap, matrix, paint);
        if (isInEdit) {
            float[] c = corners();
            for (int i = 0; i < 4; i++) {
                int j = (i + 1) % 4;
                canvas.drawLine(c[2 * i], c[2 * i + 1], c[2 * j], c[2 * j + 1], borderPaint);
            }
            canvas.drawBitmap(deleteBitmap, c[0] - deleteBitmap.getWidth() / 2f, c[1] - deleteBitmap.getHeight() / 2f, null);
            canvas.drawBitmap(resizeBitmap, c[4] - resizeBitmap.getWidth() / 2f, c[5] - resizeBitmap.getHeight() / 2f, null);
        }
    }

    private boolean onHandle(Bitmap handle, float hx, float hy, float x, float y) {
        return Math.abs(x - hx) <= handle.getWidth() / 2f && Math.abs(y - hy) <= handle.getHeight() / 2f;
    }

    private boolean onSticker(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= mBitmap.getWidth() && p[1] >= 0 && p[1] <= mBitmap.getHeight();
    }

    private float distanceFromCentre(float x, float y) {
        float[] c = corners();
        return (float) Math.hypot(x - (c[0] + c[4]) / 2f, y - (c[1] + c[5]) / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                if (isInEdit && onHandle(deleteBitmap, c[0], c[1], x, y)) {
                    mode = MODE_NONE;
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                if (isInEdit && onHandle(resizeBitmap, c[4], c[5], x, y)) {
                    mode = MODE_RESIZE;
                    lastDist = distanceFromCentre(x, y);
                    return true;
                }
                if (!onSticker(x, y)) {
                    mode = MODE_NONE;
                    return false;
                }
                // A tap on a sticker that is not selected selects it in place of the current one.
                if (!isInEdit && operationListener != null) {
                    operationListener.onEdit(this);
                }
                if (operationListener != null) {
                    operationListener.onTop(this);
                }
                mode = MODE_DRAG;
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_RESIZE) {
                    // Scales about the centre by how much farther from it the finger now is.
                    float dist = distanceFromCentre(x, y);
                    float[] k = corners();
                    float size = Math.max((float) Math.hypot(k[2] - k[0], k[3] - k[1]), (float) Math.hypot(k[6] - k[0], k[7] - k[1]));
                    if (lastDist > 0 && dist > 0 && size * dist / lastDist >= MIN_SIZE) {
                        float scale = dist / lastDist;
                        matrix.postScale(scale, scale, (k[0] + k[4]) / 2f, (k[1] + k[5]) / 2f);
                        lastDist = dist;
                        invalidate();
                    }
                }
                return mode != MODE_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = mode != MODE_NONE;
                mode = MODE_NONE;
                return handled;
        }
        return mode != MODE_NONE;
    }
}
