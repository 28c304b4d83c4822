package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.network.NetResponse;
import com.valrera.petpal.core.entity.user.AuthRefreshMallTokenResponseNetEntity;
import com.valrera.petpal.core.entity.user.IdentificationReportListNetEntity;
import com.valrera.petpal.core.entity.user.InquiryReportListNetEntity;
import com.valrera.petpal.core.entity.user.NutritionReportListNetEntity;
import com.valrera.petpal.core.entity.user.RequestBatchCheckDoctorUserNetEntity;
import com.valrera.petpal.core.entity.user.RequestBindPhoneNetEntity;
import com.valrera.petpal.core.entity.user.RequestCancelBindThird;
import com.valrera.petpal.core.entity.user.RequestCheckDoctorUserNetEntity;
import com.valrera.petpal.core.entity.user.RequestIdentificationReportList;
import com.valrera.petpal.core.entity.user.RequestInquiryReportList;
import com.valrera.petpal.core.entity.user.RequestNutritionReportList;
import com.valrera.petpal.core.entity.user.RequestOneClickLoginNetEntity;
import com.valrera.petpal.core.entity.user.RequestOtherUserNetEntity;
import com.valrera.petpal.core.entity.user.RequestQueryUserInfoNetEntity;
import com.valrera.petpal.core.entity.user.RequestSendConsultationGreetingNetEntity;
import com.valrera.petpal.core.entity.user.RequestSendSmsNetEntity;
import com.valrera.petpal.core.entity.user.RequestStressReportList;
import com.valrera.petpal.core.entity.user.RequestStressReportRetry;
import com.valrera.petpal.core.entity.user.RequestThirdLoginNetEntity;
import com.valrera.petpal.core.entity.user.RequestUserChannelInvitationLinkNetEntity;
import com.valrera.petpal.core.entity.user.RequestUserCheckInNetEntity;
import com.valrera.petpal.core.entity.user.RequestUserInfoNetEntity;
import com.valrera.petpal.core.entity.user.RequestUserInvitationCallNetEntity;
import com.valrera.petpal.core.entity.user.RequestUserRealNameConfirmNetEntity;
import com.valrera.petpal.core.entity.user.RequestUserRealNameInfoNetEntity;
import com.valrera.petpal.core.entity.user.RequestUserScoreTaskReportNetEntity;
import com.valrera.petpal.core.entity.user.RequestUserSearchNetEntity;
import com.valrera.petpal.core.entity.user.RequestUserTokenNetEntity;
import com.valrera.petpal.core.entity.user.RequestWakeEntity;
import com.valrera.petpal.core.entity.user.SearchUserNetEntity;
import com.valrera.petpal.core.entity.user.StressReportListNetEntity;
import com.valrera.petpal.core.entity.user.StressReportRetryNetEntity;
import com.valrera.petpal.core.entity.user.TokenRefreshNetEntity;
import com.valrera.petpal.core.entity.user.UserBatchDoctorCheckResponseNetEntity;
import com.valrera.petpal.core.entity.user.UserChannelInvitationLinkNetEntity;
import com.valrera.petpal.core.entity.user.UserCheckInNetEntity;
import com.valrera.petpal.core.entity.user.UserDoctorCheckResponseNetEntity;
import com.valrera.petpal.core.entity.user.UserDoctorQueryResponseNetEntity;
import com.valrera.petpal.core.entity.user.UserFeedQtyNetEntity;
import com.valrera.petpal.core.entity.user.UserHxTokenNetEntity;
import com.valrera.petpal.core.entity.user.UserInfoNetEntity;
import com.valrera.petpal.core.entity.user.UserInvitationGetCodeNetEntity;
import com.valrera.petpal.core.entity.user.UserQueryInfoResponseNetEntity;
import com.valrera.petpal.core.entity.user.UserRealNameInfoNetEntity;
import com.valrera.petpal.core.entity.user.UserRealNameNetEntity;
import com.valrera.petpal.core.entity.user.UserRegisterInfoNetEntity;
import com.valrera.petpal.core.entity.user.UserTagNetEntity;
import com.valrera.petpal.core.entity.user.UserThirdIdNetEntity;
import com.valrera.petpal.core.entity.user.UserThirdInfoNetEntity;
import com.valrera.petpal.core.entity.user.UserTokenNetEntity;
import com.valrera.petpal.core.entity.user.UserTotalScoreNetEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

