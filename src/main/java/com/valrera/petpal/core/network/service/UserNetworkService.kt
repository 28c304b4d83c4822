package com.valrera.petpal.core.network.service

import com.blankj.utilcode.util.GsonUtils
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.user.AuthRefreshMallTokenResponseNetEntity
import com.valrera.petpal.core.entity.user.CheckDoctorByPatientTokenNetEntity
import com.valrera.petpal.core.entity.user.ConfirmRealNameNetEntity
import com.valrera.petpal.core.entity.user.IdentificationReportListNetEntity
import com.valrera.petpal.core.entity.user.InquiryReportListNetEntity
import com.valrera.petpal.core.entity.user.NutritionReportListNetEntity
import com.valrera.petpal.core.entity.user.RequestBindUserThirdInfoDouyinNetEntity
import com.valrera.petpal.core.entity.user.RequestBindUserThirdInfoWeChatDataNetEntity
import com.valrera.petpal.core.entity.user.RequestBindUserThirdInfoWeChatNetEntity
import com.valrera.petpal.core.entity.user.RequestHomeWakeNetEntity
import com.valrera.petpal.core.entity.user.RequestIdentificationReportListNetEntity
import com.valrera.petpal.core.entity.user.RequestInquiryReportListNetEntity
import com.valrera.petpal.core.entity.user.RequestLoginNetEntity
import com.valrera.petpal.core.entity.user.RequestNutritionReportListNetEntity
import com.valrera.petpal.core.entity.user.RequestOneClickNetEntity
import com.valrera.petpal.core.entity.user.RequestOtherUserNetEntity
import com.valrera.petpal.core.entity.user.RequestSMSNetEntity
import com.valrera.petpal.core.entity.user.RequestSaveNetEntity
import com.valrera.petpal.core.entity.user.RequestScoreFromNetEntity
import com.valrera.petpal.core.entity.user.RequestStressReportList
import com.valrera.petpal.core.entity.user.RequestStressReportRetry
import com.valrera.petpal.core.entity.user.RequestThirdWeChatLoginDataNetEntity
import com.valrera.petpal.core.entity.user.RequestThirdWeChatLoginNetEntity
import com.valrera.petpal.core.entity.user.RequestUserBindPhoneNetEntity
import com.valrera.petpal.core.entity.user.RequestUserChannelInvitationLinkNetEntity
import com.valrera.petpal.core.entity.user.RequestUserCheckInNetEntity
import com.valrera.petpal.core.entity.user.RequestUserQueryInfoNetEntity
import com.valrera.petpal.core.entity.user.SavePetNetEntity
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
import com.valrera.petpal.core.entity.user.UserInvitationCallRequestNetEntity
import com.valrera.petpal.core.entity.user.UserInvitationGetCodeNetEntity
import com.valrera.petpal.core.entity.user.UserQueryInfoResponseNetEntity
import com.valrera.petpal.core.entity.user.UserRealNameInfoNetEntity
import com.valrera.petpal.core.entity.user.UserRealNameNetEntity
import com.valrera.petpal.core.entity.user.UserRegisterInfoNetEntity
import com.valrera.petpal.core.entity.user.UserSubmitRealNameInfoNetEntity
import com.valrera.petpal.core.entity.user.UserTagNetEntity
import com.valrera.petpal.core.entity.user.UserThirdIdNetEntity
import com.valrera.petpal.core.entity.user.UserThirdInfoNetEntity
import com.valrera.petpal.core.entity.user.UserTokenNetEntity
import com.valrera.petpal.core.entity.user.UserTotalScoreNetEntity
import com.valrera.petpal.core.network.api.v1.UserV1NetApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implements IUserNet over UserV1NetApi. Every method except refreshTokenFromNet runs its call
 * inside executeNetworkRequest and returns whatever handleApiResponse yields for the response.
 */
