/*
 * Takes a JSON payment request from the web page, parses it with Gson and sends it by payChannel
 * to WeChat or Alipay payment through the inherited paymentViewModel. The whole flow runs in a
 * lifecycleScope coroutine, which lets the non-suspend entry point call the suspend channel
 * methods. Each outcome is logged, shown as a toast and sent back to the page through
 * noticePayResult with a channel name and a numeric status. If a required field is missing, the
 * channel methods report status 0 themselves and return before the view model is called. Otherwise
 * the one PaymentCallback built in nativePay reports the final status.
 */
package com.valrera.petpal.activity.web

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.payment.PaymentViewModel
import com.valrera.petpal.core.entity.payment.model.AlipayPayParams
import com.valrera.petpal.core.entity.payment.model.PaymentCallback
import com.valrera.petpal.core.entity.payment.model.PaymentResult
import com.valrera.petpal.core.entity.payment.model.WeChatPayParams
import com.valrera.petpal.core.entity.web.bridge.WebToNativePayEntity
import com.valrera.petpal.os.fast.toast
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * Web11WebToNativePayActivity
 *
 * WebView页面的Activity，继承自Web10NativeToWebActivity。
 * 专门用于处理H5网页调用原生App的支付逻辑。
 *
 * 【核心职责】
 * - 提供支付相关的Web调用Native方法，支持微信支付与支付宝支付；
 * - 根据不同的支付渠道（APP_WECHAT、APP_ALIPAY）调用对应的原生支付方法；
 * - 处理支付流程，包括参数校验、未安装应用、取消、成功、失败回调；
 * - 通过 noticePayResult 将支付结果回传至H5端；
 * - 记录详细日志，便于支付链路问题排查。
 *
 * 支付调用通过父类提供的 PaymentViewModel 完成。
 *
 * @see Web10NativeToWebActivity 父类
 * @see PaymentViewModel 微信支付与支付宝支付的调用封装
 */
open class Web11WebToNativePayActivity : Web10NativeToWebActivity() {

