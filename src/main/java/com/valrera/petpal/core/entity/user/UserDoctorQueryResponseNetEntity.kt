/*
 * Wraps a single optional doctorUserId string that stays null when the constructor omits it.
 */
package com.valrera.petpal.core.entity.user

data class UserDoctorQueryResponseNetEntity (
    val doctorUserId: String? = null
)
