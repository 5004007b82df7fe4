package aldelio.bodyshapephotoeditor.bodyretouch.views;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a view with the finger. The offset between the finger and the view's position is taken on
 * ACTION_DOWN, so the view does not jump to the finger on the first move. Raw (screen)
 * coordinates are used because the view's own coordinates move along with it.
 */
public class OnDragTouchListener implements View.OnTouchListener {

    private final View mView;
    private float dX, dY;

    public OnDragTouchListener(View view) {
        mView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dX = mView.getX() - event.getRawX();
                dY = mView.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                mView.setX(event.getRawX() + dX);
                mView.setY(event.getRawY() + dY);
                break;
        }
        return true;
    }
}
