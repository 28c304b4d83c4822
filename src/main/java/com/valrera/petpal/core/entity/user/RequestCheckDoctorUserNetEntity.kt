/*
 * Holds one optional user ID, which is null when it is not supplied.
 */
package com.valrera.petpal.core.entity.user

data class RequestCheckDoctorUserNetEntity(
    val userId: String? = null
)
