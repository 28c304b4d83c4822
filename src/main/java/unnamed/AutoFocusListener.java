/*
 * Posts an IndexedRunnable with index 8 to the owner's handler on every auto-focus completion,
 * whether or not focus succeeded.
 */
package unnamed;

import android.hardware.Camera;

public final class AutoFocusListener implements Camera.AutoFocusCallback {
    public final CameraController owner;

    public AutoFocusListener(CameraController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        this.owner.handler.post(new IndexedRunnable(this, 8));
    }
}
