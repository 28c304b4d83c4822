package com.valrera.petpal.os.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.List;

import unnamed.CoroutineScopeFactory;

public final class VideoReadPermissionManager {
    public static final VideoReadPermissionManager INSTANCE = new VideoReadPermissionManager();

    private VideoReadPermissionManager() {
    }

    /**
     * API 33 and up asks for READ_MEDIA_VIDEO and older versions for READ_EXTERNAL_STORAGE; the 34
     * and 29 branches match the branch below them.
     */
    public final List<String> getPermissionNames() {
        if (Build.VERSION.SDK_INT >= 34) return CoroutineScopeFactory.listOf(Manifest.permission.READ_MEDIA_VIDEO);
        if (Build.VERSION.SDK_INT >= 33) return CoroutineScopeFactory.listOf(Manifest.permission.READ_MEDIA_VIDEO);
        if (Build.VERSION.SDK_INT >= 29) return CoroutineScopeFactory.listOf(Manifest.permission.READ_EXTERNAL_STORAGE);
        return CoroutineScopeFactory.listOf(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public final boolean hasPermission(final Context context) {
        // On API 34 and up, partial access to user-selected media also counts as granted, although
        // it is never requested here.
        if (Build.VERSION.SDK_INT >= 34) {
            final boolean videoGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == 0;
            final boolean userSelectedGranted = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            ) == 0;
            return videoGranted || userSelectedGranted;
        }
        return Build.VERSION.SDK_INT >= 33 ? ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_VIDEO
        ) == 0 :
                Build.VERSION.SDK_INT >= 29 ? ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ) == 0 :
                        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == 0;
    }
}
