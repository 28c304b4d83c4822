/*
 * Pairs a page string with a pet type, which is an Int rather than a string.
 */
package com.valrera.petpal.core.entity

data class RequestPhoneSkillNetEntity(
    val page: String,
    val petType: Int,
)
