package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.ClockHandView;

/**
 * Kinds 1 and 2 of PreDrawTask, moved here as they were: Material's ClockFaceView radius update and CoordinatorLayout's
 * pre-draw pass, the libraries' own pre-draw listeners that a merging tool had put into that class. They use the
 * libraries' package-private members and nothing of the app builds them, so this file stays out of the build.
 */
final class PreDrawTaskLibraryCopies {
    private PreDrawTaskLibraryCopies() {
    }

    static void onPreDraw(PreDrawTask task, int i, Object target) {
        switch (i) {
            case 1:
                ClockFaceView clockFaceView = (ClockFaceView) target;
                ClockHandView clockHandView = clockFaceView.d;
                if (clockFaceView.isShown()) {
                    // Unregisters on the first frame where the face is shown, so the radius is
                    // computed only once.
                    clockFaceView.getViewTreeObserver().removeOnPreDrawListener(task);
                    int radius = (clockFaceView.getHeight() / 2) - clockHandView.d - clockFaceView.l;
                    // The face and hand are updated only when the radius actually changes.
                    if (radius != clockFaceView.b) {
                        clockFaceView.b = radius;
                        clockFaceView.f();
                        clockHandView.l = clockFaceView.b;
                        clockHandView.invalidate();
                        break;
                    }
                }
                break;
            case 2:
                ((CoordinatorLayout) target).t(0);
                break;
        }
    }
}