/**
 * 账号接口定义
 *
 * 1.用户登录(短信,一键登录)
 * 2.发送短信验证码
 * 3.刷新TOKEN
 * 4.获取用户相关信息详情
 * 5.修改用户个人信息
 * 6.用户积分相关
 */
public interface UserV1NetApi {

    /**
     * 用户Token刷新
     *
     * POST: v1/auth/refresh
     */
    @POST("v1/auth/refresh")
    Object refreshToken(Continuation<? super NetResponse<TokenRefreshNetEntity>> continuation$);

    /**
     * 手机号登录
     *
     * POST: v1/auth/app/phone/login
     */
    @POST("v1/auth/app/phone/login")
    Object requestLoginV1(@Body RequestUserTokenNetEntity body,
                          Continuation<? super NetResponse<UserTokenNetEntity>> continuation$);

    /**
     * 一键登录
     *
     * POST: v1/auth/app/one/click/login
     */
    @POST("v1/auth/app/one/click/login")
    Object requestOneClickLoginV1(@Body RequestOneClickLoginNetEntity body,
                                  Continuation<? super NetResponse<UserTokenNetEntity>> continuation$);

    /**
     * 第三方登录（SDK）
     *
     * POST: v1/auth/app/thirdParty/login
     */
    @POST("v1/auth/app/thirdParty/login")
    Object requestThirdLoginV1(@Body RequestThirdLoginNetEntity body,
                               Continuation<? super NetResponse<UserTokenNetEntity>> continuation$);

    /**
     * 第三方授权绑定（SDK）
     *
     * POST: v1/user-third-party-auth/bind
     */
    @POST("v1/user-third-party-auth/bind")
    Object bindThirdInfoV1(@Body RequestThirdLoginNetEntity body,
                           Continuation<? super NetResponse<UserThirdIdNetEntity>> continuation$);

    /**
     * 用户解绑第三方关联信息
     *
     * POST: v1/user-third-party-auth/unBind
     */
    @POST("v1/user-third-party-auth/unBind")
    Object cancelBindUserThirdInfoV1(@Body RequestCancelBindThird body,
                                     Continuation<? super NetResponse<Boolean>> continuation$);

    /**
     * 获取用户关联的第三方登录信息
     *
     * POST: v1/user-third-party-auth/query
     */
    @POST("v1/user-third-party-auth/query")
    Object requestUserThirdInfoV1(Continuation<? super NetResponse<UserThirdInfoNetEntity>> continuation$);

    /**
     * 第三方登录绑定手机号
     *
     * POST: v1/auth/app/thirdParty/phone/bind
     */
    @POST("v1/auth/app/thirdParty/phone/bind")
    Object bindPhoneV1(@Body RequestBindPhoneNetEntity body,
                       Continuation<? super NetResponse<UserTokenNetEntity>> continuation$);

    /**
     * 发送短信验证码
     *
     * POST: v1/sms/sendSmsVerify
     */
    @POST("v1/sms/sendSmsVerify")
    Object sendSmsVerifyV1(@Body RequestSendSmsNetEntity body,
                           Continuation<? super NetResponse<Boolean>> continuation$);

    /**
     * (批量或者单个) 获取用户信息
     *
     * POST: v1/user/queryUserInfo
     */
    @POST("v1/user/queryUserInfo")
    Object queryUserInfoV1(@Body RequestQueryUserInfoNetEntity body,
                           Continuation<? super NetResponse<List<UserQueryInfoResponseNetEntity>>> continuation$);

    /**
     * 获取其他用户的详细信息
     *
     * POST: v1/user/other/detail
     */
    @POST("v1/user/other/detail")
    Object requestOtherUserDetailV1(@Body RequestOtherUserNetEntity body,
                                    Continuation<? super NetResponse<UserInfoNetEntity>> continuation$);

    /**
     * 获取当前用户的详细信息
     *
     * POST: v1/user/detail
     */
    @POST("v1/user/detail")
    Object requestUserInfoV1(Continuation<? super NetResponse<UserInfoNetEntity>> continuation$);

    /**
     * 保存用户详细信息
     *
     * POST: v1/user/edit
     */
    @POST("v1/user/edit")
    Object saveUserInfoV1(@Body RequestUserInfoNetEntity body,
                          Continuation<? super NetResponse<Boolean>> continuation$);

