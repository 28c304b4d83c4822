/*
 * Pairs a business code string with a phone number, and both are required.
 */
package com.valrera.petpal.core.entity.user

data class RequestSendSmsNetEntity(
    val bizCode: String,
    val phone: String
)
