/*
 * Picks the permission that gates reading images on the running Android version and checks it,
 * through a shared singleton. getPermissionNames gives the names to request, and hasPermission
 * tests the matching grant, so callers can request the list and later re-check under the same
 * version rules.
 */
package com.valrera.petpal.os.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImageReadPermissionManager {
    public static final ImageReadPermissionManager INSTANCE = new ImageReadPermissionManager();

    private ImageReadPermissionManager() {
    }

    public final List<String> getPermissionNames() {
        // Each branch returns a one-element list: READ_MEDIA_IMAGES from Android 13 (API TIRAMISU)
        // upward and READ_EXTERNAL_STORAGE below it; the API 34 and Q branches return the same
        // names as the branches that follow them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return CollectionsKt.listOf(Manifest.permission.READ_MEDIA_IMAGES);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return CollectionsKt.listOf(Manifest.permission.READ_MEDIA_IMAGES);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return CollectionsKt.listOf(Manifest.permission.READ_EXTERNAL_STORAGE);
        return CollectionsKt.listOf(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public final boolean hasPermission(final Context context) {
        // From Android 14 (UPSIDE_DOWN_CAKE), access to only the photos the user picked also
        // counts, so either full image access or the user-selected grant returns true, while the
        // request list names only READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            final boolean imagesGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            final boolean userSelectedGranted = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED;
            return imagesGranted || userSelectedGranted;
        }
        // Below Android 14 the nested conditional checks READ_MEDIA_IMAGES on API 33 and
        // READ_EXTERNAL_STORAGE on every older level, with the Q and pre-Q arms testing the same
        // permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_GRANTED :
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED :
                        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
