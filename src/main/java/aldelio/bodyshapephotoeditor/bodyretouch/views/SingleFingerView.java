package aldelio.bodyshapephotoeditor.bodyretouch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view the slim screen's layout holds at id tiv. The screen only finds it; it shows nothing
 * of its own.
 */
public class SingleFingerView extends FrameLayout {

    public SingleFingerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