    /**
     * 用户注销确认
     *
     * POST: v1/user/logout/confirm
     */
    @POST("v1/user/logout/confirm")
    Object logoutUserV1(Continuation<? super NetResponse<Boolean>> continuation$);

    /**
     * 生成Hx用户
     *
     * POST: v1/user/generateHxUser
     */
    @POST("v1/user/generateHxUser")
    Object requestGenerateHxUserV1(Continuation<? super NetResponse<UserHxTokenNetEntity>> continuation$);

    /**
     * 获取用户注册信息
     *
     * POST: v1/user/registerInfo
     */
    @POST("v1/user/registerInfo")
    Object requestUserRegisterInfoV1(Continuation<? super NetResponse<UserRegisterInfoNetEntity>> continuation$);

    /**
     * 为当前用户提交OCR认证信息
     *
     * POST: v1/user/identity-auth/submitIdentityOCR
     */
    @POST("v1/user/identity-auth/submitIdentityOCR")
    Object requestSubmitUserRealNameInfoV1(@Body RequestUserRealNameInfoNetEntity body,
                                           Continuation<? super NetResponse<UserRealNameInfoNetEntity>> continuation$);

    /**
     * 为当前用户确认OCR认证信息
     *
     * POST: v1/user/identity-auth/confirmIdentityOCR
     */
    @POST("v1/user/identity-auth/confirmIdentityOCR")
    Object requestConfirmUserRealNameInfoV1(@Body RequestUserRealNameConfirmNetEntity body,
                                            Continuation<? super NetResponse<Boolean>> continuation$);

    /**
     * 查询当前用户实名认证信息
     *
     * POST: v1/user/identity-auth/queryIdentityAuth
     */
    @POST("v1/user/identity-auth/queryIdentityAuth")
    Object requestUserRealNameAuthInfoV1(Continuation<? super NetResponse<UserRealNameNetEntity>> continuation$);


    /**
     * 查询当前用户积分
     *
     * POST: v1/user/score/userTotalScore
     */
    @POST("v1/user/score/userTotalScore")
    Object requestUserTotalScoreV1(Continuation<? super NetResponse<UserTotalScoreNetEntity>> continuation$);

    /**
     * 查询当前已设置的标签
     *
     * POST: v1/user/tag/queryUserTag
     */
    @POST("v1/user/tag/queryUserTag")
    Object requestUserTagV1(Continuation<? super NetResponse<UserTagNetEntity>> continuation$);

    /**
     * 用户任务完成上报
     *
     * POST: v1/user/score/task/report
     */
    @POST("v1/user/score/task/report")
    Object requestUserScoreTaskReportV1(@Body RequestUserScoreTaskReportNetEntity body,
                                        Continuation<? super NetResponse<Boolean>> continuation$);

    /**
     * 搜索用户
     *
     * POST: v1/user/search
     */
    @POST("v1/user/search")
    Object requestUserSearchV1(@Body RequestUserSearchNetEntity body,
                               Continuation<? super NetResponse<List<SearchUserNetEntity>>> continuation$);


    /**
     * 用户唤醒上报
     *
     * POST: v1/user/login/awaken/report
     */
    @POST("v1/user/login/awaken/report")
    Object requestWakeV1(@Body RequestWakeEntity body,
                         Continuation<? super NetResponse<Boolean>> continuation$);

    /**
     * 打招呼
     *
     * POST: v1/user/sendConsultationGreeting
     */
    @POST("v1/user/sendConsultationGreeting")
    Object sendConsultationGreetingV1(@Body RequestSendConsultationGreetingNetEntity body,
                                      Continuation<? super NetResponse<Boolean>> continuation$);

    /**
     * 刷新商城Token
     *
     * POST: v1/auth/refreshMallToken
     */
    @POST("v1/auth/refreshMallToken")
    Object refreshMallTokenV1(Continuation<? super NetResponse<AuthRefreshMallTokenResponseNetEntity>> continuation$);

    /**
     * 用户签到
     *
     * POST: v1/user/checkIn
     */
    @POST("v1/user/checkIn")
    Object requestUserCheckInV1(@Body RequestUserCheckInNetEntity body,
                                Continuation<? super NetResponse<UserCheckInNetEntity>> continuation$);

