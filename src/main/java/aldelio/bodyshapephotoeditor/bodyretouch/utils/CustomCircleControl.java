/*
 * Keeps a circle's bounding box and moves it by the finger's change in position between touch
 * events. When an image rect is given, the circle's centre is clamped to that rect. The owner
 * passes each event to dispatchTouchEvent, calls draw to paint the outline, and reads the result
 * with getRect.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * A circle drawn in the given square, moved by touch. The finger drags the circle's centre, which
 * stays inside the image rect. Positions are in the view's coordinates.
 */
public class CustomCircleControl {

    private final RectF circle;
    private final RectF imgrect;
    private final Paint paint;
    private float lastX, lastY;

    public CustomCircleControl(Context context, Rect rect, RectF imageRect) {
        this.circle = new RectF(rect);
        // This keeps a reference to the caller's rect, not a copy, so later changes to it also
        // change the clamp bounds.
        this.imgrect = imageRect;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp, so a density of 2 gives 6 px.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void draw(Canvas canvas) {
        canvas.drawOval(circle, paint);
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                // The move is relative to the previous event, not to the down point. With imgrect
                // spanning 0 to 100, a centre at 95 and dx = 10, cx becomes 105 and is clamped to
                // 100.
                float cx = circle.centerX() + dx;
                float cy = circle.centerY() + dy;
                if (imgrect != null) {
                    cx = Math.max(imgrect.left, Math.min(imgrect.right, cx));
                    cy = Math.max(imgrect.top, Math.min(imgrect.bottom, cy));
                }
                // Offsetting by the clamped change keeps the circle's size. Only the centre is
                // bounded, so up to half the circle can lie outside imgrect.
                circle.offset(cx - circle.centerX(), cy - circle.centerY());
                return true;
        }
        // Up, cancel and every other action return false.
        return false;
    }

    public RectF getRect() {
        // Returns a copy, so callers cannot move the circle through it.
        return new RectF(circle);
    }
}
