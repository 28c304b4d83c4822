/*
 * Gesture listener that reports every double tap as unhandled by returning false, leaving all
 * other gestures to the SimpleOnGestureListener defaults.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.TimePickerView;

public final class DoubleTapIgnoringListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onDoubleTap(MotionEvent unused) {
        int ignored = TimePickerView.b;
        return false;
    }
}
