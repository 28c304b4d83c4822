/*
 * Redeems a benefit code through customerBenefitBusinessViewModel and, on success, opens a web
 * page built from the web base URL and a serialized thanks entity. Errors reported by the request
 * are shown as a toast when they carry a message.
 */
package com.valrera.petpal.activity

import com.valrera.petpal.core.domain.customerbenefit.CustomerBenefitViewModel
import com.valrera.petpal.core.entity.RequestThanksNetEntity
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.os.fast.toast
import com.google.gson.Gson
import unnamed.AppLogger

/**
 * 处理客户权益二维码兑换
 *
 * 返回信息看[CustomerBenefitViewModel]
 *
 * @param benefitCode 权益包兑换码
 */
internal suspend fun Base62JumpActivity.tryHandleCustomerBenefitWebUrl(
    benefitCode: String,
) {
    AppLogger.debug(getTAG(), "tryHandleCustomerBenefitWebUrl，" +
            "命中客户权益二维码兑换，开始请求兑换接口"
    )

    val exchangeResult: Boolean? =
        customerBenefitBusinessViewModel.requestExchangeQrCodeBenefit(
            benefitCode,
        ) { error ->
            error.message?.let { toast(it, this) }
        }
    AppLogger.debug(getTAG(), "tryHandleCustomerBenefitWebUrl，" +
            "客户权益二维码兑换接口结果 exchangeResult=$exchangeResult"
    )
    // A null or false result means no redemption, so nothing follows beyond the earlier logs and
    // any error toast.
    if (true == exchangeResult) {
        toast("兑换权益包成功", this)

        val baseHtmlUrl = baseUrlProvider.getWebBaseUrl()
        val thanksEntityStr = Gson()
            .toJson(RequestThanksNetEntity("vipPaySuccess"))
        val finalWebJsUrl = obtainWebJsUrlWithTitle(baseHtmlUrl, thanksEntityStr)

        toWebJsActivity(finalWebJsUrl,
            previousJumpTask = true
        )
    }
}
