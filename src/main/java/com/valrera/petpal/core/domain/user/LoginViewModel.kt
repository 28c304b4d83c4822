/*
 * Runs the app's login flows: SMS code requests, phone-and-code login, one-click login, Douyin and
 * WeChat third-party login, and phone binding. Requests go through tryCatchError from
 * NetViewModel, and a null result ends the flow early. On a successful login the net entity is
 * mapped to a UserTokenCacheEntity and stored through IMyAccountRepository, the user ID is sent to
 * crash reporting, the net state is set to Success, and the shared userDataState counter goes up
 * by one. A third-party account with no bound phone is not saved; it is handed to onNeedBindPhone
 * so that bindPhoneFromNetwork can finish the login. Logout clears the same stored data and also
 * bumps the counter.
 */
package com.valrera.petpal.core.domain.user

import android.util.Log
import com.valrera.petpal.core.domain.init.ICrashReportAction
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.map.toUserTokenCacheEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity
import com.valrera.petpal.core.entity.user.UserTokenNetEntity
import com.valrera.petpal.core.entity.weixin.WeixinLoginSuccessEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.UserInfoSetter

/**
 * [LoginViewModel]
 *
 * 登录部分的Vm，用于获取Token，绑定手机号，以及存储到本地
 */
open class LoginViewModel(
    private val userNet: IUserNet,
    private val userRepository: IMyAccountRepository,
) : NetViewModel() {
    override var TAG: String = "LoginViewModel"
    var authId: String = ""

    // 数据刷新状态
    companion object {
        /**
         * The counter lives in the companion object, so every LoginViewModel instance shares it;
         * it starts at 0, and each login or logout adds one, so observers should react to a change
         * rather than to a particular value.
         */
        private val _userDataState = MutableStateFlow(0)
        val userDataState: StateFlow<Int> = _userDataState
    }

    // 隐藏账号中间4位
    private fun String?.maskPhone(): String {
        // Example: "13812345678" becomes "138****5678"; "12345" is under 7 characters and becomes
        // "长度5"; null is treated as "" and gives "长度0".
        val phone = orEmpty()
        if (phone.length >= 7) {
            val frontStr = phone.take(3)
            val endStr = phone.takeLast(4)

            return "$frontStr****$endStr"
        } else {
            return "长度${phone.length}"
        }
    }

    /** 格式化 */
    private fun summarizeUserTokenCacheEntity(entity: UserTokenCacheEntity): String {
        // Only the user ID is logged as it is; the phone is masked and the two tokens appear only
        // as lengths.
        val userId = entity.userId
        val userPhone = entity.phoneNumber.maskPhone()
        val userToken = entity.userToken.length
        val mallToken = entity.mallToken.length

        return "参数#userId: ${userId}，参数#phone: ${userPhone}，参数#token长度: ${userToken}，参数#mallToken长度: ${mallToken}"
    }

    /** 格式化 */
    private fun summarizeUserTokenNetEntity(entity: UserTokenNetEntity): String {
        // The net entity's fields can be null, so orEmpty makes them log as "" or length 0 instead
        // of the text "null".
        val userId = entity.userId.orEmpty()
        val isUserBind = entity.isUserBind
        val authIdLen = entity.authId.orEmpty().length
        val tokenLen = entity.token.orEmpty().length

        return "参数#userId: ${userId}，参数#isUserBind: ${isUserBind}，参数#authId长度: ${authIdLen}，参数#token长度: ${tokenLen}"
    }

    /** 同步用户ID至崩溃上报；登出时清空 */
    private fun syncUserIdToCrashReport(userId: String) {
        // Returns quietly when no crash reporter is registered. A failing setUserId is only
        // logged, so token saving and logout still go on.
        if (!ICrashReportAction.COMPANION.isRegistered()) return
        runCatching { ICrashReportAction.COMPANION.instance.setUserId(userId) }.onFailure {
            Log.e(TAG, "函数（syncUserIdToCrashReport），#同步【崩溃上报用户标识】失败", it)
        }
    }

    /** 触发页面登录状态变化 */
    private suspend fun updateDataState() {
        Log.d(TAG, "函数（updateDataState）")
        // The increment runs on the main dispatcher through update, which is atomic, so two flows
        // finishing at once each add one.
        withContext(Dispatchers.Main) {
            _userDataState.update { it + 1 }
        }
    }

    // -------------------------------------------------- Other Request Functions --------------------------------------------------

    /** [obtainSmsFromNetwork] 获取验证码 */
    suspend fun obtainSmsFromNetwork(bizCode: String, phone: String): Boolean? {
        Log.d(TAG, "函数（obtainSmsFromNetwork），参数#bizCode: $bizCode，参数#phone: ${phone.maskPhone()}")

        // The result of tryCatchError goes straight to the caller, so null stands for a failed
        // request here.
        return tryCatchError("obtainSmsFromNetwork") {
            userNet.requestSms(bizCode, phone)
        }
    }

    /** [submitThirdLoginDouyinFromNetwork] 抖音登录 */
    suspend fun submitThirdLoginDouyinFromNetwork(
        authCode: String,
        onLoginSuccess: ((entity: UserTokenCacheEntity) -> Unit)? = null,
        onNeedBindPhone: ((entity: UserTokenNetEntity) -> Unit)? = null
    ) {
        Log.d(TAG, "函数（submitThirdLoginDouyinFromNetwork），参数#authCode长度: ${authCode.length}")

        // Unlike the WeChat logins, this returns Unit, so on a failed request the caller gets no
        // callback and no return value.
        val resultEntity = tryCatchError("submitThirdLoginDouyinFromNetwork") {
            userNet.requestThirdDouyinLogin(authCode)
        } ?: return

        Log.i(TAG, "函数（submitThirdLoginDouyinFromNetwork），#收到【抖音登录返回】，${summarizeUserTokenNetEntity(resultEntity)}")

        // For an account with no bound phone, no token is saved and neither the net state nor the
        // counter changes; the caller gets the raw net entity to start the binding step.
        if (!resultEntity.isUserBind) {
            // 未绑定手机号
            Log.i(TAG, "函数（submitThirdLoginDouyinFromNetwork），#命中【未绑定手机号】，${summarizeUserTokenNetEntity(resultEntity)}")
            onNeedBindPhone?.invoke(resultEntity)

            return
        }

        Log.i(TAG, "函数（submitThirdLoginDouyinFromNetwork），#命中【已绑定手机号】，${summarizeUserTokenNetEntity(resultEntity)}")
        // 已经绑定
        val entity = resultEntity.toUserTokenCacheEntity()
        // The token is saved before the state and counter updates, so anything reacting to the
        // counter already finds the new token in the repository.
        saveUserToken(entity)
        updateNetState(NetState.Success())
        updateDataState() // 数据刷新

        // The callback runs last, after the token is stored and the state updates are done.
        onLoginSuccess?.invoke(entity)
    }

    /** [submitThirdLoginWeChatFromNetwork] 微信登录 */
    suspend fun submitThirdLoginWeChatFromNetwork(
        weixinLoginData: WeixinLoginSuccessEntity,
        onLoginSuccess: ((entity: UserTokenCacheEntity) -> Unit)? = null,
        onNeedBindPhone: ((entity: UserTokenNetEntity) -> Unit)? = null
    ): Boolean {
        // The appId is logged in full, while the auth code appears only as its length.
        Log.d(TAG, "函数（submitThirdLoginWeChatFromNetwork），参数#appId: ${weixinLoginData.appId}，参数#code长度: ${weixinLoginData.code.length}")

        val userTokenNetEntity = tryCatchError("submitThirdLoginWeChatFromNetwork") {
            Log.i(TAG, "函数（submitThirdLoginWeChatFromNetwork），#开始【微信登录】")

            userNet.requestThirdWeChatLogin(
                appId = weixinLoginData.appId,
                code = weixinLoginData.code
            )
        } ?: return false

        Log.i(TAG, "函数（submitThirdLoginWeChatFromNetwork），#收到【微信登录返回】，${summarizeUserTokenNetEntity(userTokenNetEntity)}")

        // Both branches return true, so false means only that the request itself failed, not that
        // binding is needed.
        if (!userTokenNetEntity.isUserBind) {
            // 未绑定手机号
            Log.i(TAG, "函数（submitThirdLoginWeChatFromNetwork），#命中【未绑定手机号】，${summarizeUserTokenNetEntity(userTokenNetEntity)}")
            onNeedBindPhone?.invoke(userTokenNetEntity)

            return true
        }

        // 已经绑定
        Log.i(TAG, "函数（submitThirdLoginWeChatFromNetwork），#命中【已绑定手机号】，${summarizeUserTokenNetEntity(userTokenNetEntity)}")

        val entity = userTokenNetEntity.toUserTokenCacheEntity()
        saveUserToken(userTokenCacheEntity = entity)
        updateNetState(NetState.Success())
        updateDataState() // 数据刷新

        onLoginSuccess?.invoke(entity)

        return true
    }

    /**
     * WeChat login by the SDK callback's user data (openId/unionId/iconUrl/name, the older login
     * screen's path) instead of an auth code; the answer is handled as in the code-based login.
     */
    suspend fun submitThirdLoginWeChatFromNetwork(
        openId: String,
        unionId: String,
        iconUrl: String,
        name: String,
        onLoginSuccess: ((entity: UserTokenCacheEntity) -> Unit)? = null,
        onNeedBindPhone: ((entity: UserTokenNetEntity) -> Unit)? = null
    ): Boolean {
        Log.d(TAG, "函数（submitThirdLoginWeChatFromNetwork），参数#openId长度: ${openId.length}，参数#unionId长度: ${unionId.length}")

        val userTokenNetEntity = tryCatchError("submitThirdLoginWeChatFromNetwork") {
            // This overload has no appId or auth code, so it sends empty strings for them and
            // identifies the user by openId and unionId instead.
            userNet.requestThirdWeChatLogin(
                openId = openId,
                unionId = unionId,
                iconUrl = iconUrl,
                name = name,
                appId = "",
                code = ""
            )
        } ?: return false

        Log.i(TAG, "函数（submitThirdLoginWeChatFromNetwork），#收到【微信登录返回】，${summarizeUserTokenNetEntity(userTokenNetEntity)}")

        // This overload handles the answer the same way as the code-based one, but without the
        // branch log lines.
        if (!userTokenNetEntity.isUserBind) {
            // 未绑定手机号
            onNeedBindPhone?.invoke(userTokenNetEntity)
            return true
        }

        // 已经绑定
        val entity = userTokenNetEntity.toUserTokenCacheEntity()
        saveUserToken(userTokenCacheEntity = entity)
        updateNetState(NetState.Success())
        updateDataState() // 数据刷新

        onLoginSuccess?.invoke(entity)

        return true
    }

    /** [requestWakeNetwork] 唤起app */
    suspend fun requestWakeNetwork(loginType: Int): Boolean? {
        Log.d(TAG, "函数（requestWakeNetwork），参数#loginType: $loginType")

        // Success is set only when the result is not null; no token is saved and the counter is
        // left unchanged.
        return tryCatchError("requestWakeNetwork") {
            userNet.requestWake(loginType)
        }?.also { updateNetState(NetState.Success()) }
    }

    // -------------------------------------------------- Request Functions --------------------------------------------------

    /** [bindPhoneFromNetwork] 绑定手机号 */
    suspend fun bindPhoneFromNetwork(
        authId: String, phone: String,
        code: String, invitationCode: String? = null,
        invitationType: String? = null, registerChannel: String = "",
        onResult: (suspend Result<UserTokenNetEntity>.() -> Unit)? = null,
        onErrorWithCode: ((Int?, Exception) -> Unit)? = null
    ): UserTokenCacheEntity? {
        Log.d(TAG, "函数（bindPhoneFromNetwork），参数#authId长度: ${authId.length}，参数#phone: ${phone.maskPhone()}，参数#验证码长度: ${code.length}，参数#invitationCode: ${invitationCode}，参数#invitationType: ${invitationType}，参数#registerChannel: ${registerChannel}")

        // Saving happens inside the tryCatchError block, so a save that throws is caught and
        // handled there in the same way as a failed request.
        val resultEntity = tryCatchError("bindPhoneFromNetwork", onResult = onResult, onErrorWithCode = onErrorWithCode) {
            val netEntity = userNet.bindPhone(
                authId,
                phone,
                code,
                invitationCode.orEmpty(),
                invitationType.orEmpty(),
                registerChannel
            )

            // The cache entity is built with the phone passed in here. At the end of the method
            // the net entity is mapped again instead of reusing this object.
            saveUserToken(userTokenCacheEntity = netEntity.toUserTokenCacheEntity(phone))

            netEntity
        } ?: return null

        // These state updates run only when the block returned a non-null entity, so by then the
        // token has already been stored.
        updateNetState(NetState.Success())
        updateDataState() // 数据刷新

        return resultEntity.toUserTokenCacheEntity(phone)
    }

    /** [oneClickLoginByNetwork] 一键登录 */
    suspend fun oneClickLoginByNetwork(
        accessToken: String, invitationCode: String? = null,
        invitationType: String? = null, registerChannel: String = "",
        onResult: (suspend Result<UserTokenNetEntity>.() -> Unit)? = null,
        onErrorWithCode: ((Int?, Exception) -> Unit)? = null
    ): Boolean {
        Log.d(TAG, "函数（oneClickLoginByNetwork），参数#accessToken长度: ${accessToken.length}，参数#invitationCode: ${invitationCode}，参数#invitationType: ${invitationType}，参数#registerChannel: ${registerChannel}")

        val resultEntity = tryCatchError("oneClickLoginByNetwork", onResult = onResult, onErrorWithCode = onErrorWithCode) {
            userNet.requestOneClickLogin(
                accessToken,
                invitationCode.orEmpty(),
                invitationType.orEmpty(),
                registerChannel
            )
        } ?: return false

        // This mapping takes no phone number, unlike the phone-code login and binding, and the
        // caller gets only true or false.
        val entity = resultEntity.toUserTokenCacheEntity()
        saveUserToken(userTokenCacheEntity = entity)
        updateNetState(NetState.Success())
        updateDataState() // 数据刷新

        return true
    }

    /** [submitLoginFromNetwork] 普通登录 */
    suspend fun submitLoginFromNetwork(
        phone: String, code: String,
        invitationCode: String? = null, invitationType: String? = null,
        registerChannel: String = "",
        onResult: (suspend Result<UserTokenNetEntity>.() -> Unit)? = null,
        onErrorWithCode: ((Int?, Exception) -> Unit)? = null
    ): UserTokenCacheEntity? {
        Log.d(TAG, "函数（submitLoginFromNetwork），参数#phone: ${phone.maskPhone()}，参数#验证码长度: ${code.length}，参数#invitationCode: ${invitationCode}，参数#invitationType: ${invitationType}，参数#registerChannel: ${registerChannel}")

        val resultEntity = tryCatchError("submitLoginFromNetwork", onResult = onResult, onErrorWithCode = onErrorWithCode) {
            userNet.requestLogin(
                phone,
                code,
                invitationCode.orEmpty(),
                invitationType.orEmpty(),
                registerChannel
            )
        } ?: return null

        // The phone that was typed in is passed to the mapping. The entity that was stored is also
        // the one returned to the caller.
        val entity = resultEntity.toUserTokenCacheEntity(phone)
        saveUserToken(userTokenCacheEntity = entity)
        updateNetState(NetState.Success())

        updateDataState() // 数据刷新

        Log.d(TAG, "函数（submitLoginFromNetwork），#成功【登录】，${summarizeUserTokenCacheEntity(entity)}")

        return entity
    }

    // ----------------------------------------- TokenInfo Storage Functions -----------------------------------------

    /** [saveUserToken] 保存token */
    fun saveUserToken(userTokenCacheEntity: UserTokenCacheEntity) {
        Log.d(TAG, "函数（saveUserToken），${summarizeUserTokenCacheEntity(userTokenCacheEntity)}")

        // The repository write comes first; the crash report user ID is updated only after it.
        userRepository.saveUserToken(userTokenCacheEntity)
        syncUserIdToCrashReport(userTokenCacheEntity.userId)
    }

    /** [obtainUserTokenFromCache] 从本地读取缓存Token */
    fun obtainUserTokenFromCache(): UserTokenCacheEntity? {
        Log.d(TAG, "函数（obtainUserTokenFromCache）")

        // Reads only the local repository and makes no network call.
        return userRepository.obtainUserToken()
    }

    /** [clearUserTokenFromDataStore] 清空用户本地Token */
    suspend fun clearUserTokenFromDataStore() {
        Log.d(TAG, "函数（clearUserTokenFromDataStore）")

        // The session, user name, nickname and crash report ID are all cleared before the counter
        // is bumped, so observers see the logged-out state.
        userRepository.clearUserSession()
        UserInfoSetter.setUserName("")
        UserInfoSetter.setUserNickname("")
        syncUserIdToCrashReport("")
        updateDataState() // 数据刷新
    }
}
