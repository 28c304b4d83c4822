/*
 * Carries a certificate name, number and id; all three are nullable but have no defaults, so each
 * must be passed.
 */
package com.valrera.petpal.core.entity.user

data class UserRealNameInfoNetEntity (
    val certName :String?,
    val certNo :String?,
    val id :String?
)
