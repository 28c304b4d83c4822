/*
 * Holds a single required page string; two instances with equal page are equal.
 */
package com.valrera.petpal.core.entity

data class RequestIntegralNetEntity(
    val page: String,
)
