/*
 * Watches device orientation and, when the display rotation differs from the one stored in
 * CameraScanState, records the new rotation and posts a delayed job to the camera preview.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.CameraPreview;

public final class CameraOrientationListener extends OrientationEventListener {
    public final CameraScanState state;

    public CameraOrientationListener(CameraScanState cameraScanState, Context context) {
        // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL.
        super(context, 3);
        this.state = cameraScanState;
    }

    // Schedules a preview update when the display rotation has changed.
    @Override
    public final void onOrientationChanged(int i) {
        CameraScanState cameraScanState = this.state;
        WindowManager windowManager = (WindowManager) cameraScanState.windowManager;
        ActionHolderLibraryCopies actionHolder = (ActionHolderLibraryCopies) cameraScanState.actionHolder;
        // Nothing happens while either the window manager or the action holder is unset.
        if (windowManager != null && actionHolder != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();
            // The raw angle i is ignored and only a change in the display's rotation constant
            // counts, so small tilts post nothing.
            if (rotation != cameraScanState.rotation) {
                cameraScanState.rotation = rotation;
                ((CameraPreview) actionHolder.target).c.postDelayed(new IndexedRunnable(actionHolder, 20), 250L);
            }
        }
    }
}
