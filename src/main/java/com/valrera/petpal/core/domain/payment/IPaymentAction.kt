/*
 * Declares the payment contract: starting a payment generally or through Alipay or WeChat,
 * querying an order's status, checking that a payment type is usable, and passing a raw result on
 * to a callback.
 */
package com.valrera.petpal.core.domain.payment

import android.app.Activity
import android.content.Context
import com.valrera.petpal.core.entity.payment.model.AlipayPayParams
import com.valrera.petpal.core.entity.payment.model.PaymentCallback
import com.valrera.petpal.core.entity.payment.model.PaymentEnvironmentResult
import com.valrera.petpal.core.entity.payment.model.PaymentParams
import com.valrera.petpal.core.entity.payment.model.PaymentStatusResult
import com.valrera.petpal.core.entity.payment.model.PaymentType
import com.valrera.petpal.core.entity.payment.model.WeChatPayParams

interface IPaymentAction {
    suspend fun pay(activity: Activity?,params: PaymentParams,callback: PaymentCallback?) : Boolean

    suspend fun queryPaymentStatus(orderId: String): PaymentStatusResult

    /**
     * Not a suspend function, so it can be called outside a coroutine; the result is typed Any?
     * and the callback is required.
     */
    fun handlePaymentResult(any: Any?,callback: PaymentCallback)

    /**
     * The context defaults to null, so callers may check with only the payment type.
     */
    suspend fun checkPaymentEnvironment(paymentType: PaymentType,context: Context? = null) : PaymentEnvironmentResult

    /**
     * Unlike pay, the provider-specific methods require a non-null callback.
     */
    suspend fun payAlipay(activity: Activity?, params: AlipayPayParams, callback: PaymentCallback): Boolean

    suspend fun payWeChat(activity: Activity?, params: WeChatPayParams, callback: PaymentCallback): Boolean
}
