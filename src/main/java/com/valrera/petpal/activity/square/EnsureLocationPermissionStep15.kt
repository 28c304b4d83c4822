/*
 * Delegates to the activity's location permission check with no extra logic.
 */
package com.valrera.petpal.activity.square

/**
 * 检查定位权限（[AddNoteVideoActivity.checkLocationPermission]）。
 */
suspend fun ensureLocationPermissionStep15(activity: AddNoteVideoActivity) {
    activity.checkLocationPermission();
}
