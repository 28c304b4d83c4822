/*
 * Wraps the customer benefit calls of the injected IMemberNet so that each suspend method logs its
 * call, runs one network request inside NetViewModel.tryCatchError and returns that wrapper's
 * nullable result. The only state is memberNet and TAG, and the methods don't depend on each
 * other, so they can be called in any order.
 */
package com.valrera.petpal.core.domain.customerbenefit

import com.valrera.petpal.core.domain.member.IMemberNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.customerbenefit.GiftExchangeCodeStatusQueryNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitExchangeQrCodeRequestNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordPageNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordPageRequestNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitPackageDetailNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitQrCodeNetEntity
import unnamed.AppLogger

/**
 * 顾客权益视图模型
 *
 * 通过 [NetViewModel.tryCatchError] 包装顾客权益相关的网络请求
 */
class CustomerBenefitViewModel(
    private val memberNet: IMemberNet
) : NetViewModel() {

    /**
     * Overrides the base tag, so every AppLogger.debug line in this class is filed under this
     * name.
     */
    override var TAG = "CustomerBenefitViewModel"

    /**
     * 查询顾客权益套餐详情
     */
    suspend fun requestCustomerBenefitRelationDetail(): UserCustomerBenefitPackageDetailNetEntity? {
        AppLogger.debug(TAG, "函数（requestCustomerBenefitRelationDetail）")
        // The first argument labels the operation for tryCatchError, and no onError is passed
        // here, so callers get no error hook.
        return tryCatchError(
            "requestCustomerBenefitRelationDetail",
            block = {
                memberNet.requestCustomerBenefitRelationDetail()
            },
        )
    }


    /**
     * 兑换核销码
     *
     * @param code 核销码
     */
    suspend fun requestExchangeQrCodeBenefit(
        code: String,
        mq: mutateQueryFun = null
    ): Boolean? {
        // Writes the redemption code into the debug log as plain text.
        AppLogger.debug(TAG, "函数（requestExchangeQrCodeBenefit），参数#code: $code")
        // The request entity is built inside the block, so its construction also runs under the
        // wrapper; mq is forwarded as onError and defaults to null.
        return tryCatchError(
            "requestExchangeQrCodeBenefit",
            block = {
                val request =
                    UserCustomerBenefitExchangeQrCodeRequestNetEntity(code = code)
                memberNet.requestExchangeQrCodeBenefit(request)
            },
            onError = mq,
        )
    }

    /**
     * 查询核销码记录
     */
    suspend fun requestGenerateCodeRecord(
        request: UserCustomerBenefitGenerateCodeRecordPageRequestNetEntity
    ): UserCustomerBenefitGenerateCodeRecordPageNetEntity? {
        AppLogger.debug(TAG, "函数（requestGenerateCodeRecord）")
        // The page request is passed through unchanged, so the caller sets its paging fields.
        return tryCatchError(
            "requestGenerateCodeRecord",
            block = { memberNet.requestGenerateCodeRecord(request) },
        )
    }

    /**
     * 生成顾客权益核销码
     */
    suspend fun requestGenerateCustomerBenefitQrCode(): UserCustomerBenefitQrCodeNetEntity? {
        AppLogger.debug(TAG, "函数（requestGenerateCustomerBenefitQrCode）")
        // Like the detail query, this passes no onError.
        return tryCatchError(
            "requestGenerateCustomerBenefitQrCode",
            block = { memberNet.requestGenerateCustomerBenefitQrCode() },
        )
    }

    /**
     * 获取礼品赠送兑换码状态
     */
    suspend fun requestGiftExchangeCodeStatus(exchangeCode: String, mq: mutateQueryFun = null): GiftExchangeCodeStatusQueryNetEntity? {
        AppLogger.debug(TAG, "函数（requestGiftExchangeCodeStatus），参数#exchangeCode: $exchangeCode")
        // Unlike requestExchangeQrCodeBenefit, the code goes to memberNet as a bare string rather
        // than in a request entity.
        return tryCatchError(
            "requestGiftExchangeCodeStatus",
            block = {
                memberNet.requestGiftExchangeCodeStatus(exchangeCode)

            },
            onError = mq
        )
    }


}
