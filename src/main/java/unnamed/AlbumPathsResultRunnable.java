package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Ends the pet camera with the album paths the user picked (what ActionRunnable case 9 does, as its own class so
 * that the camera does not depend on ActionRunnable's other cases): RESULT_OK with the paths under
 * "valrera.pet_camera.album_internal_paths", the first one also as EXTRA_OUTPUT, where the picture selector that
 * started the camera (CustomCameraOptions) reads its result, then finish.
 */
public final class AlbumPathsResultRunnable implements Runnable {
    public final Activity activity;
    public final List paths;

    public AlbumPathsResultRunnable(Activity activity, List paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        // Copied into a new ArrayList because the extra requires that type. -1 is RESULT_OK.
        intent.putStringArrayListExtra("valrera.pet_camera.album_internal_paths", new ArrayList<>((Collection) paths));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse((String) paths.get(0)));
        activity.setResult(-1, intent);
        activity.finish();
    }
}
