/*
 * Adapts four static handlers of CameraMultiPhotoActivity to a one-argument function, each
 * receiving the stored activity and the argument. The kind picks the handler: kinds 0 to 2 expect
 * a View, and any other kind expects a BackPressHandler.
 */
package unnamed;

import android.view.View;

import com.valrera.petcamera.CameraMultiPhotoActivity;
import kotlin.jvm.functions.Function1;

public final class CameraMultiPhotoCallback implements Function1 {

    public final int kind;
    public final CameraMultiPhotoActivity activity;

    public CameraMultiPhotoCallback(CameraMultiPhotoActivity cameraMultiPhotoActivity, int i) {
        this.kind = i;
        this.activity = cameraMultiPhotoActivity;
    }
    @Override
    public final Object invoke(Object obj) {
        // The argument is cast unchecked, so a type that doesn't match the kind throws
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                return CameraMultiPhotoActivity.s(this.activity, (View) obj);
            case 1:
                return CameraMultiPhotoActivity.q(this.activity, (View) obj);
            case 2:
                return CameraMultiPhotoActivity.p(this.activity, (View) obj);
            default:
                return CameraMultiPhotoActivity.r(this.activity, (BackPressHandler) obj);
        }
    }
}
