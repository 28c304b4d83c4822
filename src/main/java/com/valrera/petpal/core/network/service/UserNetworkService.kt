/*
 * Implements IUserNet by turning each user-related call into a request on UserV1NetApi. Nearly
 * every method wraps its work in executeNetworkRequest, either calling userApi inline and
 * unwrapping the reply with handleApiResponse, or delegating to a same-named helper such as
 * requestLoginData or bindPhoneRequest. requestQueryUserInfo is the exception in shape: it cleans
 * its ids and routes them through UserQueryInfoRequestDedupe before the wrapped call.
 * refreshTokenFromNet bypasses executeNetworkRequest entirely and throws its own exceptions.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.user.AuthRefreshMallTokenResponseNetEntity
import com.valrera.petpal.core.entity.user.IdentificationReportListNetEntity
import com.valrera.petpal.core.entity.user.InquiryReportListNetEntity
import com.valrera.petpal.core.entity.user.NutritionReportListNetEntity
import com.valrera.petpal.core.entity.user.RequestOtherUserNetEntity
import com.valrera.petpal.core.entity.user.RequestStressReportList
import com.valrera.petpal.core.entity.user.RequestStressReportRetry
import com.valrera.petpal.core.entity.user.RequestUserChannelInvitationLinkNetEntity
import com.valrera.petpal.core.entity.user.RequestUserCheckInNetEntity
import com.valrera.petpal.core.entity.user.SearchUserNetEntity
import com.valrera.petpal.core.entity.user.StressReportListNetEntity
import com.valrera.petpal.core.entity.user.StressReportRetryNetEntity
import com.valrera.petpal.core.entity.user.TokenRefreshNetEntity
import com.valrera.petpal.core.entity.user.UserBatchDoctorCheckResponseNetEntity
import com.valrera.petpal.core.entity.user.UserChannelInvitationLinkNetEntity
import com.valrera.petpal.core.entity.user.UserCheckInNetEntity
import com.valrera.petpal.core.entity.user.UserDoctorCheckResponseNetEntity
import com.valrera.petpal.core.entity.user.UserDoctorQueryResponseNetEntity
import com.valrera.petpal.core.entity.user.UserFeedQtyNetEntity
import com.valrera.petpal.core.entity.user.UserHxTokenNetEntity
import com.valrera.petpal.core.entity.user.UserInfoNetEntity
import com.valrera.petpal.core.entity.user.UserInvitationGetCodeNetEntity
import com.valrera.petpal.core.entity.user.UserQueryInfoResponseNetEntity
import com.valrera.petpal.core.entity.user.UserRealNameInfoNetEntity
import com.valrera.petpal.core.entity.user.UserRealNameNetEntity
import com.valrera.petpal.core.entity.user.UserRegisterInfoNetEntity
import com.valrera.petpal.core.entity.user.UserTagNetEntity
import com.valrera.petpal.core.entity.user.UserThirdIdNetEntity
import com.valrera.petpal.core.entity.user.UserThirdInfoNetEntity
import com.valrera.petpal.core.entity.user.UserTokenNetEntity
import com.valrera.petpal.core.entity.user.UserTotalScoreNetEntity
import com.valrera.petpal.core.network.api.v1.UserV1NetApi
import com.valrera.petpal.core.entity.user.DyThirdPartyAuthLoginRequest
import com.valrera.petpal.core.entity.user.RequestSendConsultationGreetingNetEntity
import com.valrera.petpal.core.entity.user.RequestSendSmsNetEntity
import com.valrera.petpal.core.entity.user.RequestThirdLoginNetEntity
import com.valrera.petpal.core.entity.user.RequestUserInvitationCallNetEntity
import com.valrera.petpal.core.entity.user.RequestUserRealNameInfoNetEntity
import com.valrera.petpal.core.entity.user.RequestUserSearchNetEntity
import com.valrera.petpal.core.entity.user.WxThirdPartyAuthLoginRequest

/**
 * Keeps no mutable state; userApi is its only property, and being internal rather than private it
 * can also be reached by other code in the same module.
 */
