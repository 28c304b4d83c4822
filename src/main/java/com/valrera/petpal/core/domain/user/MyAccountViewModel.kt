/*
 * Puts an account service and a local account store behind one view model. The plain getters read
 * login state, tokens, ids and the cached profile straight from the repository. Each suspend
 * method sends one request through tryCatchError and returns its result or null. After a non-null
 * result, most requests report NetState.Success through updateNetState, but
 * refreshMallTokenFromNetwork and requestHuanXinTokenFromNet do not. Fetching or clearing the
 * profile writes the repository, copies the user id and nickname into UserInfoSetter, and then
 * calls updateDataState, which republishes two flows that live in the companion object and so are
 * shared by every instance.
 */
package com.valrera.petpal.core.domain.user

import com.valrera.petpal.core.entity.map.toUserInfoCacheEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.user.AuthRefreshMallTokenResponseNetEntity
import com.valrera.petpal.core.entity.user.RequestUserChannelInvitationLinkNetEntity
import com.valrera.petpal.core.entity.user.UserBatchDoctorCheckResponseNetEntity
import com.valrera.petpal.core.entity.user.UserChannelInvitationLinkNetEntity
import com.valrera.petpal.core.entity.user.UserCheckInNetEntity
import com.valrera.petpal.core.entity.user.UserDoctorCheckResponseNetEntity
import com.valrera.petpal.core.entity.user.UserDoctorQueryResponseNetEntity
import com.valrera.petpal.core.entity.user.UserFeedQtyNetEntity
import com.valrera.petpal.core.entity.user.UserInfoCacheEntity
import com.valrera.petpal.core.entity.user.UserInfoNetEntity
import com.valrera.petpal.core.entity.user.UserInvitationGetCodeNetEntity
import com.valrera.petpal.core.entity.user.UserRegisterInfoNetEntity
import com.valrera.petpal.core.entity.user.UserTagNetEntity
import com.valrera.petpal.core.entity.user.UserThirdIdNetEntity
import com.valrera.petpal.core.entity.user.UserThirdInfoNetEntity
import com.valrera.petpal.core.entity.user.UserTotalScoreNetEntity
import com.valrera.petpal.core.entity.weixin.WeixinLoginSuccessEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.UserInfoSetter

/**
 * Passes the same userNet and userRepository instances up to LoginViewModel, so the parent and
 * this class act on one service object and one store object.
 */
