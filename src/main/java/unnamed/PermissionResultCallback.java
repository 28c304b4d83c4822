/*
 * Sends a permission result map to one of the activity's static handlers, chosen by kind: 0 goes
 * to handleMicrophoneResult and any other value to handleCameraAndStorageResult.
 */
package unnamed;

import com.valrera.petpal.activity.Base22PermissionActivity;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Base22PermissionActivity activity;

    public PermissionResultCallback(Base22PermissionActivity base22PermissionActivity, int i) {
        this.kind = i;
        this.activity = base22PermissionActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Base22PermissionActivity base22PermissionActivity = this.activity;
        // The cast expects the launcher to deliver a Map. Any other result type throws
        // ClassCastException before either handler runs.
        Map result = (Map) obj;
        switch (i) {
            case 0:
                Base22PermissionActivity.handleMicrophoneResult(base22PermissionActivity, result);
                return;
            default:
                Base22PermissionActivity.handleCameraAndStorageResult(base22PermissionActivity, result);
                return;
        }
    }
}