class UserNetworkService(
    internal val userApi: UserV1NetApi
) : BaseNetworkService(), IUserNet {

    override suspend fun requestGenerateHxUser(): UserHxTokenNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestGenerateHxUserV1()
            // The lambda's last expression is what executeNetworkRequest returns here, so
            // handleApiResponse must yield a UserHxTokenNetEntity; every inline method below
            // relies on the same pattern, with the unwrapped type fixed by the method's declared
            // return type.
            handleApiResponse(response)
        }
    }

    override suspend fun requestUserInfo(): UserInfoNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestUserInfoV1()
            handleApiResponse(response)
        }
    }

    /**
     * Example of the cleanup below: [" a1 ", "", "  ", "a1", "b2"] trims to ["a1", "", "", "a1",
     * "b2"], drops blanks to ["a1", "a1", "b2"], then distinct gives ["a1", "b2"], keeping
     * first-seen order.
     */
    override suspend fun requestQueryUserInfo(
        imUserIds: List<String>,
    ): List<UserQueryInfoResponseNetEntity> {
        // Ids are trimmed, blank ones dropped and duplicates removed before querying
        val requestedIds = imUserIds
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
        // When every id is blank or the list is empty, this returns an empty list at once, so
        // neither UserQueryInfoRequestDedupe nor executeNetworkRequest is reached.
        if (requestedIds.isEmpty()) return emptyList()

        // request receives the cleaned ids plus a lambda; the lambda queries whatever batchIds it
        // is handed, not requestedIds, and whatever request returns is passed back unchanged.
        return UserQueryInfoRequestDedupe.request(requestedIds) { batchIds ->
            executeNetworkRequest("他人用户信息") {
                // queryUserInfoData reports under the same label as executeNetworkRequest here.
                queryUserInfoData(batchIds)
            }
        }
    }


    override suspend fun requestOtherUserDetail(q: RequestOtherUserNetEntity): UserInfoNetEntity {
        // The label string is passed to both executeNetworkRequest and handleApiResponse here,
        // whereas most methods in this class pass no label to either.
        return executeNetworkRequest("他人用户信息") {
            val response = userApi.requestOtherUserDetailV1(q)
            handleApiResponse(response, "他人用户信息")
        }
    }

    override suspend fun requestOtherUserFeedQty(q: RequestOtherUserNetEntity): UserFeedQtyNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestOtherUserFeedQtyV1(q)
            handleApiResponse(response)
        }
    }

    override suspend fun requestUserTag(): UserTagNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestUserTagV1()
            handleApiResponse(response)
        }
    }

    /**
     * The identification, inquiry and nutrition list methods each hand page, count and petNo
     * unchanged to a matching helper; no range check on page or count is done in this class.
     */
    override suspend fun requestIdentificationReportList(
        page: Int,
        count: Int,
        petNo: String
    ): IdentificationReportListNetEntity {
        return executeNetworkRequest {
            requestIdentificationReportListData(page, count, petNo)
        }
    }

    override suspend fun requestInquiryReportList(page: Int, count: Int, petNo: String): InquiryReportListNetEntity {
        return executeNetworkRequest {
            requestInquiryReportListData(page, count, petNo)
        }
    }

    override suspend fun requestNutritionReportList(
        page: Int,
        count: Int,
        petNo: String
    ): NutritionReportListNetEntity {
        return executeNetworkRequest {
            requestNutritionReportListData(page, count, petNo)
        }
    }

    override suspend fun requestStressReportList(
        pageNo: Int,
        pageSize: Int
    ): StressReportListNetEntity {
        return executeNetworkRequest {
            // The stress list takes no petNo and builds its request inline, placing pageNo and
            // pageSize positionally into RequestStressReportList.
            val response = userApi.requestStressReportListV1(RequestStressReportList(pageNo, pageSize))
            handleApiResponse(response)
        }
    }

    override suspend fun retryStressReport(
        reportId: String
    ): StressReportRetryNetEntity {
        return executeNetworkRequest {
            // Only reportId is sent; the retry result is the unwrapped StressReportRetryNetEntity.
            val response = userApi.retryStressReportV1(RequestStressReportRetry(reportId))
            handleApiResponse(response)
        }
    }

    override suspend fun requestUserTotalScore(): UserTotalScoreNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestUserTotalScoreV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestUserFeedQty(): UserFeedQtyNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestUserFeedQtyV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestUserCheckIn(): UserCheckInNetEntity {
        return executeNetworkRequest {
            // RequestUserCheckInNetEntity is built with no arguments, so the check-in body carries
            // only that class's own defaults and no caller data.
            val response = userApi.requestUserCheckInV1(RequestUserCheckInNetEntity())
            handleApiResponse(response)
        }
    }

    override suspend fun requestUserInvitationCall(
        invitationUserId: String,
        invitationUserType: String,
        invitationType: String
    ): Boolean {
        // The Boolean result comes straight from handleApiResponse; this method adds no mapping of
        // its own.
        return executeNetworkRequest {
            // The three Strings go into the entity positionally.
            val response = userApi.invitationCallV1(
                RequestUserInvitationCallNetEntity(invitationUserId, invitationUserType, invitationType)
            )
            handleApiResponse(response)
        }
    }

    override suspend fun requestUserRealNameStatus(): UserRealNameNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestUserRealNameAuthInfoV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestUserThirdInfo(): UserThirdInfoNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestUserThirdInfoV1()
            handleApiResponse(response)
        }
    }

    override suspend fun cancelUser(): Boolean {
        // Account cancellation goes through logoutUserV1; the Boolean returned is the unwrapped
        // reply.
        return executeNetworkRequest {
            val response = userApi.logoutUserV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestUserRegisterInfo(): UserRegisterInfoNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestUserRegisterInfoV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestSubmitUserRealNameInfo(
        certUrl: String,
        certNationalUrl: String
    ): UserRealNameInfoNetEntity {
        return executeNetworkRequest {
            // Named arguments keep the two URL Strings from being swapped, since both share the
            // same type.
            val response = userApi.requestSubmitUserRealNameInfoV1(RequestUserRealNameInfoNetEntity(certUrl = certUrl, certNationalUrl = certNationalUrl))
            handleApiResponse(response)
        }
    }

    override suspend fun requestGetUserInvitationCode(): UserInvitationGetCodeNetEntity {
        return executeNetworkRequest {
            val response = userApi.getUserInvitationCodeV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestGetChannelInvitationLink(request: RequestUserChannelInvitationLinkNetEntity): UserChannelInvitationLinkNetEntity {
        return executeNetworkRequest {
            val response = userApi.getChannelInvitationLinkV1(request)
            handleApiResponse(response)
        }
    }

    /**
     * Because executeNetworkRequest is not used, any exception from userApi.refreshToken also
     * reaches the caller unchanged.
     */
    override suspend fun refreshTokenFromNet(): TokenRefreshNetEntity {
        // Called directly, not through executeNetworkRequest; failures are thrown to the caller
        val response = userApi.refreshToken()
        // A failed response becomes a plain Exception carrying the server's errorMessage, checked
        // before data is looked at.
        if(!response.isSuccess){
            throw Exception(response.errorMessage)
        }
        // A successful response without data gets its own fixed message, so the two failure cases
        // can be told apart.
        if (response.data == null){
            throw Exception("TokenRefreshNetEntity is null")
        }
        // Reached only after both checks above have passed.
        return response.data!!
    }

    override suspend fun refreshMallToken(): AuthRefreshMallTokenResponseNetEntity {
        return executeNetworkRequest {
            val response = userApi.refreshMallTokenV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestSms(bizCode: String, phone: String): Boolean {
        return executeNetworkRequest {
            // Both Strings are mapped by name into RequestSendSmsNetEntity; the Boolean is the
            // unwrapped reply.
            val response = userApi.sendSmsVerifyV1(
                RequestSendSmsNetEntity(
                    bizCode = bizCode,
                    phone = phone
                )
            )
            handleApiResponse(response)
        }
    }

    override suspend fun requestLogin(
        phone: String,
        code: String,
        invitationCode: String,
        invitationType: String,
        registerChannel: String
    ): UserTokenNetEntity {
        // All five Strings go to requestLoginData in the same order as this method's parameters.
        return executeNetworkRequest {
            requestLoginData(phone, code, invitationCode, invitationType, registerChannel)
        }
    }

    override suspend fun requestOneClickLogin(accessToken: String, invitationCode: String, invitationType: String, registerChannel: String): UserTokenNetEntity {
        return executeNetworkRequest {
            // Takes accessToken in place of phone and code; the invitation and channel values are
            // passed through as in requestLogin.
            requestOneClickLoginData(accessToken, invitationCode, invitationType, registerChannel)
        }
    }

    override suspend fun requestThirdDouyinLogin(authCode: String): UserTokenNetEntity {
        return executeNetworkRequest {
            // thirdPartyLoginType 2 goes with the Douyin request.
            val response = userApi.requestThirdLoginV1(
                RequestThirdLoginNetEntity(
                    thirdPartyLoginType = 2,
                    dyThirdPartyAuthLoginRequest = DyThirdPartyAuthLoginRequest(oauthCode = authCode)
                )
            )
            handleApiResponse(response)
        }
    }

    override suspend fun requestThirdWeChatLogin(openId: String, unionId: String, iconUrl: String, name: String, appId: String, code: String): UserTokenNetEntity {
        return executeNetworkRequest {
            // thirdPartyLoginType 1 goes with the WeChat request.
            val response = userApi.requestThirdLoginV1(
                RequestThirdLoginNetEntity(
                    thirdPartyLoginType = 1,
                    wxThirdPartyAuthLoginRequest = WxThirdPartyAuthLoginRequest(
                        openId = openId,
                        unionId = unionId,
                        iconUrl = iconUrl,
                        name = name,
                        appId = appId,
                        code = code
                    )
                )
            )
            handleApiResponse(response)
        }
    }

    override suspend fun bindPhone(authId: String, phone: String, code: String, invitationCode: String, invitationType: String, registerChannel: String): UserTokenNetEntity {
        return executeNetworkRequest {
            // Same invitation and channel arguments as requestLogin, with authId added first, all
            // forwarded unchanged to bindPhoneRequest.
            bindPhoneRequest(authId, phone, code, invitationCode, invitationType, registerChannel)
        }
    }

    override suspend fun bindThirdInfoWechat(appId: String, code: String): UserThirdIdNetEntity {
        return executeNetworkRequest {
            // The WeChat binding sends appId and code, while the Douyin binding below sends only
            // authId; both return a UserThirdIdNetEntity.
            bindThirdInfoWechatRequest(appId, code)
        }
    }

    override suspend fun bindThirdInfoDouyin(authId: String): UserThirdIdNetEntity {
        return executeNetworkRequest {
            bindThirdInfoDouyinRequest(authId)
        }
    }

    override suspend fun cancelBindUserThirdInfo(authId: String): Boolean {
        return executeNetworkRequest {
            // Unbinding is keyed by authId alone and reports success as a Boolean.
            cancelBindUserThirdInfoRequest(authId)
        }
    }

    override suspend fun requestUserSearch(keyword: String?, pageSize: Int, lastId: String?): List<SearchUserNetEntity> {
        return executeNetworkRequest {
            // Cursor paging continues after lastId.
            val response = userApi.requestUserSearchV1(RequestUserSearchNetEntity(keyword = keyword.orEmpty(), limit = pageSize, lastId = lastId))
            handleApiResponse(response)
        }
    }

    override suspend fun requestWake(type: Int): Boolean {
        return executeNetworkRequest {
            // The Int type is forwarded unchanged to requestWakeRequest.
            requestWakeRequest(type)
        }
    }

    override suspend fun requestSendConsultationGreeting(doctorUserId: String): Boolean {
        return executeNetworkRequest {
            // doctorUserId is the only field set in the greeting request.
            val response = userApi.sendConsultationGreetingV1(RequestSendConsultationGreetingNetEntity(doctorUserId = doctorUserId))
            handleApiResponse(response)
        }
    }

    override suspend fun requestGetDoctorUser(): UserDoctorQueryResponseNetEntity {
        return executeNetworkRequest {
            val response = userApi.getDoctorUserV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestConfirmUserRealNameInfo(id: String): Boolean {
        return executeNetworkRequest {
            // Only the id is sent for confirmation; the Boolean comes from the helper inside
            // executeNetworkRequest.
            requestConfirmUserRealNameInfoRequest(id)
        }
    }

    override suspend fun requestCheckDoctorUser(patientToken: String): UserDoctorCheckResponseNetEntity {
        // The label is given only to executeNetworkRequest, and the helper receives patientToken
        // alone.
        return executeNetworkRequest("医生身份") {
            requestCheckDoctorUserRequest(patientToken)
        }
    }

    override suspend fun requestBatchCheckDoctorUser(
        doctorIds: List<String>
    ): List<UserBatchDoctorCheckResponseNetEntity> {
        return executeNetworkRequest {
            // Unlike requestQueryUserInfo, doctorIds is not trimmed, filtered or deduplicated
            // here, and an empty list still goes to the helper.
            requestBatchCheckDoctorUserRequest(doctorIds)
        }
    }

    override suspend fun requestScoreTaskReport(taskReportType: String, bizId: String): Boolean {
        return executeNetworkRequest {
            // taskReportType and bizId are forwarded unchanged to requestScoreTaskReportData.
            requestScoreTaskReportData(taskReportType, bizId)
        }
    }

    override suspend fun saveUserInfo(userName: String, imageUrl: String, sex: Int, tagList: List<String>): Boolean {
        return executeNetworkRequest{
            // All four profile values, including the whole tagList, are handed to
            // saveUserInfoRequest in parameter order.
            saveUserInfoRequest(userName, imageUrl, sex, tagList)
        }
    }


}
