/*
 * Check-in award for display, holding number and description as strings.
 */
package com.valrera.petpal.core.entity.user

/**
 * Only isCheckIn has a default, so callers must supply number and desc.
 */
data class CheckInAwardUIEntity(
    val number: String,
    val desc: String,
    val isCheckIn: Boolean = false
)
