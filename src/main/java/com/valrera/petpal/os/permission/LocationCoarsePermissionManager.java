/*
 * Checks whether approximate (coarse) location is granted for the given context and exposes the
 * permission name so callers can request it; the class holds no state, so one shared instance
 * serves every caller.
 */
package com.valrera.petpal.os.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class LocationCoarsePermissionManager {
    public static final LocationCoarsePermissionManager INSTANCE = new LocationCoarsePermissionManager();

    private LocationCoarsePermissionManager() {
    }

    public final String getPermissionName() {
        return Manifest.permission.ACCESS_COARSE_LOCATION;
    }

    public final boolean hasPermission(final Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