    /**
     * 查询用户喂食数
     *
     * POST: v1/user/feedQty
     */
    @POST("v1/user/feedQty")
    Object requestUserFeedQtyV1(Continuation<? super NetResponse<UserFeedQtyNetEntity>> continuation$);

    /**
     * (其他人)查询用户喂食数
     *
     * POST: v1/user/other/feedQty
     */
    @POST("v1/user/other/feedQty")
    Object requestOtherUserFeedQtyV1(@Body RequestOtherUserNetEntity body,
                                     Continuation<? super NetResponse<UserFeedQtyNetEntity>> continuation$);


    /**
     * 查询压力报告列表
     *
     * POST: v1/stressReport/page
     */
    @POST("v1/stressReport/page")
    Object requestStressReportListV1(@Body RequestStressReportList body,
                                     Continuation<? super NetResponse<StressReportListNetEntity>> continuation$);

    /**
     * 压力报告重试
     *
     * POST: v1/stressReport/report/retry
     */
    @POST("v1/stressReport/report/retry")
    Object retryStressReportV1(@Body RequestStressReportRetry body,
                               Continuation<? super NetResponse<StressReportRetryNetEntity>> continuation$);

    /**
     * 获取用户渠道邀请链接
     *
     * POST: v1/user/invitation/getChannelInvitationLink
     */
    @POST("v1/user/invitation/getChannelInvitationLink")
    Object getChannelInvitationLinkV1(
            @Body RequestUserChannelInvitationLinkNetEntity body,
            Continuation<? super NetResponse<UserChannelInvitationLinkNetEntity>> continuation$
    );

    /**
     * 渠道邀请码绑定
     *
     * POST: v1/user/invitation/invitationCall
     */
    @POST("v1/user/invitation/invitationCall")
    Object invitationCallV1(
            @Body RequestUserInvitationCallNetEntity body,
            Continuation<? super NetResponse<Boolean>> continuation$
    );

    /**
     * (渠道)获取自己的邀请码
     *
     * POST: v1/user/invitation/getUserInvitationCode
     */
    @POST("v1/user/invitation/getUserInvitationCode")
    Object getUserInvitationCodeV1(
            Continuation<? super NetResponse<UserInvitationGetCodeNetEntity>> continuation$
    );

    /**
     * 查询咨询医生
     *
     * POST: v1/user/getDoctorUser
     */
    @POST("v1/user/getDoctorUser")
    Object getDoctorUserV1(
            Continuation<? super NetResponse<UserDoctorQueryResponseNetEntity>> continuation$
    );

    /**
     * 批量校验咨询医生用户
     *
     * POST: v1/user/batchCheckDoctorUser
     */
    @POST("v1/user/batchCheckDoctorUser")
    Object batchCheckDoctorUserV1(
            @Body RequestBatchCheckDoctorUserNetEntity body,
            Continuation<? super NetResponse<List<UserBatchDoctorCheckResponseNetEntity>>> continuation$
    );

    /**
     * 校验咨询医生用户
     *
     * POST: v1/user/checkDoctorUser
     */
    @POST("v1/user/checkDoctorUser")
    Object checkDoctorUserV1(
            @Body RequestCheckDoctorUserNetEntity body,
            Continuation<? super NetResponse<UserDoctorCheckResponseNetEntity>> continuation$
    );

    /**
     * 查询营养报告列表
     *
     * POST: v1/nutrition/page
     */
    @POST("v1/nutrition/page")
    Object requestNutritionReportListV1(@Body RequestNutritionReportList body,
                                        Continuation<? super NetResponse<NutritionReportListNetEntity>> continuation$);

    /**
     * 查询问诊报告列表
     *
     * POST: v1/aiInquiry/report/page
     */
    @POST("v1/aiInquiry/report/page")
    Object requestInquiryReportListV1(@Body RequestInquiryReportList body,
                                      Continuation<? super NetResponse<InquiryReportListNetEntity>> continuation$);

    /**
     * 查询识别报告列表
     *
     * POST: v1/recognize/page
     */
    @POST("v1/recognize/page")
    Object requestIdentificationReportListV1(@Body RequestIdentificationReportList body,
                                             Continuation<? super NetResponse<IdentificationReportListNetEntity>> continuation$);
}
