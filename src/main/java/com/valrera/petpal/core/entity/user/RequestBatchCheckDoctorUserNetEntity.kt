/*
 * Carries the user ids to check in one batch, null by default.
 */
package com.valrera.petpal.core.entity.user

data class RequestBatchCheckDoctorUserNetEntity(
    val userIds: List<String>? = null
)
