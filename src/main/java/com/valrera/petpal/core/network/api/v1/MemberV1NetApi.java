/*
 * Declares membership level, benefit and gift code endpoints as Retrofit suspend methods, every
 * one a POST whose path constant is joined to the base URL. Calls that need input send a request
 * entity as the body. requestUserLevelV1, requestCustomerBenefitRelationDetailV1 and
 * requestGenerateCustomerBenefitQrCodeV1 send an empty body and rely on the shared client for
 * context. Each call resumes its coroutine with a NetResponse typed by the Continuation's generic
 * argument.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.customerbenefit.GiftExchangeCodeStatusQueryNetEntity;
import com.valrera.petpal.core.entity.customerbenefit.GiftExchangeCodeStatusQueryRequestNetEntity;
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitExchangeQrCodeRequestNetEntity;
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordPageNetEntity;
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordPageRequestNetEntity;
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitPackageDetailNetEntity;
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitQrCodeNetEntity;
import com.valrera.petpal.core.entity.inquiry.InquiryBenefitValueNetEntity;
import com.valrera.petpal.core.entity.inquiry.RequestInquiryBenefitValueNetEntity;
import com.valrera.petpal.core.entity.member.BenefitCheckNetEntity;
import com.valrera.petpal.core.entity.member.OtherUserLevelMemberNetEntity;
import com.valrera.petpal.core.entity.member.RequestBenefitCheckNetEntity;
import com.valrera.petpal.core.entity.member.RequestBenefitExchangeNetEntity;
import com.valrera.petpal.core.entity.member.RequestOtherUserLevelMemberNetEntity;
import com.valrera.petpal.core.entity.member.UserLevelNetEntity;
import com.valrera.petpal.core.entity.network.NetResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface MemberV1NetApi {

    String USER_USER_LEVEL = "v1/user/level/getUserLevelMember";
    /**
     * With no request body, this returns the level of whatever user the shared client's requests
     * identify. requestOtherUserLevelMemberV1 instead names its target in a body.
     */
    @POST(USER_USER_LEVEL)
    Object requestUserLevelV1(Continuation<? super NetResponse<UserLevelNetEntity>> continuation);

    String BENEFIT_CHECK = "v1/benefit/check";
    @POST(BENEFIT_CHECK)
    Object requestBenefitCheckV1(@Body RequestBenefitCheckNetEntity requestBenefitCheckNetEntity,
                                 Continuation<? super NetResponse<BenefitCheckNetEntity>> continuation);

    String INQUIRY_VALUE = "v1/benefit/queryValue";
    /**
     * This call imports its request and response types from the inquiry entity package, not the
     * member package. It still belongs to the v1/benefit path family, next to check and exchange.
     */
    @POST(INQUIRY_VALUE)
    Object requestBenefitValueV1(@Body RequestInquiryBenefitValueNetEntity requestInquiryBenefitValueNetEntity,
                                 Continuation<? super NetResponse<InquiryBenefitValueNetEntity>> continuation);

    String BENEFIT_EXCHANGE = "v1/benefit/exchange";
    /**
     * Exchange resumes with only a Boolean. A caller that needs the new benefit state must query
     * again, for example through requestBenefitCheckV1 or requestBenefitValueV1.
     */
    @POST(BENEFIT_EXCHANGE)
    Object requestBenefitExchangeV1(@Body RequestBenefitExchangeNetEntity requestBenefitExchangeNetEntity,
                                    Continuation<? super NetResponse<Boolean>> continuation);

    String OTHER_USER_LEVEL_MEMBER = "v1/user/level/getOtherUserLevelMember";
    @POST(OTHER_USER_LEVEL_MEMBER)
    Object requestOtherUserLevelMemberV1(@Body RequestOtherUserLevelMemberNetEntity requestOtherUserLevelMemberNetEntity,
                                    Continuation<? super NetResponse<OtherUserLevelMemberNetEntity>> continuation);

    String REQUEST_CUSTOMER_BENEFIT_RELATION_DETAIL = "v1/user/customer/benefit/queryRelationDetail";
    @POST(REQUEST_CUSTOMER_BENEFIT_RELATION_DETAIL)
    Object requestCustomerBenefitRelationDetailV1(Continuation<? super NetResponse<UserCustomerBenefitPackageDetailNetEntity>> continuation);

    String REQUEST_GENERATE_CUSTOMER_BENEFIT_QR_CODE = "v1/user/customer/benefit/generateQrCode";
    /**
     * Generating a QR code takes no input and returns UserCustomerBenefitQrCodeNetEntity. Each
     * call is a separate POST, so calling it again asks the server for another code.
     */
    @POST(REQUEST_GENERATE_CUSTOMER_BENEFIT_QR_CODE)
    Object requestGenerateCustomerBenefitQrCodeV1(Continuation<? super NetResponse<UserCustomerBenefitQrCodeNetEntity>> continuation);

    String REQUEST_GENERATE_CODE_RECORD = "v1/user/customer/benefit/generateCodeRecord";
    /**
     * Paging parameters for the code record list travel in the request body, and the reply is a
     * page wrapper entity.
     */
    @POST(REQUEST_GENERATE_CODE_RECORD)
    Object requestGenerateCodeRecordV1(@Body UserCustomerBenefitGenerateCodeRecordPageRequestNetEntity request,
                                       Continuation<? super NetResponse<UserCustomerBenefitGenerateCodeRecordPageNetEntity>> continuation);

    String REQUEST_EXCHANGE_QR_CODE_BENEFIT = "v1/user/customer/benefit/exchangeQrCodeBenefit";
    /**
     * Redeeming a QR code benefit answers with only a Boolean. The request entity carries whatever
     * code data the caller read.
     */
    @POST(REQUEST_EXCHANGE_QR_CODE_BENEFIT)
    Object requestExchangeQrCodeBenefitV1(@Body UserCustomerBenefitExchangeQrCodeRequestNetEntity request,
                                          Continuation<? super NetResponse<Boolean>> continuation);

    String QUERY_EXCHANGE_CODE_STATUS = "v1/gift/exchange/queryCodeStatus";
    /**
     * Gift code status lives under v1/gift rather than v1/user or v1/benefit. It is declared here
     * all the same, so it shares this interface's Retrofit proxy.
     */
    @POST(QUERY_EXCHANGE_CODE_STATUS)
    Object requestGiftExchangeCodeStatusV1(@Body GiftExchangeCodeStatusQueryRequestNetEntity request,
                                           Continuation<? super NetResponse<GiftExchangeCodeStatusQueryNetEntity>> continuation);
}
