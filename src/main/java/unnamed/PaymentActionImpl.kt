package unnamed

import android.app.Activity
import android.content.Context
import com.valrera.petpal.core.domain.payment.IPaymentAction
import com.valrera.petpal.core.entity.payment.model.AlipayPayParams
import com.valrera.petpal.core.entity.payment.model.PaymentCallback
import com.valrera.petpal.core.entity.payment.model.PaymentEnvironmentResult
import com.valrera.petpal.core.entity.payment.model.PaymentParams
import com.valrera.petpal.core.entity.payment.model.PaymentStatus
import com.valrera.petpal.core.entity.payment.model.PaymentStatusResult
import com.valrera.petpal.core.entity.payment.model.PaymentType
import com.valrera.petpal.core.entity.payment.model.WeChatPayParams
import javax.inject.Inject

/**
 * Stand-in for the app's payment action (bound to IPaymentAction in di/Module): the Alipay and WeChat
 * pay SDKs are not part of this build, so no payment is started, every payment is reported as failed
 * and every order as unpaid.
 */
class PaymentActionImpl @Inject constructor() : IPaymentAction {

    override suspend fun pay(activity: Activity?, params: PaymentParams, callback: PaymentCallback?): Boolean {
        callback?.onPaymentFailed(params.orderId, UNAVAILABLE)
        return false
    }

    override suspend fun queryPaymentStatus(orderId: String): PaymentStatusResult =
        PaymentStatusResult(orderId = orderId, status = PaymentStatus.UNKNOWN, message = UNAVAILABLE)

    override fun handlePaymentResult(any: Any?, callback: PaymentCallback) {
    }

    override suspend fun checkPaymentEnvironment(paymentType: PaymentType, context: Context?): PaymentEnvironmentResult =
        PaymentEnvironmentResult(isSupported = false, reason = UNAVAILABLE)

    override suspend fun payAlipay(activity: Activity?, params: AlipayPayParams, callback: PaymentCallback): Boolean {
        callback.onPaymentFailed("", UNAVAILABLE)
        return false
    }

    override suspend fun payWeChat(activity: Activity?, params: WeChatPayParams, callback: PaymentCallback): Boolean {
        callback.onPaymentFailed(params.prepayId, UNAVAILABLE)
        return false
    }

    private companion object {
        const val UNAVAILABLE = "payment unavailable in this build"
    }
}