class UserNetworkService(
    internal val userApi: UserV1NetApi
) : BaseNetworkService(), IUserNet {

    override suspend fun requestGenerateHxUser(): UserHxTokenNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestGenerateHxUserV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestUserInfo(): UserInfoNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestUserInfoV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestQueryUserInfo(
        imUserIds: List<String>,
    ): List<UserQueryInfoResponseNetEntity> {
        // Ids are trimmed, blank ones dropped and duplicates removed before querying
        val requestedIds = imUserIds
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
        // An input with no usable ids returns an empty list without calling the API. For example,
        // [" a ", "a", "", "b "] becomes ["a", "b"], while ["", " "] returns here.
        if (requestedIds.isEmpty()) return emptyList()

        // The request body is built from the batchIds handed to the lambda, not from requestedIds,
        // so what is sent is whatever UserQueryInfoRequestDedupe passes in.
        return UserQueryInfoRequestDedupe.request(requestedIds) { batchIds ->
            executeNetworkRequest("他人用户信息") {
                // The JSON is written by GsonUtils and wrapped as an application/json RequestBody
                // by hand, so this body does not go through the entity-to-body conversion used by
                // methods that pass entities directly.
                val requestData = GsonUtils.toJson(RequestUserQueryInfoNetEntity(batchIds))
                val request = requestData.toRequestBody("application/json".toMediaType())
                val response = userApi.requestQueryUserInfoV1(request)
                // The same label is given to executeNetworkRequest and handleApiResponse; changing
                // one without the other makes the two report this call differently.
                handleApiResponse(response, "他人用户信息")
            }
        }
    }


    /**
     * Uses the same label as requestQueryUserInfo, so both calls are reported under one name.
     */
    override suspend fun requestOtherUserDetail(q: RequestOtherUserNetEntity): UserInfoNetEntity {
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

    override suspend fun requestIdentificationReportList(
        page: Int,
        count: Int,
        petNo: String
    ): IdentificationReportListNetEntity {
        return executeNetworkRequest {
            // Serialized by hand like requestQueryUserInfo, so field names in the body follow what
            // GsonUtils produces for this entity.
            val requestJson = GsonUtils.toJson(RequestIdentificationReportListNetEntity(page, count, petNo))
            val requestBody =requestJson.toRequestBody("application/json".toMediaType())
            val response = userApi.requestIdentificationReportListV1(requestBody)
            handleApiResponse(response)
        }
    }

    override suspend fun requestInquiryReportList(page: Int, count: Int, petNo: String): InquiryReportListNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestInquiryReportListV1(RequestInquiryReportListNetEntity(page, count, petNo))
            handleApiResponse(response)
        }
    }

    override suspend fun requestNutritionReportList(
        page: Int,
        count: Int,
        petNo: String
    ): NutritionReportListNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestNutritionReportListV1(RequestNutritionReportListNetEntity(page, count, petNo))
            handleApiResponse(response)
        }
    }

    override suspend fun requestStressReportList(
        pageNo: Int,
        pageSize: Int
    ): StressReportListNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestStressReportListV1(RequestStressReportList(pageNo, pageSize))
            handleApiResponse(response)
        }
    }

    override suspend fun retryStressReport(
        reportId: String
    ): StressReportRetryNetEntity {
        return executeNetworkRequest {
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
            // The body is a default-constructed entity; the caller cannot supply any check-in
            // fields.
            val response = userApi.requestUserCheckInV1(RequestUserCheckInNetEntity())
            handleApiResponse(response)
        }
    }

    override suspend fun requestUserInvitationCall(
        phoneNumber: String?,
        recommendCode: String?,
        invitationCode: String?
    ): Boolean {
        return executeNetworkRequest {
            // Null arguments are sent as empty strings, so the server receives "" rather than a
            // missing value. The invitation code travels as its own argument, separate from the
            // body entity.
            val response = userApi.requestUserInvitationCallV1(
            invitationCode ?: "",
                UserInvitationCallRequestNetEntity(
                patient_mobile = phoneNumber ?: "",
                recommend_user_id = recommendCode ?: ""
            ))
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
        name: String,
        idCard: String
    ): UserRealNameInfoNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestSubmitUserRealNameInfoV1(UserSubmitRealNameInfoNetEntity(name, idCard))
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
     * Failures here surface as a plain Exception. For a non-success response the message is the
     * response's errorMessage; for a success with no data it is a fixed text.
     */
    override suspend fun refreshTokenFromNet(): TokenRefreshNetEntity {
        // Called directly, not through executeNetworkRequest; failures are thrown to the caller
        val response = userApi.refreshToken()
        if(!response.isSuccess()){
            throw Exception(response.errorMessage)
        }
        // Without this check, a successful response with null data would fail on the !! below with
        // a NullPointerException instead of a descriptive Exception.
        if (response.data == null){
            throw Exception("TokenRefreshNetEntity is null")
        }
        // The checks above have already thrown for a null data value.
        return response.data!!
    }

    override suspend fun refreshMallToken(): AuthRefreshMallTokenResponseNetEntity {
        return executeNetworkRequest {
            val response = userApi.refreshMallTokenV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestSms(type: String, phoneNumber: String): Boolean {
        return executeNetworkRequest {
            val response = userApi.requestSmsV1(
                RequestSMSNetEntity(
                    type = type,
                    phoneNumber = phoneNumber
                )
            )
            handleApiResponse(response)
        }
    }

    override suspend fun requestLogin(
        type: String,
        phoneNumber: String,
        captchaEntity: String,
        smsCode: String,
        code: String
    ): UserTokenNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestLoginV1(
                RequestLoginNetEntity(
                    type = type,
                    phoneNumber = phoneNumber,
                    captchaEntity = captchaEntity,
                    smsCode = smsCode,
                    code = code
                )
            )
            handleApiResponse(response)
        }
    }

    override suspend fun requestOneClickLogin(type: String, phoneNumber: String, authToken: String, code: String): UserTokenNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestOneClickLoginV1(
                RequestOneClickNetEntity(type = type, phoneNumber = phoneNumber, authToken = authToken, code = code)
            )
            handleApiResponse(response)
        }
    }

    override suspend fun requestThirdDouyinLogin(douyinCode: String): UserTokenNetEntity {
        return executeNetworkRequest {
            val response = userApi.requestThirdDouyinLoginV1(douyinCode)
            handleApiResponse(response)
        }
    }

    override suspend fun requestThirdWeChatLogin(wxCode: String, openID: String, userID: String, headUrl: String, nickName: String, loginType: String): UserTokenNetEntity {
        return executeNetworkRequest {
            // Serialized by hand to a JSON RequestBody rather than passed as an entity.
            val requestJson = GsonUtils.toJson(RequestThirdWeChatLoginNetEntity(
                wxCode = wxCode,
                data = RequestThirdWeChatLoginDataNetEntity(unionId = userID,
                    openId = openID,
                    headUrl = headUrl,
                    nickName =  nickName,
                    loginType = loginType)
            ))
            val request = requestJson.toRequestBody("application/json".toMediaType())
            val response = userApi.requestThirdWeChatLoginV1(request)
            handleApiResponse(response)
        }
    }

    override suspend fun bindPhone(phone: String, code: String, type: String, openID: String?, unionID: String?, nickName: String?): UserTokenNetEntity {
        return executeNetworkRequest {
            // Null openID, unionID and nickName are sent as empty strings, so the server cannot
            // tell an absent value from a blank one.
            val response = userApi.requestUserBindPhoneV1(RequestUserBindPhoneNetEntity(phone, code, type, openID ?: "", unionID ?: "", nickName?: ""))
            handleApiResponse(response)
        }
    }

    override suspend fun bindThirdInfoWechat(wxCode: String, userName: String): UserThirdIdNetEntity {
        return executeNetworkRequest {
            // userName is passed to the API as its own argument, outside the body; only the WeChat
            // code goes inside the nested entity.
            val response = userApi.bindThirdInfoWeChatV1(userName, RequestBindUserThirdInfoWeChatNetEntity(wechat = RequestBindUserThirdInfoWeChatDataNetEntity(code = wxCode)))
            handleApiResponse(response)
        }
    }

    override suspend fun bindThirdInfoDouyin(douyinCode: String): UserThirdIdNetEntity {
        return executeNetworkRequest {
            val response = userApi.bindThirdInfoDouyinV1(RequestBindUserThirdInfoDouyinNetEntity(douyinCode))
            handleApiResponse(response)
        }
    }

    override suspend fun cancelBindUserThirdInfo(type: String): Boolean {
        return executeNetworkRequest {
            val response = userApi.cancelBindUserThirdInfoV1(type)
            handleApiResponse(response)
        }
    }

    override suspend fun requestUserSearch(phone: String, type: Int, lastId: String?): List<SearchUserNetEntity> {
        return executeNetworkRequest {
            // The Int type is sent as its decimal string, for example 2 becomes "2". A null lastId
            // is sent as an empty string.
            val response = userApi.requestUserSearchV1(phone, type.toString(), lastId?:"")
            handleApiResponse(response)
        }
    }

    override suspend fun requestWake(type: Int): Boolean {
        return executeNetworkRequest {
            val response = userApi.requestHomeWakeV1(RequestHomeWakeNetEntity(type))
            handleApiResponse(response)
        }
    }

    override suspend fun requestSendConsultationGreeting(orderId: String): Boolean {
        return executeNetworkRequest {
            val response = userApi.requestSendConsultationGreetingV1(orderId)
            handleApiResponse(response)
        }
    }

    override suspend fun requestGetDoctorUser(): UserDoctorQueryResponseNetEntity {
        return executeNetworkRequest {
            val response = userApi.getDoctorUserV1()
            handleApiResponse(response)
        }
    }

    override suspend fun requestConfirmUserRealNameInfo(patientToken: String): Boolean {
        return executeNetworkRequest {
            val response = userApi.requestConfirmUserRealNameInfoV1(ConfirmRealNameNetEntity(patientToken))
            handleApiResponse(response)
        }
    }

    override suspend fun requestCheckDoctorUser(patientToken: String): UserDoctorCheckResponseNetEntity {
        // Uses the same label for executeNetworkRequest and handleApiResponse, as in
        // requestQueryUserInfo.
        return executeNetworkRequest("医生身份") {
            val response = userApi.requestCheckDoctorUserV1(CheckDoctorByPatientTokenNetEntity(patientToken))
            handleApiResponse(response, "医生身份")
        }
    }

    override suspend fun requestBatchCheckDoctorUser(
        doctorIds: List<String>
    ): List<UserBatchDoctorCheckResponseNetEntity> {
        return executeNetworkRequest {
            // Unlike requestQueryUserInfo, the ids are passed as given: they are not trimmed or
            // deduplicated, and an empty list still makes a request.
            val response = userApi.requestBatchCheckDoctorUserV1(doctorIds)
            handleApiResponse(response)
        }
    }

    override suspend fun requestScoreTaskReport(scoreFrom: String, taskCode: String): Boolean {
        return executeNetworkRequest {
            val response = userApi.requestScoreTaskReportV1(RequestScoreFromNetEntity(scoreFrom, taskCode))
            handleApiResponse(response)
        }
    }

    override suspend fun saveUserInfo(userName: String, petNo: String, sex: Int, pics: List<String>): Boolean {
        return executeNetworkRequest{
            // petNo is used twice, as the API argument and as the id inside the saved entity, so
            // both always carry the same value.
            val response = userApi.saveUserInfoV1(petNo, RequestSaveNetEntity(SavePetNetEntity(
                name = userName,
                sex = sex,
                id = petNo,
                feedPicUrls = pics
            )))
            handleApiResponse(response)
        }
    }


}
