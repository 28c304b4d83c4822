/*
 * Checks whether reading phone state is granted for the given context and returns READ_PHONE_STATE
 * as the name to request, through one shared stateless instance whose private constructor blocks
 * any other instance.
 */
package com.valrera.petpal.os.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PhoneStatePermissionManager {
    public static final PhoneStatePermissionManager INSTANCE = new PhoneStatePermissionManager();

    private PhoneStatePermissionManager() {
    }

    public final String getPermissionName() {
        return Manifest.permission.READ_PHONE_STATE;
    }

    public final boolean hasPermission(final Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
