package com.valrera.petpal.os.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * POST_NOTIFICATIONS, like the other permission managers here: it reports the current grant and
 * never asks for it. The runtime permission exists from API 33; callers check the version.
 */
object NotificationPermissionManager {
    val permissionName: String
        get() = Manifest.permission.POST_NOTIFICATIONS

    fun hasPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED
}
