/*
 * Wraps one nullable Boolean result, null by default, so it can be true, false or unset.
 */
package com.valrera.petpal.core.entity.user

data class UserDoctorCheckResponseNetEntity (
    val result: Boolean? = null
)
