package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrera.petpal.activity.Base18ActivityResultLauncherActivity;

import java.util.Map;

/**
 * The result callback of Base18ActivityResultLauncherActivity's three launchers; kind picks the
 * launcher: 0 activity result, 1 permission result, 2 directory picker.
 */
public final class LauncherCallback implements ActivityResultCallback {
    public final Base18ActivityResultLauncherActivity activity;
    public final int kind;

    public LauncherCallback(Base18ActivityResultLauncherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                Base18ActivityResultLauncherActivity.dispatchActivityResult(activity, (ActivityResult) result);
                break;
            case 1:
                Base18ActivityResultLauncherActivity.dispatchPermissionResult(activity, (Map) result);
                break;
            default:
                Base18ActivityResultLauncherActivity.dispatchDirectoryPickerResult(activity, (Uri) result);
                break;
        }
    }
}
