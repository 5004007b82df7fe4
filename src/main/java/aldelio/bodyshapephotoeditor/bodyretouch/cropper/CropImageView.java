/*
 * Shows a bitmap scaled to fit and centred, dims everything outside a crop frame, and lets touch
 * move or resize that frame. setImageUriAsync decodes on a worker thread and posts setBitmap to
 * the main looper, which resets the frame to the whole image and records its width-to-height
 * ratio. Until a bitmap is set, drawing and touches do nothing and getCroppedImage returns null.
 * On ACTION_DOWN, onTouchEvent picks a grip with handleAt; each later move is divided by scale()
 * to get bitmap pixels and passed to drag, which clamps the frame to the image and calls
 * keepAspectRatio when the ratio is fixed. scale, offsetX and offsetY are recomputed from the
 * current view and bitmap sizes on every call.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image fitted and centred in the view with a crop frame over it. The frame starts on the
 * whole image; dragging inside it moves it, dragging an edge or a corner resizes it. The frame is
 * kept in the image's own pixels, so getCroppedImage returns the framed part at full resolution.
 */
public class CropImageView extends View {

    /**
     * Grab distance around a frame edge, in dp; times density it becomes view pixels, e.g. 48 px
     * at density 2.
     */
    private static final float TOUCH_RADIUS_DP = 24;
    /**
     * Smallest frame side while resizing, in dp; drag turns it into bitmap pixels by dividing by
     * scale() and caps it at the image's shorter side.
     */
    private static final float MIN_FRAME_DP = 40;

    /**
     * Bit flags held in handle: a corner is two flags ORed, e.g. LEFT | TOP = 6, MOVE is used
     * alone, and 0 means nothing is grabbed.
     */
    private static final int MOVE = 1, LEFT = 2, TOP = 4, RIGHT = 8, BOTTOM = 16;

    /**
     * Lets the worker thread in setImageUriAsync hand its result to the UI thread, where the view
     * may be changed.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Semi-transparent black, painted over the four parts of the image outside the frame.
     */
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Display density, read once in the constructor, that turns the dp sizes into pixels.
     */
    private final float density;

    /**
     * Null until a decode finishes, and null again after a failed decode; scale() reads its size,
     * so every path that uses scale() checks for null first.
     */
    private Bitmap bitmap;
    /** The crop frame in bitmap pixels. */
    private final RectF frame = new RectF();
    /**
     * aspectRatio is width over height; it is set from the whole image on load and from the
     * current frame when fixing is turned on, and only keepAspectRatio reads it.
     */
    private boolean fixedAspectRatio;
    private float aspectRatio = 1;

