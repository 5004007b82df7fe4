package aldelio.bodyshapephotoeditor.bodyretouch.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap through a mesh of MESH_WIDTH x MESH_HEIGHT cells. A finger drag pushes the mesh
 * points near the finger along with it, so the picture under the finger moves and the picture
 * around it stretches to follow. Points further than RADIUS_FACTOR times the picture's shorter side
 * from the finger don't move, and the pull fades towards that distance.
 */
public class SampleView extends View {

    private static final int MESH_WIDTH = 30;
    private static final int MESH_HEIGHT = 30;
    private static final int COUNT = (MESH_WIDTH + 1) * (MESH_HEIGHT + 1);
    private static final float RADIUS_FACTOR = 0.15f;

    private final Bitmap bitmap;
    private final float[] verts = new float[COUNT * 2];
    private final float radius;
    private float lastX, lastY;

    public SampleView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        int index = 0;
        for (int y = 0; y <= MESH_HEIGHT; y++) {
            float fy = h * y / MESH_HEIGHT;
            for (int x = 0; x <= MESH_WIDTH; x++) {
                verts[index * 2] = w * x / MESH_WIDTH;
                verts[index * 2 + 1] = fy;
                index++;
            }
        }
        radius = Math.min(w, h) * RADIUS_FACTOR;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmapMesh(bitmap, MESH_WIDTH, MESH_HEIGHT, verts, 0, null, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                warp(lastX, lastY, event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * Moves each mesh point within radius of (cx, cy) by (dx, dy), scaled by (1 - d / radius)^2,
     * so the point under the finger moves the full amount.
     */
    private void warp(float cx, float cy, float dx, float dy) {
        for (int i = 0; i < COUNT * 2; i += 2) {
            float distance = (float) Math.hypot(verts[i] - cx, verts[i + 1] - cy);
            if (distance < radius) {
                float pull = 1 - distance / radius;
                pull = pull * pull;
                verts[i] += dx * pull;
                verts[i + 1] += dy * pull;
            }
        }
    }
}
