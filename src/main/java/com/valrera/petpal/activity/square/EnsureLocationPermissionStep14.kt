/*
 * Hands location permission checking straight to the activity, adding nothing.
 */
package com.valrera.petpal.activity.square

/**
 * 检查定位权限（[AddNoteVideoActivity.checkLocationPermission]）。
 */
suspend fun ensureLocationPermissionStep14(activity: AddNoteVideoActivity) {
    activity.checkLocationPermission();
}
