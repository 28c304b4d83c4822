/*
 * Reports whether the app may use Bluetooth connect, through a shared singleton whose permission
 * name and check both refer to BLUETOOTH_CONNECT.
 */
package com.valrera.petpal.os.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class BluetoothConnectPermissionManager {
    public static final BluetoothConnectPermissionManager INSTANCE = new BluetoothConnectPermissionManager();

    private BluetoothConnectPermissionManager() {
    }

    public final String getPermissionName() {
        return Manifest.permission.BLUETOOTH_CONNECT;
    }

    public final boolean hasPermission(final Context context) {
        // Below Android 12 (API S) this runtime permission does not exist, so the check reports it
        // as granted without asking the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }
}
