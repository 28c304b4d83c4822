/*
 * Checks whether audio recording is granted for the given context and returns RECORD_AUDIO as the
 * name to request; the class holds no state, so its single shared instance serves every caller.
 */
package com.valrera.petpal.os.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class MicrophonePermissionManager {
    public static final MicrophonePermissionManager INSTANCE = new MicrophonePermissionManager();

    private MicrophonePermissionManager() {
    }

    public final String getPermissionName() {
        return Manifest.permission.RECORD_AUDIO;
    }

    public final boolean hasPermission(final Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
}
