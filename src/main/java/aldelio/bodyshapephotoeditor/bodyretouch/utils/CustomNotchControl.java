package aldelio.bodyshapephotoeditor.bodyretouch.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import aldelio.bodyshapephotoeditor.bodyretouch.views.CustomTallView;

/**
 * Two lines across the image rect that split it into three parts. For CustomTallView.tallver the
 * lines are horizontal and move up and down; for CustomTallView.tallhori they are vertical and move
 * left and right. All positions are in the view's coordinates.
 */
public class CustomNotchControl {

    private final RectF imgrect;
    private final int type;
    private final Paint linePaint;
    private final Paint handlePaint;
    private final float touchSlop;
    private final float handleRadius;
    /**
     * Line positions: y for vertical stretch, x for horizontal. Whole pixels, so the parts map onto
     * whole bitmap rows or columns.
     */
    private float first, second;
    /**
     * 1 or 2 while a finger drags that line, 0 otherwise.
     */
    private int dragged = 0;

    public CustomNotchControl(Context context, RectF imageRect, int type) {
        this.imgrect = new RectF(imageRect);
        this.type = type;
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        handleRadius = 8 * density;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(3 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setColor(Color.rgb(0xE7, 0x3A, 0x3D));
        handlePaint.setStyle(Paint.Style.FILL);
        // The lines start at a third and two thirds of the image.
        first = Math.round(start() + length() / 3f);
        second = Math.round(start() + length() * 2f / 3f);
    }

    private boolean isVertical() {
        return type != CustomTallView.tallhori;
    }

    private float start() {
        return isVertical() ? imgrect.top : imgrect.left;
    }

    private float end() {
        return isVertical() ? imgrect.bottom : imgrect.right;
    }

    private float length() {
        return end() - start();
    }

    /**
     * The smallest size a part may have, so that none of the three parts is ever empty.
     */
    private float minPart() {
        return Math.max(1, Math.round(length() / 20f));
    }

    public void drawHandler(Canvas canvas) {
        if (isVertical()) {
            canvas.drawLine(imgrect.left, first, imgrect.right, first, linePaint);
            canvas.drawLine(imgrect.left, second, imgrect.right, second, linePaint);
            canvas.drawCircle(imgrect.centerX(), first, handleRadius, handlePaint);
            canvas.drawCircle(imgrect.centerX(), second, handleRadius, handlePaint);
        } else {
            canvas.drawLine(first, imgrect.top, first, imgrect.bottom, linePaint);
            canvas.drawLine(second, imgrect.top, second, imgrect.bottom, linePaint);
            canvas.drawCircle(first, imgrect.centerY(), handleRadius, handlePaint);
            canvas.drawCircle(second, imgrect.centerY(), handleRadius, handlePaint);
        }
    }

    /**
     * A touch near a line picks it up (the nearer one when both are close), a move drags it and a
     * lift drops it. A line never comes closer than minPart to the other line or the image edge.
     */
    public boolean onTouch(MotionEvent event) {
        float pos = isVertical() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float d1 = Math.abs(pos - first);
                float d2 = Math.abs(pos - second);
                if (Math.min(d1, d2) > touchSlop) {
                    dragged = 0;
                } else {
                    dragged = d1 <= d2 ? 1 : 2;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged == 1) {
                    first = clamp(Math.round(pos), start() + minPart(), second - minPart());
                } else if (dragged == 2) {
                    second = clamp(Math.round(pos), first + minPart(), end() - minPart());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = 0;
                break;
        }
        return dragged != 0;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The three parts of the image rect: before the first line, between the lines and after the
     * second line, in the view's coordinates.
     */
    public RectF[] getImageParts() {
        if (isVertical()) {
            return new RectF[]{
                    new RectF(imgrect.left, imgrect.top, imgrect.right, first),
                    new RectF(imgrect.left, first, imgrect.right, second),
                    new RectF(imgrect.left, second, imgrect.right, imgrect.bottom)};
        }
        return new RectF[]{
                new RectF(imgrect.left, imgrect.top, first, imgrect.bottom),
                new RectF(first, imgrect.top, second, imgrect.bottom),
                new RectF(second, imgrect.top, imgrect.right, imgrect.bottom)};
    }
}