class MyAccountViewModel(private val userNet: IUserNet, private val userRepository: IMyAccountRepository) :
    LoginViewModel(userNet, userRepository) {

    /**
     * Overrides the parent's tag, so every AppLogger line written from this class carries this
     * name.
     */
    override var TAG = "MyAccountViewModel"

    /**
     * Runs on Dispatchers.Main, increments userInfoStatus and replaces userIdState with the
     * repository's current user id. The increment is what makes every call observable. A StateFlow
     * ignores an assignment equal to its current value, so a refresh that leaves the id at "42"
     * would emit nothing on userIdState, while the counter moving from 3 to 4 always emits.
     */
    suspend fun updateDataState() {
        AppLogger.debug(TAG, "函数（updateDataState）")
        withContext(Dispatchers.Main) {
            //更新状态
            _userInfoStatus.update {
                it + 1
            }
            _userIdState.update {
                userRepository.obtainUserId()
            }
        }
    }

    //====== 获取用户基本信息 ======
    fun hasUserLogin(): Boolean = userRepository.hasUserLogin()

    fun obtainAuthorization(): String {
        return userRepository.obtainAuthorization()
    }

    fun hasMallToken(): Boolean {
        return userRepository.hasMallToken()
    }

    fun obtainUserId(): String {
        return userRepository.obtainUserId()
    }

    /**
     * A null session id from the repository becomes an empty string here, so callers check for
     * empty instead of null.
     */
    fun obtainMallSessionId(): String {
        return userRepository.obtainMallSessionId().orEmpty()
    }

    fun obtainMallAuthorization(): String {
        return userRepository.obtainMallAuthorization()
    }

    fun obtainUserInfo(): UserInfoCacheEntity {
        return userRepository.obtainUserInfo()
    }

    /**
     * Clears the cached profile before resetting the logger and bumping the state. Observers that
     * react to updateDataState then read a cleared cache and whatever user id the repository
     * reports after clearing.
     */
    suspend fun clearUserInfoFormCache() {
        AppLogger.debug(TAG, "函数（clearUserInfoFormCache）")
        userRepository.clearUserInfoCache()
        // The logger user name and nickname are reset to empty strings, and then the state bump
        // tells observers the cached user is gone.
        UserInfoSetter.setUserName("")
        UserInfoSetter.setUserNickname("")

        updateDataState()
    }
    //====== 获取用户基本信息 ======

    //====== 判断用户状态接口 ======
    fun obtainPushDeviceId(): String = userRepository.obtainPushDeviceId().orEmpty()

    /**
     * Answers only from the cached profile and sends no request, so the value is only as fresh as
     * the last save made by requestUserInfoFromNetwork.
     */
    fun isDoctor(): Boolean {
        val userInfo = obtainUserInfo()
        return userInfo.isDoctor
    }
    //====== 判断用户状态接口 ======

    /**
     * 用户解绑三方账号到对应的渠道信息
     */
    suspend fun cancelBindUserThirdInfoFromNetwork(authId: String): Boolean? {
        AppLogger.debug(TAG, "函数（cancelBindUserThirdInfoFromNetwork），参数#authId: $authId")
        // Most request methods below follow this pattern. A null from tryCatchError skips the
        // success report. Any non-null result reports NetState.Success, and that includes a
        // Boolean false.
        val result = tryCatchError(requestName = "cancelBindUserThirdInfoFromNetwork") {
            userNet.cancelBindUserThirdInfo(authId = authId)
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }

    /**
     * 用户签到接口
     */
    suspend fun requestUserCheckInFromNetwork(): UserCheckInNetEntity? {
        AppLogger.debug(TAG, "函数（requestUserCheckInFromNetwork）")
        val result = tryCatchError(requestName = "requestUserCheckInFromNetwork") {
            userNet.requestUserCheckIn()
        }

        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }

    /**
     * 请求检查用户是否是医生身份信息
     */
    suspend fun requestCheckDoctorUserFromNet(
        userId: String,
        onError: ((Throwable) -> Unit)? = null
    ): UserDoctorCheckResponseNetEntity? {
        AppLogger.debug(TAG, "函数（requestCheckDoctorUserFromNet），参数#userId: $userId")
        // This is the only request in the class that forwards a caller-supplied onError to
        // tryCatchError. The others pass none.
        val result = tryCatchError(requestName = "requestCheckDoctorUserFromNet", onError = onError) {
            userNet.requestCheckDoctorUser(userId)
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }
        AppLogger.debug(TAG, "函数（requestCheckDoctorUserFromNet），返回结果: ${result?.result}")
        return result
    }

    /**
     * 批量检查用户是否是医生身份
     */
    suspend fun requestBatchCheckDoctorUserFromNet(userIds: List<String>): List<UserBatchDoctorCheckResponseNetEntity>? {
        // Drops blank ids and duplicates but keeps the first-seen order, because toSet builds an
        // insertion-ordered set. For example, ["a", " ", "a", "b"] becomes ["a", "b"].
        val safeUserIds = userIds.filterNot { it.isBlank() }.toSet().toList()
        // With no usable id, no request is sent. The caller gets an empty list, which is not the
        // same as the null that comes from tryCatchError.
        if (safeUserIds.isEmpty()) {
            return emptyList()
        }

        val result = tryCatchError(requestName = "requestBatchCheckDoctorUserFromNet") {
            userNet.requestBatchCheckDoctorUser(safeUserIds)
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }

    /**
     * 获取当前用户的信息状态
     */
    suspend fun requestUserInfoFromNetwork(): UserInfoNetEntity? {
        AppLogger.debug(TAG, "函数（requestUserInfoFromNetwork）")
        // Without a login, the method returns null before any request is sent, so the caller
        // cannot tell this case from a failed request.
        if (!hasUserLogin()) {
            AppLogger.warn(TAG, "函数（requestUserInfoFromNetwork），用户未登录，取消请求")
            return null
        }
        // On a null result the method returns at once, without saving, syncing the logger,
        // reporting success or bumping the state.
        val result = tryCatchError(requestName = "requestUserInfoFromNetwork") {
            userNet.requestUserInfo()
        } ?: return null

        val curUserInfo = userRepository.obtainUserInfo()
        // The cached entity takes every field from the mapped response except userLevel, which is
        // carried over from the current cache. With a cached level of 5, the saved entity keeps 5
        // whatever the response maps it to.
        val userInfoCacheEntity = result.toUserInfoCacheEntity().copy(
            userLevel =curUserInfo.userLevel
        )

        // The steps run in this order: save, then copy into the logger, then report success, then
        // publish. updateDataState comes last so that anything it triggers reads the profile just
        // stored.
        userRepository.saveUserInfo(userInfoCacheEntity)
        syncLogUserInfo(userInfoCacheEntity)
        updateNetState(NetState.Success())

        updateDataState()
        return result
    }

    /**
     * 检索用户注册信息
     */
    suspend fun requestUserRegisterInfoFromNetwork(): UserRegisterInfoNetEntity? {
        AppLogger.debug(TAG, "函数（requestUserRegisterInfoFromNetwork）")
        //判断用户是否登陆
        if (!hasUserLogin()) {
            AppLogger.warn(TAG, "函数（requestUserRegisterInfoFromNetwork），用户未登录，取消请求")
            return null
        }

        // Unlike requestUserInfoFromNetwork, this result is returned as-is, without being cached
        // or published through updateDataState.
        val result = tryCatchError(requestName = "requestUserRegisterInfoFromNetwork") {
            userNet.requestUserRegisterInfo()
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }

    /**
     * 查找当前用户的“标签列表”信息
     */
    suspend fun requestUserTagFromNetwork(): UserTagNetEntity? {
        AppLogger.debug(TAG, "函数（requestUserTagFromNetwork）")
        val result = tryCatchError(requestName = "requestUserTagFromNetwork") {
            userNet.requestUserTag()
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }

    suspend fun saveUserInfoFromNetwork(
        userName: String,
        imageUrl: String,
        sex: Int,
        tagList: List<String>
    ): Boolean? {
        AppLogger.debug(
            TAG,
            "函数（saveUserInfoFromNetwork），参数#userName: $userName，参数#imageUrl: $imageUrl，参数#sex: $sex，参数#tagList: ${tagList.size}"
        )
        // Sends the edited fields but leaves the cached profile and both shared flows unchanged.
        // The cache reflects the edit only after requestUserInfoFromNetwork runs again.
        val result = tryCatchError(requestName = "saveUserInfoFromNetwork") {
            userNet.saveUserInfo(userName, imageUrl, sex, tagList)
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }


    /**
     * 请求用户三方信息
     */
    suspend fun requestUserThirdInfoFromNetwork(): UserThirdInfoNetEntity? {
        AppLogger.debug(TAG, "函数（requestUserThirdInfoFromNetwork）")
        val result = tryCatchError(requestName = "requestUserThirdInfoFromNetwork") {
            userNet.requestUserThirdInfo()
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }


    /**
     * 用户账号注销
     */
    suspend fun cancelUserFromNetwork(): Boolean? {
        AppLogger.debug(TAG, "函数（cancelUserFromNetwork）")
        // Only sends the request. The local cache is cleared separately, by
        // clearUserInfoFormCache.
        val result = tryCatchError(requestName = "cancelUserFromNetwork") {
            userNet.cancelUser()
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }

    /**
     * 根据抖音授权码绑定用户三方信息
     */
    suspend fun bindThirdInfoDouyinFromNetwork(authId: String): UserThirdIdNetEntity? {
        // Logs only the length of authId, not its value.
        AppLogger.debug(TAG, "函数（bindThirdInfoDouyinFromNetwork），参数#authId长度: ${authId.length}")
        val result = tryCatchError(requestName = "bindThirdInfoDouyinFromNetwork") {
            userNet.bindThirdInfoDouyin(authId = authId)
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }

    /**
     * 根据微信授权码绑定用户三方信息
     */
    suspend fun bindThirdInfoWechatFromNetwork(weixinLoginData: WeixinLoginSuccessEntity): UserThirdIdNetEntity? {
        // Logs appId in full but only the length of the code.
        AppLogger.debug(
            TAG,
            "函数（bindThirdInfoWechatFromNetwork），参数#appId: ${weixinLoginData.appId}，参数#code长度: ${weixinLoginData.code.length}"
        )
        val result = tryCatchError(requestName = "bindThirdInfoWechatFromNetwork") {
            userNet.bindThirdInfoWechat(
                appId = weixinLoginData.appId,
                code = weixinLoginData.code
            )
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }

    /**
     * 发送咨询打招呼接口
     */
    suspend fun requestSendConsultationGreetingFromNet(doctorUserId: String): Boolean? {
        AppLogger.debug(TAG, "函数（requestSendConsultationGreetingFromNet），参数#doctorUserId: $doctorUserId")
        val result = tryCatchError(requestName = "requestSendConsultationGreetingFromNet") {
            userNet.requestSendConsultationGreeting(doctorUserId)
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }
        AppLogger.debug(TAG, "函数（requestSendConsultationGreetingFromNet），返回结果: $result")
        return result
    }

    /**
     * 获取医生用户信息
     */
    suspend fun requestGetDoctorUserFromNet(): UserDoctorQueryResponseNetEntity? {
        AppLogger.debug(TAG, "函数（requestGetDoctorUserFromNet）")
        val result = tryCatchError(requestName = "requestGetDoctorUserFromNet") {
            userNet.requestGetDoctorUser()
        }

        if (result != null) {
            updateNetState(NetState.Success())
        }
        AppLogger.debug(TAG, "函数（requestGetDoctorUserFromNet），返回结果: ${result?.doctorUserId}")

        return result
    }

    /**
     * 获取用户邀请码的接口
     */
    suspend fun requestGetUserInvitationCodeFromNetwork(): UserInvitationGetCodeNetEntity? {
        AppLogger.debug(TAG, "函数（requestGetUserInvitationCodeFromNetwork）")
        val result = tryCatchError(requestName = "requestGetUserInvitationCodeFromNetwork") {
            userNet.requestGetUserInvitationCode()
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }
        return result
    }

    /**
     * 用户邀请确认接口
     *
     * @param invitationType 邀请的类型
     * @param invitationUserType 请求参数#invitationUserType
     * @param invitationUserId 请求参数#invitationUserId
     * */
    suspend fun requestUserInvitationCallFromNetwork(
        invitationUserId: String,
        invitationUserType: String,
        invitationType: String
    ): Boolean? {
        AppLogger.debug(
            TAG,
            "函数（requestUserInvitationCallFromNetwork），参数#invitationUserId: $invitationUserId，参数#invitationUserType: $invitationUserType，参数#invitationType: $invitationType"
        )
        val result = tryCatchError(requestName = "requestUserInvitationCallFromNetwork") {
            userNet.requestUserInvitationCall(invitationUserId, invitationUserType, invitationType)
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }
        return result
    }


    /**
     * 积分任务上报接口
     */
    suspend fun requestScoreTaskReportFromNetwork(taskReportType: String, bizId: String): Boolean? {
        AppLogger.debug(
            TAG,
            "函数（requestScoreTaskReportFromNetwork），参数#taskReportType: $taskReportType，参数#bizId: $bizId"
        )
        val result = tryCatchError(requestName = "requestScoreTaskReportFromNetwork") {
            userNet.requestScoreTaskReport(
                taskReportType = taskReportType,
                bizId = bizId
            )
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }
        return result
    }

    /**
     * 请求刷新商城Token
     */
    suspend fun refreshMallTokenFromNetwork(): AuthRefreshMallTokenResponseNetEntity? {
        AppLogger.debug(TAG, "函数（refreshMallTokenFromNetwork）")
        // Neither reports NetState.Success nor stores the returned token here. Whatever the
        // response holds is left to the caller.
        val result = tryCatchError(requestName = "refreshMallTokenFromNetwork") {
            userNet.refreshMallToken()
        }
        return result
    }

    /**
     * 请求获取渠道邀请链接
     */
    suspend fun requestGetChannelInvitationLinkFromNetwork(invitationChannel: String): UserChannelInvitationLinkNetEntity? {
        AppLogger.debug(TAG, "函数（requestGetChannelInvitationLinkFromNetwork），参数#invitationChannel: $invitationChannel")
        val result = tryCatchError(requestName = "requestGetChannelInvitationLinkFromNetwork") {
            // Wraps the channel string in a request entity instead of passing it as a bare
            // parameter as the other calls do.
            userNet.requestGetChannelInvitationLink(
                RequestUserChannelInvitationLinkNetEntity(invitationChannel = invitationChannel)
            )
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }

    /**
     * 获取用户喂食数量
     */
    suspend fun requestUserFeedQtyFromNetwork(): UserFeedQtyNetEntity? {
        AppLogger.debug(TAG, "函数（requestUserFeedQtyFromNetwork）")
        val result = tryCatchError(requestName = "requestUserFeedQtyFromNetwork") {
            userNet.requestUserFeedQty()
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }

    /**
     * 获取用户总积分
     */
    suspend fun requestUserTotalScoreFromNetwork(): UserTotalScoreNetEntity? {
        AppLogger.debug(TAG, "函数（requestUserTotalScoreFromNetwork）")
        val result = tryCatchError(requestName = "requestUserTotalScoreFromNetwork") {
            userNet.requestUserTotalScore()
        }
        if (result != null) {
            updateNetState(NetState.Success())
        }

        return result
    }

    /**
     * Runs the whole lookup inside a single tryCatchError, so the two direct userNet calls in
     * obtainOrRequestHxToken both go through it. No net state is reported, and the requestName
     * differs from the method name.
     */
    suspend fun requestHuanXinTokenFromNet(): String? {
        AppLogger.debug(TAG, "函数（requestHuanXinTokenFromNet）")
        return tryCatchError(requestName = "getHuanXinTokenFromNet") {
            obtainOrRequestHxToken()
        }
    }

    /**
     * 优先使用缓存的环信Token，其次取用户信息中的Token，最后请求生成环信用户
     */
    @Suppress("SameParameterValue")
    private suspend fun obtainOrRequestHxToken(): String? {
        // Treats a null, empty or whitespace-only cached token as missing. For example, a cached "
        // " becomes null, and the lookup falls through to the network.
        val snapshotToken = userRepository.obtainHxToken().let { token ->
            if (token.isNullOrBlank()) null else token
        }

        if (snapshotToken != null) {
            return snapshotToken
        }

        // Fetches the profile only to read hxToken. The profile itself is not saved to the cache
        // here, and a null response simply falls through to generation.
        val userInfo = userNet.requestUserInfo()
        val userToken = userInfo?.hxToken
        if (!userToken.isNullOrBlank()) {
            userRepository.saveHxToken(userToken)
            return userToken
        }

        // Generation is the last resort. Its token is cached only when it is non-blank, but it is
        // returned either way. A generated "" is not saved, and "" is still handed back.
        val generatedToken = userNet.requestGenerateHxUser().hxToken
        if (!generatedToken.isNullOrBlank()) {
            userRepository.saveHxToken(generatedToken)
        }
        return generatedToken
    }

    companion object {
        /**
         * Being in the companion object, both flows are shared by every instance and outlive any
         * one of them. The counter starts at 0, and the user id starts at "" until the first call
         * to updateDataState.
         */
        private val _userInfoStatus = MutableStateFlow(0)
        val userInfoStatus: StateFlow<Int> = _userInfoStatus
        private val _userIdState = MutableStateFlow("")
        val userIdState: StateFlow<String> = _userIdState
    }

    /**
     * Copies the profile's userId into the logger's user-name field and its nickName into the
     * nickname field. These are the two values that clearUserInfoFormCache resets to empty
     * strings.
     */
    private fun syncLogUserInfo(userInfo: UserInfoCacheEntity) {
        UserInfoSetter.setUserName(userInfo.userId)
        UserInfoSetter.setUserNickname(userInfo.nickName)
    }
}
