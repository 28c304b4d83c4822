/*
 * Forwards the call to the activity's location permission check unchanged.
 */
package com.valrera.petpal.activity.square

/**
 * 检查定位权限（[AddNoteVideoActivity.checkLocationPermission]）。
 */
suspend fun ensureLocationPermissionStep13(activity: AddNoteVideoActivity) {
    activity.checkLocationPermission()
}
