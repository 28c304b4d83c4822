/*
 * Holds only a required page string, with no default value.
 */
package com.valrera.petpal.core.entity

data class RequestCSNetEntity(
    val page: String,
)
