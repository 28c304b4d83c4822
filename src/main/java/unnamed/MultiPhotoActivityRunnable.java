package unnamed;

import android.view.View;
import com.valrera.petcamera.CameraMultiPhotoActivity;

/**
 * Posted to the album container of the multi-photo camera once album picks have joined the
 * selection (action 1): the album is hidden, the page re-rendered and the live audit restarted.
 * Any other action only re-renders the page.
 */
public final class MultiPhotoActivityRunnable implements Runnable {
    public final CameraMultiPhotoActivity activity;
    public final int action;

    public MultiPhotoActivityRunnable(CameraMultiPhotoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (action == 1) {
            activity.getAlbumContainer().setVisibility(View.GONE);
            activity.renderCapturePage();
            activity.resetRealtimeAuditState();
            return;
        }
        activity.renderCapturePage();
    }
}
