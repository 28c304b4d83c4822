/*
 * Serves member, level and customer-benefit calls by building a request entity from the arguments,
 * sending it through the injected MemberV1NetApi and returning whatever handleApiResponse gives
 * back for the response. Every method runs inside executeNetworkRequest from BaseNetworkService,
 * so that wrapper's behaviour applies to each call in the same way. The class keeps no state
 * besides the API reference, so the methods have no required order and can be called
 * independently.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.member.IMemberNet
import com.valrera.petpal.core.entity.customerbenefit.GiftExchangeCodeStatusQueryNetEntity
import com.valrera.petpal.core.entity.customerbenefit.GiftExchangeCodeStatusQueryRequestNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitExchangeQrCodeRequestNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordPageNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordPageRequestNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitPackageDetailNetEntity
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitQrCodeNetEntity
import com.valrera.petpal.core.entity.inquiry.InquiryBenefitValueNetEntity
import com.valrera.petpal.core.entity.inquiry.RequestInquiryBenefitValueNetEntity
import com.valrera.petpal.core.entity.member.BenefitCheckNetEntity
import com.valrera.petpal.core.entity.member.BenefitExchangeNetEntity
import com.valrera.petpal.core.entity.member.OtherUserLevelMemberNetEntity
import com.valrera.petpal.core.entity.member.RequestBenefitCheckNetEntity
import com.valrera.petpal.core.entity.member.RequestBenefitExchangeNetEntity
import com.valrera.petpal.core.entity.member.RequestOtherUserLevelMemberNetEntity
import com.valrera.petpal.core.entity.member.UserLevelNetEntity
import com.valrera.petpal.core.network.api.v1.MemberV1NetApi

/**
 * Receives its API through the constructor. It fulfils IMemberNet while reusing the request and
 * response helpers it inherits from BaseNetworkService.
 */
class MemberNetworkService(
    private val memberApi: MemberV1NetApi
) : BaseNetworkService(), IMemberNet {
    /**
     * The benefit code alone becomes the request body. The value that handleApiResponse gives back
     * is returned unchanged as the check result.
     */
    override suspend fun requestBenefitCheck(benefitCode: String): BenefitCheckNetEntity =
        executeNetworkRequest {
            val request = RequestBenefitCheckNetEntity(benefitCode)
            handleApiResponse(memberApi.requestBenefitCheckV1(request))
        }

    override suspend fun requestBenefitExchange(benefitCode: String, benefitType: String): BenefitExchangeNetEntity =
        executeNetworkRequest {
            val request = RequestBenefitExchangeNetEntity(
                benefitCode,
                benefitType,
            )
            // Unlike the other methods, this one does not return the handled API value directly.
            val enable = handleApiResponse(
                memberApi.requestBenefitExchangeV1(request)
            )
            // The handled value is wrapped as the result field of a new BenefitExchangeNetEntity,
            // so callers always get that wrapper type.
            BenefitExchangeNetEntity(result = enable)
        }

    /**
     * The nullable userId is placed into the request entity exactly as given, with no null check
     * or default, so any null is passed on to the API.
     */
    override suspend fun requestBenefitValue(
        benefitCode: String,
        userId: String?,
    ): InquiryBenefitValueNetEntity =
        executeNetworkRequest {
            handleApiResponse(
                memberApi.requestBenefitValueV1(
                    RequestInquiryBenefitValueNetEntity(
                        benefitCode,
                        userId,
                    )
                )
            )
        }

    /**
     * This call takes no arguments, so the request carries no client-built body.
     */
    override suspend fun requestCustomerBenefitRelationDetail(): UserCustomerBenefitPackageDetailNetEntity =
        executeNetworkRequest {
            handleApiResponse(memberApi.requestCustomerBenefitRelationDetailV1())
        }

    /**
     * The caller builds the full request entity. Its Boolean result is whatever handleApiResponse
     * yields for the exchange response.
     */
    override suspend fun requestExchangeQrCodeBenefit(
        request: UserCustomerBenefitExchangeQrCodeRequestNetEntity,
    ): Boolean =
        executeNetworkRequest {
            handleApiResponse(memberApi.requestExchangeQrCodeBenefitV1(request))
        }

    /**
     * The caller supplies the paging request as is, and it is forwarded without changes.
     */
    override suspend fun requestGenerateCodeRecord(
        request: UserCustomerBenefitGenerateCodeRecordPageRequestNetEntity,
    ): UserCustomerBenefitGenerateCodeRecordPageNetEntity =
        executeNetworkRequest {
            handleApiResponse(memberApi.requestGenerateCodeRecordV1(request))
        }

    /**
     * This request takes no parameters. The generated QR code entity comes back as
     * handleApiResponse returns it.
     */
    override suspend fun requestGenerateCustomerBenefitQrCode(): UserCustomerBenefitQrCodeNetEntity =
        executeNetworkRequest {
            handleApiResponse(memberApi.requestGenerateCustomerBenefitQrCodeV1())
        }

    /**
     * Only the exchange code is wrapped, using a named argument, before the status query is sent.
     */
    override suspend fun requestGiftExchangeCodeStatus(exchangeCode: String): GiftExchangeCodeStatusQueryNetEntity =
        executeNetworkRequest {
            val request = GiftExchangeCodeStatusQueryRequestNetEntity(
                exchangeCode = exchangeCode,
            )
            handleApiResponse(
                memberApi.requestGiftExchangeCodeStatusV1(request)
            )
        }

    /**
     * The other user's id is the only field set on the request.
     */
    override suspend fun requestOtherUserLevelMember(otherUserId: String): OtherUserLevelMemberNetEntity =
        executeNetworkRequest {
            val request = RequestOtherUserLevelMemberNetEntity(
                otherUserId = otherUserId,
            )
            handleApiResponse(
                memberApi.requestOtherUserLevelMemberV1(request)
            )
        }

    /**
     * This request takes no parameters. It returns the level entity produced by handleApiResponse.
     */
    override suspend fun requestUserLevel(): UserLevelNetEntity =
        executeNetworkRequest {
            handleApiResponse(memberApi.requestUserLevelV1())
        }

}
