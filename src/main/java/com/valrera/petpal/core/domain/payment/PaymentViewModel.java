/*
 * Starts Alipay and WeChat payments and forwards WeChat result codes. Each call logs a shortened
 * identifier under the current tag, then hands off to the injected IPaymentAction.
 */
package com.valrera.petpal.core.domain.payment;

import android.app.Activity;

import com.valrera.petpal.core.domain.viewmodel.NetViewModel;
import com.valrera.petpal.core.entity.payment.model.AlipayPayParams;
import com.valrera.petpal.core.entity.payment.model.PaymentCallback;
import com.valrera.petpal.core.entity.payment.model.WeChatPayParams;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import unnamed.DebugUtils;
import unnamed.PplogHelper;

public class PaymentViewModel extends NetViewModel {
    private final IPaymentAction paymentAction;
    /**
     * Changed through setTAG and read through getTAG by all three log calls below, so a new tag
     * affects later logs.
     */
    private String TAG = "PaymentViewModel";

    public PaymentViewModel(IPaymentAction paymentAction) {
        this.paymentAction = paymentAction;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void setTAG(String s) {
        TAG = s;
    }

    /**
     * 发起支付宝支付
     */
    public final Object payAlipay(Activity activity, AlipayPayParams params, PaymentCallback callback, Continuation<? super Boolean> $completion) {
        // Logs at most the first 50 characters of the order string and always appends "...". For
        // example, a 30-character string is logged whole, followed by "...".
        PplogHelper.debug(
                getTAG(),
                "函数（payAlipay），订单号: " + StringsKt.take(params.getOrderStr(), 50) + "..."
        );
        // Uses the Kotlin suspend convention: the returned Object is either the Boolean outcome or
        // a suspension marker, and the result then goes to $completion.
        return paymentAction.payAlipay(activity, params, callback, $completion);
    }

    /**
     * 发起微信支付
     */
    public final Object payWeChat(Activity activity, WeChatPayParams params, PaymentCallback callback, Continuation<? super Boolean> $completion) {
        // Same pattern, but the prepay id is cut to 20 characters.
        PplogHelper.debug(
                getTAG(),
                "函数（payWeChat），prepayId: " + StringsKt.take(params.getPrepayId(), 20) + "..."
        );
        return paymentAction.payWeChat(activity, params, callback, $completion);
    }

    /**
     * 处理微信支付结果回调
     */
    public final void handleWeChatPayResult(int errCode) {
        DebugUtils.logInt(errCode, "函数（handleWeChatPayResult），errCode: ", getTAG());
        // Only the code is forwarded; the second argument is always null here.
        paymentAction.handlePaymentResult(errCode, null);
    }
}