    /**
     * Flags grabbed on ACTION_DOWN and cleared on UP or CANCEL; lastX and lastY are the previous
     * touch point in view pixels, so each move applies only the step since the last event.
     */
    private int handle;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // The outline is 2 dp wide and the corner marks 4 dp, so the corners stand out over the
        // outline.
        framePaint.setStrokeWidth(2 * density);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(4 * density);
    }

    /** Decodes the image on a background thread and shows it, with the frame on the whole image. */
    public void setImageUriAsync(Uri uri) {
        Context context = getContext();
        // If opening or reading the stream throws IOException, the error is logged and null is
        // posted, which clears any image shown and leaves the frame as it was.
        new Thread(() -> {
            Bitmap decoded = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.e("CropImageView", "setImageUriAsync: " + uri, e);
            }
            // decoded is assigned twice, so it is not effectively final; this final copy is what
            // the lambda may capture.
            Bitmap result = decoded;
            mainHandler.post(() -> setBitmap(result));
        }).start();
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            // Every new image resets the frame to cover all of it, so no crop from an earlier
            // image carries over; e.g. a 4000 x 3000 image gives aspectRatio 1.333.
            frame.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            aspectRatio = frame.width() / frame.height();
        }
        invalidate();
    }

    /** True keeps the frame's present width-to-height ratio while resizing; false frees both. */
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        // The height check avoids dividing by zero before any image is loaded, when the frame is
        // still empty; turning fixing off keeps the last ratio.
        if (fixedAspectRatio && frame.height() > 0) {
            aspectRatio = frame.width() / frame.height();
        }
    }

    /** The framed part of the loaded image, or null while none is loaded. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        // The frame is rounded to whole pixels, and right and bottom are clamped to the bitmap
        // because rounding can go past its edge; width and height stay at least 1, since
        // createBitmap rejects a zero size.
        int left = Math.round(frame.left);
        int top = Math.round(frame.top);
        int width = Math.max(1, Math.min(Math.round(frame.right), bitmap.getWidth()) - left);
        int height = Math.max(1, Math.min(Math.round(frame.bottom), bitmap.getHeight()) - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /**
     * The smaller of the two ratios, so the whole image fits; e.g. a 1080 x 1920 view and a 4000 x
     * 3000 bitmap give min(0.27, 0.64) = 0.27, an image drawn 1080 x 810.
     */
    private float scale() {
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    private float offsetX() {
        return (getWidth() - bitmap.getWidth() * scale()) / 2;
    }

    /**
     * Centres the scaled image; in the example above (1920 - 810) / 2 = 555, while offsetX is 0.
     */
    private float offsetY() {
        return (getHeight() - bitmap.getHeight() * scale()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        float s = scale(), ox = offsetX(), oy = offsetY();
        // image is the bitmap's rectangle on screen; f maps the frame from bitmap pixels to view
        // pixels as offset + coordinate * s.
        RectF image = new RectF(ox, oy, ox + bitmap.getWidth() * s, oy + bitmap.getHeight() * s);
        canvas.drawBitmap(bitmap, null, image, null);
        RectF f = new RectF(ox + frame.left * s, oy + frame.top * s, ox + frame.right * s, oy + frame.bottom * s);
        // Bands above and below the frame span the image's full width, and the side strips run
        // only between the frame's top and bottom, so no area is dimmed twice.
        canvas.drawRect(image.left, image.top, image.right, f.top, dimPaint);
        canvas.drawRect(image.left, f.bottom, image.right, image.bottom, dimPaint);
        canvas.drawRect(image.left, f.top, f.left, f.bottom, dimPaint);
        canvas.drawRect(f.right, f.top, image.right, f.bottom, dimPaint);
        canvas.drawRect(f, framePaint);
        // Corner marks are 16 dp long but never more than half the frame's shorter side, so marks
        // from neighbouring corners cannot cross.
        float c = Math.min(16 * density, Math.min(f.width(), f.height()) / 2);
        canvas.drawLine(f.left, f.top, f.left + c, f.top, cornerPaint);
        canvas.drawLine(f.left, f.top, f.left, f.top + c, cornerPaint);
        canvas.drawLine(f.right, f.top, f.right - c, f.top, cornerPaint);
        canvas.drawLine(f.right, f.top, f.right, f.top + c, cornerPaint);
        canvas.drawLine(f.left, f.bottom, f.left + c, f.bottom, cornerPaint);
        canvas.drawLine(f.left, f.bottom, f.left, f.bottom - c, cornerPaint);
        canvas.drawLine(f.right, f.bottom, f.right - c, f.bottom, cornerPaint);
        canvas.drawLine(f.right, f.bottom, f.right, f.bottom - c, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false when nothing is grabbed lets the touch go to other views; while
                // a grip is held the parent is asked not to intercept, so a scrolling container
                // cannot take over the drag.
                handle = handleAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                if (handle != 0 && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return handle != 0;
            case MotionEvent.ACTION_MOVE:
                if (handle != 0) {
                    float s = scale();
                    // A view-pixel step divided by scale becomes bitmap pixels, e.g. 27 px at
                    // scale 0.27 moves 100 bitmap pixels; lastX and lastY are updated afterwards,
                    // so the next move is measured from here.
                    drag(handle, (event.getX() - lastX) / s, (event.getY() - lastY) / s);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle = 0;
                return true;
            default:
                return true;
        }
    }

    /** Which edges (or MOVE) a touch at view point x, y takes hold of; 0 for none. */
    private int handleAt(float x, float y) {
        // r is in view pixels; a touch outside the frame's box grown by r on every side grabs
        // nothing.
        float s = scale(), r = TOUCH_RADIUS_DP * density;
        float left = offsetX() + frame.left * s, right = offsetX() + frame.right * s;
        float top = offsetY() + frame.top * s, bottom = offsetY() + frame.bottom * s;
        if (x < left - r || x > right + r || y < top - r || y > bottom + r) {
            return 0;
        }
        int edges = 0;
        // Left is tested before right and top before bottom, so on a frame narrower than 2r a
        // touch near both sides takes the left or top one; one horizontal and one vertical flag
        // together make a corner.
        if (Math.abs(x - left) <= r) {
            edges |= LEFT;
        } else if (Math.abs(x - right) <= r) {
            edges |= RIGHT;
        }
        if (Math.abs(y - top) <= r) {
            edges |= TOP;
        } else if (Math.abs(y - bottom) <= r) {
            edges |= BOTTOM;
        }
        if (edges != 0) {
            return edges;
        }
        // With no edge within r, a touch strictly inside the frame moves it whole.
        return x > left && x < right && y > top && y < bottom ? MOVE : 0;
    }

    /** Moves or resizes the frame by dx, dy bitmap pixels, keeping it on the image. */
    private void drag(int handle, float dx, float dy) {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (handle == MOVE) {
            // The step is clamped so left stays at or above 0 and right at or below w; e.g. left
            // 50 and dx -80 give dx -50, and the frame's size does not change.
            dx = Math.max(-frame.left, Math.min(dx, w - frame.right));
            dy = Math.max(-frame.top, Math.min(dy, h - frame.bottom));
            frame.offset(dx, dy);
            return;
        }
        // The minimum in bitmap pixels: e.g. density 2 and scale 0.27 give 80 / 0.27, about 296
        // px, which is then capped at the image's shorter side so it always fits.
        float min = Math.min(MIN_FRAME_DP * density / scale(), Math.min(w, h));
        if ((handle & LEFT) != 0) {
            // Each dragged side is clamped to the image edge and kept at least min away from the
            // opposite side.
            frame.left = Math.max(0, Math.min(frame.left + dx, frame.right - min));
        } else if ((handle & RIGHT) != 0) {
            frame.right = Math.min(w, Math.max(frame.right + dx, frame.left + min));
        }
        if ((handle & TOP) != 0) {
            frame.top = Math.max(0, Math.min(frame.top + dy, frame.bottom - min));
        } else if ((handle & BOTTOM) != 0) {
            frame.bottom = Math.min(h, Math.max(frame.bottom + dy, frame.top + min));
        }
        if (fixedAspectRatio) {
            // The ratio is corrected only after the free resize above has been clamped.
            keepAspectRatio(handle, w, h);
        }
    }

    /** Sets the frame back to aspectRatio, anchored on the sides not dragged, within the image. */
    private void keepAspectRatio(int handle, float w, float h) {
        // When a left or right edge is part of the grip, corners included, width leads and height
        // follows; a pure top or bottom drag lets height lead.
        boolean horizontal = (handle & (LEFT | RIGHT)) != 0;
        float width = frame.width(), height = frame.height();
        if (horizontal) {
            height = width / aspectRatio;
        } else {
            width = height * aspectRatio;
        }
        // Room runs from the anchored side to the image edge, e.g. frame.right when the left side
        // moves; if either size is too big it is cut and the other recomputed, e.g. at ratio 2 a
        // width of 400 gives height 200, and a maxHeight of 150 then gives 150 by 300.
        float maxWidth = (handle & LEFT) != 0 ? frame.right : w - frame.left;
        float maxHeight = (handle & TOP) != 0 ? frame.bottom : h - frame.top;
        if (width > maxWidth) {
            width = maxWidth;
            height = width / aspectRatio;
        }
        if (height > maxHeight) {
            height = maxHeight;
            width = height * aspectRatio;
        }
        // Only the dragged sides move and the opposite ones stay put; a pure top or bottom drag
        // adjusts the width by moving the right side.
        if ((handle & LEFT) != 0) {
            frame.left = frame.right - width;
        } else {
            frame.right = frame.left + width;
        }
        if ((handle & TOP) != 0) {
            frame.top = frame.bottom - height;
        } else {
            frame.bottom = frame.top + height;
        }
    }
}
