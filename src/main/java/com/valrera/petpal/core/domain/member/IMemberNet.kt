/*
 * Declares the suspend network calls for membership levels, benefit codes, customer benefit
 * packages and their QR codes. Every call returns a network entity, except
 * requestExchangeQrCodeBenefit, which returns a Boolean. The calls throw or return as the
 * implementation does; MemberViewModel wraps them in tryCatchError and turns each result into a
 * nullable value.
 */
package com.valrera.petpal.core.domain.member

import com.valrera.petpal.core.entity.customerbenefit.GiftExchangeCodeStatusQueryNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitExchangeQrCodeRequestNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordPageNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordPageRequestNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitPackageDetailNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitQrCodeNetEntity
import com.valrera.petpal.core.entity.inquiry.InquiryBenefitValueNetEntity
import com.valrera.petpal.core.entity.member.BenefitCheckNetEntity
import com.valrera.petpal.core.entity.member.BenefitExchangeNetEntity
import com.valrera.petpal.core.entity.member.OtherUserLevelMemberNetEntity
import com.valrera.petpal.core.entity.member.UserLevelNetEntity

/**
 * Calls that take a code send it as given, without trimming or checking here; requestBenefitValue
 * sends a null userId when none is passed.
 */
interface IMemberNet {
    /**
     * 请求用户等级
     */
    suspend fun requestUserLevel(): UserLevelNetEntity

    /**
     * 请求根据授权码查询权益信息
     * @param code 授权码
     */
    suspend fun requestBenefitCheck(code: String): BenefitCheckNetEntity

    /**
     * 请求权益兑换
     * @param code 授权码
     * @param benefitType 权益类型
     */
    suspend fun requestBenefitExchange(code: String, benefitType: String): BenefitExchangeNetEntity

    /**
     * 请求权益预约兑码评估查询接口
     * @param code 授权码
     * @param userId 用户id，当前用户可不传
     */
    suspend fun requestBenefitValue(code: String, userId: String? = null): InquiryBenefitValueNetEntity

    /**
     * 请求查询他人会员等级
     * @param userId 用户id
     */
    suspend fun requestOtherUserLevelMember(userId: String): OtherUserLevelMemberNetEntity

    /**
     * Takes no code or user id, so the request carries nothing from the caller.
     */
    suspend fun requestCustomerBenefitRelationDetail(): UserCustomerBenefitPackageDetailNetEntity

    /**
     * 客户权益兑换二维码兑换
     */
    suspend fun requestExchangeQrCodeBenefit(request: UserCustomerBenefitExchangeQrCodeRequestNetEntity): Boolean

    /**
     * 生成客户权益包二维码
     */
    suspend fun requestGenerateCustomerBenefitQrCode(): UserCustomerBenefitQrCodeNetEntity

    /**
     * 礼品兑换状态查询接口
     */
    suspend fun requestGiftExchangeCodeStatus(code: String): GiftExchangeCodeStatusQueryNetEntity

    /**
     * 客户权益生成码记录分页查询接口
     */
    suspend fun requestGenerateCodeRecord(request: UserCustomerBenefitGenerateCodeRecordPageRequestNetEntity): UserCustomerBenefitGenerateCodeRecordPageNetEntity
}
