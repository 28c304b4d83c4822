/*
 * Request body holding the single orderId whose payment status is queried.
 */
package com.valrera.petpal.core.entity.payment

data class RequestQueryPaymentStatusNetEntity (
    val orderId: String

)
