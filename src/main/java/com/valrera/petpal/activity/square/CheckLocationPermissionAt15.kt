/*
 * Only forwards to checkLocationPermission and adds no other steps.
 */
package com.valrera.petpal.activity.square

suspend fun AddNoteActivity.CheckLocationPermissionAt15(){
    checkLocationPermission()
}
