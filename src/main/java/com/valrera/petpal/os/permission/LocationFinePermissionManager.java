/*
 * Checks whether precise location is granted for the given context and exposes
 * ACCESS_FINE_LOCATION for requesting; the single stateless instance is shared, and coarse
 * location is checked elsewhere.
 */
package com.valrera.petpal.os.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class LocationFinePermissionManager {
    public static final LocationFinePermissionManager INSTANCE = new LocationFinePermissionManager();

    private LocationFinePermissionManager() {
    }

    public final String getPermissionName() {
        return Manifest.permission.ACCESS_FINE_LOCATION;
    }

    public final boolean hasPermission(final Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