    /**
     * A var rather than a constant so that setTAG can replace it. Every log call in this class
     * reads TAG when it runs, so a new value changes the tag of all later log lines.
     */
    private var TAG = "Web11WebToNativePayActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * H5调用的原生支付入口
     *
     * 解析H5传入的支付参数JSON，根据 payChannel 分发到微信（APP_WECHAT）或支付宝（APP_ALIPAY）支付。
     * 支付结果通过 noticePayResult 回传H5（失败=0/成功=1/取消=2/未安装=3/渠道不支持或异常=4）。
     *
     * @param params H5传入的支付参数JSON字符串
     */
    fun nativePay(params: String) {
        // Only the first 200 characters are logged, and take returns the whole string when it is
        // shorter. This line runs before the coroutine starts, so it logs even if the scope is
        // already cancelled.
        PplogHelper.debug(TAG, "Payment-[START] nativePay 开始，参数: ${params.take(200)}...")
        // Parsing, dispatch and the suspend payment calls all run inside this coroutine, and every
        // exception except cancellation is handled by the catch at the end.
        lifecycleScope.launch {
            try {
                // Step 1：解析支付参数
                PplogHelper.debug(TAG, "Payment-[STEP1] 开始解析支付参数")
                // Malformed JSON makes Gson throw, and the generic catch below turns that into
                // status 4 with the channel "UNKNOWN".
                val entity = Gson().fromJson(params, WebToNativePayEntity::class.java)
                PplogHelper.debug(TAG, "Payment-[STEP1] 解析支付参数成功，payChannel: ${entity.payChannel}")

                // Step 2：判断支付类型
                val payChannel = entity.payChannel
                PplogHelper.debug(TAG, "Payment-[STEP2] 判断支付类型，payChannel: $payChannel")

                // 支付方式名称（用于日志）
                val paymentTypeTag = when {
                    // String?.equals with ignoreCase returns false for a null receiver, so a null
                    // payChannel falls through to "UNKNOWN". For example, "app_wechat" gives
                    // "WECHAT".
                    payChannel.equals("APP_WECHAT", ignoreCase = true) -> "WECHAT"
                    payChannel.equals("APP_ALIPAY", ignoreCase = true) -> "ALIPAY"
                    else -> "UNKNOWN"
                }

                // 回传给H5的渠道名：已知渠道统一大写，未知渠道原样返回，为空时为 UNKNOWN
                val normalizedPayChannel = when {
                    // The case-insensitive matches are checked before the null test. So
                    // "app_alipay" becomes "APP_ALIPAY", "UnionPay" is returned unchanged, and
                    // only null becomes "UNKNOWN".
                    payChannel.equals("APP_WECHAT", ignoreCase = true) -> "APP_WECHAT"
                    payChannel.equals("APP_ALIPAY", ignoreCase = true) -> "APP_ALIPAY"
                    payChannel == null -> "UNKNOWN"
                    else -> payChannel
                }

                // 各支付回调：记录日志、Toast 提示并回传结果给H5
                val callback = object : PaymentCallback {
                    // All four callbacks capture normalizedPayChannel, so the page always gets
                    // back the channel name worked out above, whichever callback fires.
                    override fun onPaymentAppNotInstalled(orderId: String, errorMsg: String) {
                        PplogHelper.warn(TAG, "Payment-[${paymentTypeTag}]-[CALLBACK-NOT-INSTALLED] 未安装支付应用，订单ID: $orderId, 错误: $errorMsg")
                        toast("未安装支付应用：$errorMsg", this@Web11WebToNativePayActivity)
                        noticePayResult(normalizedPayChannel, 3)
                    }

                    override fun onPaymentCanceled(orderId: String) {
                        PplogHelper.debug(TAG, "Payment-[${paymentTypeTag}]-[CALLBACK-CANCELED] 支付取消，订单ID: $orderId")
                        toast("支付已取消", this@Web11WebToNativePayActivity)
                        noticePayResult(normalizedPayChannel, 2)
                    }

                    override fun onPaymentFailed(orderId: String, errorMsg: String) {
                        PplogHelper.warn(TAG, "Payment-[${paymentTypeTag}]-[CALLBACK-FAILED] 支付失败，订单ID: $orderId, 错误信息: $errorMsg")
                        toast("支付失败：$errorMsg", this@Web11WebToNativePayActivity)
                        noticePayResult(normalizedPayChannel, 0)
                    }

                    override fun onPaymentSuccess(orderId: String, result: PaymentResult) {
                        // Unlike the other callbacks, the success log takes its tag from
                        // result.paymentType and not from paymentTypeTag.
                        PplogHelper.debug(TAG, "Payment-[${result.paymentType.name}]-[CALLBACK-SUCCESS] 支付成功，订单ID: $orderId")
                        toast("支付成功", this@Web11WebToNativePayActivity)
                        noticePayResult(normalizedPayChannel, 1)
                    }
                }

                // Step 3：调起微信支付
                if (payChannel.equals("APP_WECHAT", ignoreCase = true)) {
                    PplogHelper.debug(TAG, "Payment-[WECHAT]-[STEP3] 识别为微信支付，开始调起")
                    // Exceptions thrown inside payWithWeChat, or inside the view model call it
                    // makes, reach the generic catch below and are reported as status 4.
                    payWithWeChat(entity, callback)

                } else if (payChannel.equals("APP_ALIPAY", ignoreCase = true)) {
                    // Step 3：调起支付宝支付
                    PplogHelper.debug(TAG, "Payment-[ALIPAY]-[STEP3] 识别为支付宝支付，开始调起")
                    payWithAlipay(entity, callback)

                } else {
                    // 不支持的支付渠道
                    PplogHelper.warn(TAG, "Payment-[ERROR] 不支持的支付渠道: $payChannel")
                    toast("不支持的支付渠道：$payChannel", this@Web11WebToNativePayActivity)
                    // The page gets its own channel string back here, for example "UnionPay",
                    // because normalizedPayChannel keeps unknown names as they are.
                    noticePayResult(normalizedPayChannel, 4)
                }

            } catch (e: CancellationException) {
                // CancellationException is rethrown first so that cancelling the coroutine is not
                // turned into a status-4 report by the generic catch that follows.
                throw e
            } catch (e: Exception) {
                // 解析参数或调起支付异常
                PplogHelper.errorWithThrowable(TAG, "Payment-[ERROR] 解析参数或调用支付异常：${e.message}", e)
                toast("支付参数错误：${e.message}", this@Web11WebToNativePayActivity)
                // The fixed "UNKNOWN" is used because the exception may have been thrown before
                // payChannel or normalizedPayChannel existed, for example during parsing.
                noticePayResult("UNKNOWN", 4)
            }
        }
    }

