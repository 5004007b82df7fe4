/*
 * Sends one touch of the given action at a point of a view, timestamped now, and recycles the
 * event after dispatch; callers chain down, move and up themselves.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** A finger on a view, for the tests. */
final class Gestures {

    private Gestures() {
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
