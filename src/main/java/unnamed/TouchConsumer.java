package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener whose result depends only on kind; it never reads the view or the event.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    // Kinds 0 and 1 consume the touch; any other kind lets it pass through.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
