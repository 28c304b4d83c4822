/*
 * Decides whether writing to shared storage needs a runtime permission on the running Android
 * version, and checks that permission through a shared singleton.
 */
package com.valrera.petpal.os.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StorageWritePermissionManager {
    public static final StorageWritePermissionManager INSTANCE = new StorageWritePermissionManager();

    private StorageWritePermissionManager() {
    }

    public final List<String> getPermissionNames() {
        // From Android 10 (API Q) the list is empty and hasPermission returns true, so a request
        // built from this list asks for nothing there; below Q, both methods use
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return CollectionsKt.emptyList();
        return CollectionsKt.listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public final boolean hasPermission(final Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED;
    }
}
