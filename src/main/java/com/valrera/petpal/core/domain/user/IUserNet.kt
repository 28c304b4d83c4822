/*
 * Declares the suspend network calls for login, account, profile, reports, doctor and invitation
 * features, each returning a response entity or a Boolean. Every login-style call (phone,
 * one-click, WeChat, Douyin and bindPhone) yields a UserTokenNetEntity, while binding WeChat or
 * Douyin yields a UserThirdIdNetEntity. The report lists page with page and pageSize. User search
 * instead pages with a cursor: the caller passes pageSize and the id last seen as lastId.
 * OtherUserViewModel and SearchMyAccountViewModel take this interface through their constructors,
 * so any implementation can be supplied.
 */
package com.valrera.petpal.core.domain.user

import com.valrera.petpal.core.entity.user.AuthRefreshMallTokenResponseNetEntity
import com.valrera.petpal.core.entity.user.IdentificationReportListNetEntity
import com.valrera.petpal.core.entity.user.InquiryReportListNetEntity
import com.valrera.petpal.core.entity.user.NutritionReportListNetEntity
import com.valrera.petpal.core.entity.user.RequestOtherUserNetEntity
import com.valrera.petpal.core.entity.user.RequestUserChannelInvitationLinkNetEntity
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

/**
 * Several queries are declared nullable, so callers must handle an absent result: the report
 * lists, other-user detail, real-name status, the doctor lookups, the invitation code and link,
 * and the mall token. The other queries are non-null. requestThirdWeChatLogin gives openId,
 * unionId, iconUrl and name defaults, but appId and code stay required, so a call can pass just
 * those two. requestUserSearch accepts a null keyword and a null lastId. requestOtherUserDetail
 * and requestOtherUserFeedQty share the RequestOtherUserNetEntity wrapper, whereas
 * requestCheckDoctorUser takes a plain string and its batch form takes a list of strings.
 */
interface IUserNet {

    /**
     * 用户：微信登录。
     */
    suspend fun requestThirdWeChatLogin(openId: String = "", unionId: String = "", iconUrl: String = "", name: String = "", appId: String, code: String): UserTokenNetEntity

    /**
     * 手机登录
     */
    suspend fun requestLogin(phone: String, code: String, invitationCode: String, invitationType: String, registerChannel: String): UserTokenNetEntity

    /**
     * 请求短信验证码。
     */
    suspend fun requestSms(bizCode: String, phone: String): Boolean

    /**
     * 一键登录
     */
    suspend fun requestOneClickLogin(accessToken: String, invitationCode: String, invitationType: String, registerChannel: String): UserTokenNetEntity

    /**
     * 用户：抖音登录。
     */
    suspend fun requestThirdDouyinLogin(authCode: String): UserTokenNetEntity

    /**
     * 用户：绑定第三方信息-微信。
     */
    suspend fun bindThirdInfoWechat(appId: String, code: String): UserThirdIdNetEntity

    /**
     * 用户：绑定第三方信息-抖音。
     */
    suspend fun bindThirdInfoDouyin(authId: String): UserThirdIdNetEntity

    /**
     * 用户：取消绑定第三方信息。
     */
    suspend fun cancelBindUserThirdInfo(authId: String): Boolean

    /**
     * 用户：注销。
     */
    suspend fun cancelUser(): Boolean

    /**
     * 绑定手机号
     */
    suspend fun bindPhone(authId: String, phone: String, code: String, invitationCode: String, invitationType: String, registerChannel: String): UserTokenNetEntity

    /**
     * 用户：发起登录IM
     */
    suspend fun requestGenerateHxUser(): UserHxTokenNetEntity

    /**
     * 用户：查询用户信息。
     */
    suspend fun requestQueryUserInfo(userReqs: List<String>): List<UserQueryInfoResponseNetEntity>

    /**
     * 唤醒用户
     */
    suspend fun requestWake(type: Int): Boolean

    /**
     * 用户：获取个人信息。
     */
    suspend fun requestUserInfo(): UserInfoNetEntity

    /**
     * 用户：保存个人信息。
     */
    suspend fun saveUserInfo(userName: String, imageUrl: String, sex: Int, tagList: List<String>): Boolean

    /**
     * 用户：查询第三方信息。
     */
    suspend fun requestUserThirdInfo(): UserThirdInfoNetEntity

