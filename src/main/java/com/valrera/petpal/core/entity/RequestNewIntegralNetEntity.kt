/*
 * Pairs a page string with a type given as a plain string; both are required.
 */
package com.valrera.petpal.core.entity

data class RequestNewIntegralNetEntity(
    val page: String,
    val type: String
)