    /**
     * 微信支付处理
     *
     * 从 WebToNativePayEntity 取出微信支付参数，进行非空校验后调用 paymentViewModel.payWeChat。
     * 支付结果通过 [callback] 回调。
     *
     * 必需字段（任一为空或空白时提示并回传失败）：
     * prepayId、paySign、merchantId、nonceStr、timestamp、packageValue
     */
    private suspend fun payWithWeChat(entity: WebToNativePayEntity, callback: PaymentCallback) {
        PplogHelper.debug(TAG, "Payment-[WECHAT]-[STEP4] 进入微信支付方法")

        val prepayId = entity.prepayId
        val paySign = entity.paySign
        val merchantId = entity.merchantId
        val nonceStr = entity.nonceStr
        val timestamp = entity.timestamp
        val packageValue = entity.packageValue

        // 校验所有必需的支付参数，缺少任何一项即提示并回传失败
        when {
            // The branches are checked in order and the first blank field wins. If both prepayId
            // and paySign are blank, only the prepayId message is shown and one status 0 is sent.
            prepayId.isNullOrBlank() -> {
                PplogHelper.warn(TAG, "Payment-[WECHAT]-[ERROR] 微信支付参数不完整：prepayId 为空，终止支付流程")
                toast("微信支付参数不完整：prepayId 不能为空", this@Web11WebToNativePayActivity)
                noticePayResult("APP_WECHAT", 0)
                return
            }
            paySign.isNullOrBlank() -> {
                PplogHelper.warn(TAG, "Payment-[WECHAT]-[ERROR] 微信支付参数不完整：paySign 为空，终止支付流程")
                toast("微信支付参数不完整：paySign 不能为空", this@Web11WebToNativePayActivity)
                noticePayResult("APP_WECHAT", 0)
                return
            }
            merchantId.isNullOrBlank() -> {
                PplogHelper.warn(TAG, "Payment-[WECHAT]-[ERROR] 微信支付参数不完整：merchantId 为空，终止支付流程")
                toast("微信支付参数不完整：merchantId 不能为空", this@Web11WebToNativePayActivity)
                noticePayResult("APP_WECHAT", 0)
                return
            }
            nonceStr.isNullOrBlank() -> {
                PplogHelper.warn(TAG, "Payment-[WECHAT]-[ERROR] 微信支付参数不完整：nonceStr 为空，终止支付流程")
                toast("微信支付参数不完整：nonceStr 不能为空", this@Web11WebToNativePayActivity)
                noticePayResult("APP_WECHAT", 0)
                return
            }
            timestamp.isNullOrBlank() -> {
                PplogHelper.warn(TAG, "Payment-[WECHAT]-[ERROR] 微信支付参数不完整：timestamp 为空，终止支付流程")
                toast("微信支付参数不完整：timestamp 不能为空", this@Web11WebToNativePayActivity)
                noticePayResult("APP_WECHAT", 0)
                return
            }
            packageValue.isNullOrBlank() -> {
                PplogHelper.warn(TAG, "Payment-[WECHAT]-[ERROR] 微信支付参数不完整：packageValue 为空，终止支付流程")
                toast("微信支付参数不完整：packageValue 不能为空", this@Web11WebToNativePayActivity)
                noticePayResult("APP_WECHAT", 0)
                return
            }
        }

        // 参数摘要日志（prepayId、nonceStr 截断，paySign 不输出）
        PplogHelper.debug(TAG,
            "Payment-[WECHAT]-[STEP4.1] 所有支付参数校验通过，" +
            "prepayId: ${prepayId.take(20)}..., " +
            "paySign: 已提供, " +
            "merchantId: $merchantId, " +
            "nonceStr: ${nonceStr.take(20)}..., " +
            "timestamp: ${timestamp}, " +
            "packageValue: $packageValue"
        )

        // 返回值表示支付是否已调起，不代表支付结果（结果由 callback 回调）
        PplogHelper.debug(TAG, "Payment-[WECHAT]-[STEP5] 准备调用 paymentViewModel.payWeChat，" +
            "prepayId: ${prepayId.take(20)}...")
        // After the when, all six locals are smart-cast to non-null String, which is why take(20)
        // above needs no null check. The WeChatPayParams arguments are positional and all of them
        // are Strings, so swapping their order would still compile but would fill the wrong
        // fields.
        val result = paymentViewModel.payWeChat(
            this@Web11WebToNativePayActivity,
            WeChatPayParams(
                merchantId,
                prepayId,
                packageValue,
                nonceStr,
                timestamp,
                paySign
            ),
            callback
        )
        // The result only shows whether payment was launched; it is logged and nothing else uses
        // it. The page learns the outcome only through the callback.
        PplogHelper.debug(TAG, "Payment-[WECHAT]-[STEP6] paymentViewModel.payWeChat 调用完成，返回结果: $result")
    }