    /**
     * 用户：获取饲料数量。
     */
    suspend fun requestUserFeedQty(): UserFeedQtyNetEntity

    /**
     * 用户：获取注册信息。
     */
    suspend fun requestUserRegisterInfo(): UserRegisterInfoNetEntity

    /**
     * 用户：获取标签。
     */
    suspend fun requestUserTag(): UserTagNetEntity

    /**
     * 用户：获取总积分。
     */
    suspend fun requestUserTotalScore(): UserTotalScoreNetEntity

    /**
     * 用户每日签到。
     */
    suspend fun requestUserCheckIn(): UserCheckInNetEntity

    /**
     * 用户刷新令牌
     */
    suspend fun refreshTokenFromNet(): TokenRefreshNetEntity

    /**
     * 上报积分任务
     */
    suspend fun requestScoreTaskReport(taskReportType: String, bizId: String): Boolean

    /**
     * 查询报告列表
     */
    suspend fun requestInquiryReportList(page: Int, pageSize: Int, reqId: String): InquiryReportListNetEntity?

    /**
     * 查询压力报告列表
     */
    suspend fun requestStressReportList(page: Int, pageSize: Int): StressReportListNetEntity?


    /**
     * 重试压力报告
     */
    suspend fun retryStressReport(reportId: String): StressReportRetryNetEntity

    /**
     * 查询鉴定报告列表
     */
    suspend fun requestIdentificationReportList(
        page: Int,
        pageSize: Int,
        status: String
    ): IdentificationReportListNetEntity?

    /**
     * 查询营养报告列表
     */
    suspend fun requestNutritionReportList(
        page: Int,
        pageSize: Int,
        status: String
    ): NutritionReportListNetEntity?

    /**
     * 查询其他用户详情
     *   userId 用户id
     */
    suspend fun requestOtherUserDetail(request: RequestOtherUserNetEntity): UserInfoNetEntity?

    /**
     * 查询其他用户饲料信息
     *  userId 用户id
     */
    suspend fun requestOtherUserFeedQty(request: RequestOtherUserNetEntity): UserFeedQtyNetEntity

    /**
     * 用户搜索
     *   keyword 关键词
     *   pageSize 每页大小
     *   lastId 最后一个用户的id
     */
    suspend fun requestUserSearch(keyword: String?, pageSize: Int, lastId: String?): List<SearchUserNetEntity>

    /**
     * 用户实名认证状态
     */
    suspend fun requestUserRealNameStatus(): UserRealNameNetEntity?

    /**
     * 用户提交实名认证
     */
    suspend fun requestSubmitUserRealNameInfo(certUrl: String, certNationalUrl: String): UserRealNameInfoNetEntity

    /**
     * 确认用户实名信息
     */
    suspend fun requestConfirmUserRealNameInfo(id: String): Boolean

    /**
     * 医生:查询默认医生
     */
    suspend fun requestGetDoctorUser(): UserDoctorQueryResponseNetEntity?

    /**
     * 医生:检查医生用户
     */
    suspend fun requestCheckDoctorUser(request: String): UserDoctorCheckResponseNetEntity?

    /**
     * 医生:批量检查医生用户
     */
    suspend fun requestBatchCheckDoctorUser(
        request: List<String>
    ): List<UserBatchDoctorCheckResponseNetEntity>?

    /**
     * 医生:发送个性化关注问候语
     */
    suspend fun requestSendConsultationGreeting(doctorUserId: String): Boolean

    /**
     * 发起获取用户邀请码
     */
    suspend fun requestGetUserInvitationCode(): UserInvitationGetCodeNetEntity?

    /**
     * 发起获取渠道邀请链接
     */
    suspend fun requestGetChannelInvitationLink(request:RequestUserChannelInvitationLinkNetEntity): UserChannelInvitationLinkNetEntity?

    /**
     * 发起用户邀请调用
     */
    suspend fun requestUserInvitationCall(invitationUserId: String, invitationUserType: String, invitationType: String): Boolean

    /**
     * Takes no arguments and, unlike refreshTokenFromNet, returns a nullable
     * AuthRefreshMallTokenResponseNetEntity, so callers must cope with no result. Like every
     * member here, it is a suspend function and must be called from a coroutine or another suspend
     * function.
     */
    suspend fun refreshMallToken(): AuthRefreshMallTokenResponseNetEntity?
}
