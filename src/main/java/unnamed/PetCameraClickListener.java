/*
 * One click listener type serves three controls of a BasePetCameraActivity. clickType 0 finishes
 * as cancelled, 1 opens the album, and any other value switches the camera.
 */
package unnamed;

import android.view.View;

import com.valrera.petcamera.BasePetCameraActivity;

public final class PetCameraClickListener implements View.OnClickListener {
    public final int clickType;
    public final BasePetCameraActivity activity;

    public PetCameraClickListener(BasePetCameraActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                this.activity.finishCanceled();
                break;
            case 1:
                this.activity.onAlbumClick();
                break;
            // Any unknown clickType switches the camera, so a wrong value still triggers that
            // action.
            default:
                this.activity.switchCamera();
                break;
        }
    }
}
