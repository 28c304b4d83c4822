/*
 * Gives the camera permission name and checks whether it is granted, through a shared singleton;
 * isEveryRequest answers whether the system would show a rationale for the camera.
 */
package com.valrera.petpal.os.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public final class CameraPermissionManager {
    public static final CameraPermissionManager INSTANCE = new CameraPermissionManager();

    private CameraPermissionManager() {
    }

    public final String getPermissionName() {
        return Manifest.permission.CAMERA;
    }

    public final boolean hasPermission(final Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean isEveryRequest(final AppCompatActivity activity) {
        // When the permission is already granted the result is false and the activity is never
        // asked; otherwise the result is whatever shouldShowRequestPermissionRationale returns,
        // which is false on the first request and after a permanent denial.
        if (this.hasPermission(activity)) {
            return false;
        }
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
    }
}
