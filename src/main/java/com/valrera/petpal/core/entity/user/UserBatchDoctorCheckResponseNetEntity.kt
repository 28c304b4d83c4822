/*
 * Pairs a user id with a nullable Boolean result; both default to null.
 */
package com.valrera.petpal.core.entity.user

data class UserBatchDoctorCheckResponseNetEntity(
    val result: Boolean? = null,
    val userId: String? = null,
)
