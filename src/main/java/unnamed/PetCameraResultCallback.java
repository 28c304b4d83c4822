/*
 * Receives the outcome of picking images from the album for a pet camera screen. Policy 0 treats
 * the host as a single-result camera activity; any other policy casts it to
 * CameraMultiPhotoActivity. The activity turns picked LocalMedia items into paths. With no usable
 * path, the audit state is reset, the album hidden and a short toast shown; otherwise follow-up
 * work is posted to the album container.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.valrera.petcamera.BasePetCameraActivity;
import com.valrera.petcamera.CameraMultiPhotoActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class PetCameraResultCallback implements ImagePickCallback {
    public final BasePetCameraActivity activity;
    public final int policy;

    public PetCameraResultCallback(BasePetCameraActivity activity, int n) {
        this.policy = n;
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        int policy = this.policy        ;
        switch (policy) {
            case 0:
                BasePetCameraActivity activity = this.activity;
                activity.resetRealtimeAuditState();
                // Cancelling resets audit state and hides the album.
                activity.getAlbumContainer()                    .setVisibility(View.GONE);
                break;
            default:
                // The cast throws ClassCastException if a non-zero policy is used with a plain
                // BasePetCameraActivity.
                CameraMultiPhotoActivity activity2 = (CameraMultiPhotoActivity) this.activity;
                activity2.resetRealtimeAuditState();
                activity2.getAlbumContainer().setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResult(ArrayList result) {
        int policy = this.policy        ;
        // A null result leaves this empty list, which takes the failure branch below.
        List paths = EmptyList.INSTANCE;

        switch (policy) {
            case 0:
                if (result != null) {
                    paths = new ArrayList();
                    int i = 0;
                    int size = result.size();

                    while (i < size) {
                        ++i;
                        Object item = result.get(i - 1);
                        // Items whose path the activity cannot resolve come back null and are
                        // skipped.
                        String path = this.activity.toResultPath((LocalMedia) item);

                        if (path != null) {
                            paths.add(path);
                        }
                    }
                }

                List selectedPaths = paths;

                if (paths.isEmpty()) {
                    BasePetCameraActivity activity = this.activity;
                    activity.resetRealtimeAuditState();
                    activity.getAlbumContainer()
                            .setVisibility(View.GONE);
                    Toast.makeText(this.activity, "\u9009\u62e9\u5931\u8d25",
                            Toast.LENGTH_SHORT).show();

                } else {
                    // Posting runs the handling of the selected paths later on the view's thread,
                    // not inside this callback.
                    this.activity.getAlbumContainer().post(new AlbumPathsResultRunnable(this.activity, selectedPaths));

                }
                break;

            default:
                CameraMultiPhotoActivity activity2 = (CameraMultiPhotoActivity) this.activity;
                List collectedPaths = paths;
                if (result != null) {
                    collectedPaths = new ArrayList();

                    for (final Object item2 : result) {
                        String path = activity2.toResultPath((LocalMedia) item2);
                        if (path != null) {
                            collectedPaths.add(path);
                        }
                    }
                }

                List selected = collectedPaths;

                if (collectedPaths.isEmpty()) {
                    activity2.resetRealtimeAuditState();
                    activity2.getAlbumContainer().setVisibility(View.GONE);
                    Toast.makeText(activity2, "\u9009\u62e9\u5931\u8d25", Toast.LENGTH_SHORT).show();
                } else {
                    // only as many paths as there are free slots left
                    int remaining = activity2.state.maxCount - activity2.state.selected.size();
                    // Clamped because take throws on a negative count, which happens when more
                    // photos are already selected than maxCount allows.
                    if (remaining < 0) {
                        remaining = 0;
                    }

                    // With maxCount 9, 7 already selected and 5 picked, remaining is 2, so only
                    // the first two picked paths are added. The state object is replaced on each
                    // add through withPath.
                    for (String path : (List<String>) CollectionsKt.take((Iterable) selected, remaining)) {
                        activity2.state = activity2.state.withPath(path);
                    }

                    // Posted even when no free slot was left and no path was added.
                    activity2.getAlbumContainer().post(new MultiPhotoActivityRunnable(activity2, 1));
                }
                break;
        }
    }
}
