/*
 * Holds a page string plus a benefit code; neither has a default value.
 */
package com.valrera.petpal.core.entity

data class RequestMemberNetEntity(
    val page: String,
    val benefitCode: String
)
