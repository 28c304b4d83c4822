/*
 * Runs member and benefit network calls for the UI through NetViewModel.tryCatchError, so each
 * call returns a nullable result instead of the raw entity. Most methods log their arguments under
 * TAG, forward them to IMemberNet and return the result unchanged. requestUserLevelFromNetwork
 * also writes the fetched level back into the cached user info through IMyAccountRepository, so
 * callers that read that cache must run after it completes.
 */
package com.valrera.petpal.core.domain.member

import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitExchangeQrCodeRequestNetEntity
import com.valrera.petpal.core.entity.inquiry.InquiryBenefitValueNetEntity
import com.valrera.petpal.core.entity.map.toUserLevelCacheEntity
import com.valrera.petpal.core.entity.member.BenefitCheckNetEntity
import com.valrera.petpal.core.entity.member.BenefitExchangeNetEntity
import com.valrera.petpal.core.entity.member.OtherUserLevelMemberNetEntity
import com.valrera.petpal.core.entity.member.UserLevelNetEntity
import unnamed.PplogHelper
import unnamed.StringUtils

/**
 * memberNet performs the requests; userRepository is read and written only by
 * requestUserLevelFromNetwork.
 */
class MemberViewModel(
    private val memberNet: IMemberNet,
    private val userRepository: IMyAccountRepository
) : NetViewModel() {
    /**
     * Used as the log tag for every debug call in this class.
     */
    override var TAG = "MemberViewModel"

    /**
     * 请求根据授权码查询权益信息
     * @param benefitCode 授权码
     */
    suspend fun requestBenefitCheckFromNetwork(benefitCode: String): BenefitCheckNetEntity? {
        PplogHelper.debug(TAG, "函数（requestBenefitCheckFromNetwork），参数#benefitCode: $benefitCode")
        // requestName labels the call for tryCatchError; the net call runs inside its block, so
        // any failure handling is tryCatchError's.
        return tryCatchError(
            requestName = "requestBenefitCheckFromNetwork"
        ) { memberNet.requestBenefitCheck(code = benefitCode) }
    }

    /**
     * 请求权益兑换
     * @param benefitCode 授权码
     * @param benefitType 权益类型
     */
    suspend fun requestBenefitExchangeFromNetwork(
        benefitCode: String,
        benefitType: String
    ): BenefitExchangeNetEntity? {
        PplogHelper.debug(
            TAG,
            "函数（requestBenefitExchangeFromNetwork），参数#benefitCode: $benefitCode，参数#benefitType: $benefitType"
        )
        return tryCatchError(
            requestName = "requestBenefitExchangeFromNetwork"
        ) { memberNet.requestBenefitExchange(code = benefitCode, benefitType = benefitType) }
    }

    /**
     * 请求权益预约兑码评估查询接口
     * @param benefitCode 授权码
     * @param userId 用户id，当前用户可不传
     */
    suspend fun requestBenefitValueFromNetwork(
        benefitCode: String,
        userId: String? = null
    ): InquiryBenefitValueNetEntity? {
        // userId is forwarded as is, so an omitted id reaches the interface as null.
        return tryCatchError(
            requestName = "requestBenefitValueFromNetwork"
        ) { memberNet.requestBenefitValue(code = benefitCode, userId = userId) }
    }

    /**
     * 客户权益兑换二维码兑换
     */
    suspend fun requestExchangeQrCodeBenefitFromNetwork(code: String): Boolean? {
        PplogHelper.debug(TAG, "函数（requestExchangeQrCodeBenefitFromNetwork），参数#code: $code")
        return tryCatchError(
            requestName = "requestExchangeQrCodeBenefitFromNetwork"
        ) {
            // The plain code is wrapped in the request entity the interface expects.
            memberNet.requestExchangeQrCodeBenefit(
                UserCustomerBenefitExchangeQrCodeRequestNetEntity(code = code)
            )
        }
    }

    /**
     * 请求查询他人会员等级
     * @param otherUserId 用户id
     */
    suspend fun requestOtherUserLevelMemberFromNetwork(otherUserId: String): OtherUserLevelMemberNetEntity? {
        PplogHelper.debug(
            TAG,
            "函数（requestOtherUserLevelMemberFromNetwork），参数#otherUserId: $otherUserId"
        )
        return tryCatchError(
            requestName = "requestOtherUserLevelMemberFromNetwork"
        ) { memberNet.requestOtherUserLevelMember(userId = otherUserId) }
    }

    /**
     * 请求用户等级
     */
    suspend fun requestUserLevelFromNetwork(): UserLevelNetEntity? {
        PplogHelper.debug(TAG, "函数（requestUserLevelFromNetwork）")
        // The also block runs only for a non-null result, so a request that yields null leaves the
        // cached user info untouched.
        return tryCatchError(
            requestName = "requestUserLevelFromNetwork"
        ) { memberNet.requestUserLevel() }
            ?.also {
                // Example: cached userId "u9" is kept whatever the response holds; cached "" with
                // response "u1" saves "u1"; cached "" with a null response id saves "". userLevel
                // is always replaced by the mapped response.
                val userInfo = userRepository.obtainUserInfo()
                // A blank cached user id is replaced by the one from the response
                val saveResult = userInfo.copy(
                    userId = userInfo.userId.takeUnless { StringUtils.isBlank(it) } ?: it.userId.orEmpty(),
                    userLevel = it.toUserLevelCacheEntity()
                )
                // The whole copied user info is saved, so other cached fields pass through from
                // obtainUserInfo unchanged.
                userRepository.saveUserInfo(saveResult)
            }
    }
}
