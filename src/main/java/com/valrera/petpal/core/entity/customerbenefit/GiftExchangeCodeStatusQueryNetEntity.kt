/*
 * Carries a gift exchange code's status; every field defaults to null.
 */
package com.valrera.petpal.core.entity.customerbenefit

data class GiftExchangeCodeStatusQueryNetEntity(
    val id: Long? = null,
    val isUsable: Boolean? = null,
    val status: String? = null,
)
