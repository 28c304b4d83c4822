package unnamed;

import android.view.View;

import com.valrera.petcamera.CameraPhotoActivity;

/**
 * Click listener of the single-photo screen: 0 is the shutter, 1 retake, any other value confirm.
 */
public final class CameraPhotoClickListener implements View.OnClickListener {
    public final CameraPhotoActivity activity;
    public final int action;

    public CameraPhotoClickListener(CameraPhotoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                CameraPhotoActivity.onShutterClick(activity, view);
                return;
            case 1:
                CameraPhotoActivity.onRetakeClick(activity, view);
                return;
            default:
                CameraPhotoActivity.onConfirmClick(activity, view);
        }
    }
}