    /**
     * 支付宝支付处理
     *
     * 从 WebToNativePayEntity 取出支付宝订单串 orderStr，进行非空校验后调用 paymentViewModel.payAlipay。
     * 支付结果通过 [callback] 回调；orderStr 为空或空白时提示并回传失败。
     */
    private suspend fun payWithAlipay(entity: WebToNativePayEntity, callback: PaymentCallback) {
        PplogHelper.debug(TAG, "Payment-[ALIPAY]-[STEP4] 进入支付宝支付方法")

        val orderStr = entity.orderStr

        // 校验订单串，为空即提示并回传失败
        PplogHelper.debug(TAG, "Payment-[ALIPAY]-[STEP4.1] 检查订单号，orderStr: ${if (orderStr.isNullOrBlank()) "为空" else "${orderStr.take(50)}..."}")
        // A blank order string ends the flow here with status 0, and the view model is not called,
        // so no callback fires.
        if (orderStr.isNullOrBlank()) {
            PplogHelper.warn(TAG, "Payment-[ALIPAY]-[ERROR] 支付宝订单号为空，终止支付流程")
            toast("支付宝订单号不能为空", this@Web11WebToNativePayActivity)
            noticePayResult("APP_ALIPAY", 0)
            return
        }

        // Only the length is logged at this step; the earlier log line already recorded the first
        // 50 characters.
        PplogHelper.debug(TAG, "Payment-[ALIPAY]-[STEP5] 准备调用 paymentViewModel.payAlipay，订单号长度: ${orderStr.length}")
        val result = paymentViewModel.payAlipay(
            this@Web11WebToNativePayActivity,
            AlipayPayParams(orderStr),
            callback
        )
        // As with WeChat, this return value is only logged. The final status reaches the page
        // through the callback passed to payAlipay.
        PplogHelper.debug(TAG, "Payment-[ALIPAY]-[STEP6] paymentViewModel.payAlipay 调用完成，返回结果: $result")
    }
}
