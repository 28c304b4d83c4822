/*
 * Holds an optional username and hxToken string pair, both null unless passed in.
 */
package com.valrera.petpal.core.entity.user

data class UserHxTokenNetEntity (
    val username: String? = null,
    val hxToken: String? = null
)
