/*
 * Carries an optional Int toastType plus title and content strings, all null unless given.
 */
package com.valrera.petpal.core.entity.user

data class UserCheckInNetEntity (
    val toastType: Int? = null,
    val toastTitle: String? = null,
    val toastContent: String? = null
)
