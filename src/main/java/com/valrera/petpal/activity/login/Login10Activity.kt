/*
 * Runs the login screen: it hosts a phone-and-SMS login fragment and a bind-phone fragment, and
 * passes one-click and third-party login to their view models, whose results come back into shared
 * submit routines. Every successful submit goes through loginSuccess, which sets RESULT_OK,
 * refreshes member data and then runs handleLoginSuccessAfterLogin to open a stored web URL or
 * replay a pending intent, possibly after a pet check, before finishing. A failed submit with
 * backend code 10007 and retry allowed shows a dialog and resubmits once with an empty invitation
 * code and type. For one-click login that retry waits on the retryWithoutInvitationCode flow, with
 * the token held in pendingRetryToken. The jumpToOneClickLogin flag decides whether the one-click
 * page opens on its own, either on resume or when the SDK status flows become ready.
 */
package com.valrera.petpal.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.R.id
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.activity.Base52RouteActivity
import com.valrera.petpal.activity.Base63ToWebJsActivity
import com.valrera.petpal.activity.Base65NewUserActivity
import com.valrera.petpal.core.domain.config.ConfigViewModel
import com.valrera.petpal.core.domain.member.MemberViewModel
import com.valrera.petpal.core.domain.push.IOffLinePushAction
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.ZchatAutoSignalEmitter
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel
import com.valrera.petpal.ui_feature.user.BindPhoneFragment
import com.valrera.petpal.ui_feature.user.BindPhoneUIViewModel
import com.valrera.petpal.ui_feature.user.LoginPhoneFragment
import com.valrera.petpal.ui_feature.user.LoginPhoneUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import com.valrera.petpal.core.entity.network.NetState
import kotlinx.coroutines.launch
import unnamed.AppLogger

@AndroidEntryPoint
open class Login10Activity : Hilt_Login10Activity() {

    // #邀请码无效弹窗启动器：由本 Activity 拉起邀请码无效弹窗 Activity，结果无需处理
    private val invitationCodeInvalidDialogLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Mutable and exposed through the getTAG/setTAG overrides; submitOneClickLogin uses it as the
     * AppLogger tag.
     */
    internal var TAG = "Login10Activity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * Scoped to the activity with viewModels(), so the same instance survives a configuration
     * change. The listeners stored on it are reassigned in getLoginPhoneFragment so that they
     * point at the current activity.
     */
    internal val loginPhoneUIViewModel by viewModels<LoginPhoneUIViewModel>()
    private val bindPhoneUIViewModel by viewModels<BindPhoneUIViewModel>()
    private val configViewModel by viewModels<ConfigViewModel>()

    internal val oneClickLoginViewModel by viewModels<OneClickLoginViewModel>()
    internal val memberViewModel by viewModels<MemberViewModel>()

    /**
     * True means the one-click page should open as soon as it can. openOneClickLoginPage and
     * switchToPhoneLoginFromOneClickPage clear it, and startOneClickLoginFromPhonePage sets it
     * again. The RESUMED block and the status collector in onCreate both read it.
     */
    internal var jumpToOneClickLogin = true

    // #邀请码无效重试：缓存刚失败的一键登录 phoneToken/registerChannel，供弹窗选择后用空邀请码重新提交
    internal var pendingRetryToken: String? = null
    /**
     * Only meaningful while pendingRetryToken is non-null. It is not reset after a retry; the next
     * 10007 failure overwrites it.
     */
    internal var pendingRetryRegisterChannel = ""


    /**
     * Called only after the pending intent has been started or moved to
     * pendingIntentAfterPetCreate, so the static route is not replayed by a later login.
     */
    private fun clearPendingIntentAfterLogin() {
        Base52RouteActivity.pendingIntentAfterLogin = null
        Base52RouteActivity.pendingNeedPetAfterLogin = false
    }

    /**
     * Every user-triggered action (SMS request, submit, third-party login, switching to one-click)
     * calls this first. Storing the accepted state means the dialog is shown at most until the
     * user accepts once.
     */
    private suspend fun ensureLoginAgreementAccepted(): Boolean {
        // 执行业务：检查是否已勾选协议
        if (loginPhoneUIViewModel.hasCheckedRule()) return true
        // 执行业务：若未勾选则展示协议弹窗并更新状态
        val agreementAccepted = showLoginAgreementConfirmDialog()
        if (agreementAccepted) loginPhoneUIViewModel.setCheckRule(true)
        return agreementAccepted
    }

    /**
     * Returns true only when secretStatus and canLoginStatus are both true. In every other case it
     * starts work and returns false: an environment re-check when only the secret is set, or a
     * config fetch whose code feeds setAuthSDKInfo. The page is then opened later by the status
     * collector in onCreate. If the config carries no code, nothing happens.
     */
    private suspend fun ensureOneClickLoginReady(): Boolean {
        // 执行业务：检查一键登录环境与权限状态
        if (OneClickLoginViewModel.secretStatus.value == true) {
            if (OneClickLoginViewModel.canLoginStatus.value == true) return true
            // 执行业务：尝试重新检测一键登录能力
            oneClickLoginViewModel.checkEnv()
            return false
        }
        // 执行业务：通过配置中心拉取一键登录授权码
        configViewModel.requestQueryConfig()?.oneClickLoginCodeConfigResponse?.code?.let { code ->
            // 执行业务：写入 SDK 授权信息
            oneClickLoginViewModel.setAuthSDKInfo(code)
        }
        return false
    }


    /**
     * Every success path ends here: it hides the progress indicator, clears the new-user flag in
     * the cached token and finishes.
     */
    private fun finishLoginSuccessActivity() {
        binding.progressIndicator.hide()
        toNewUserAvatarNicknamePageIfNeeded()
        finish()
    }

    /**
     * authId is read once here and captured by the submit listener, so openBindPhoneFragment must
     * set loginViewModel.authId before calling this.
     */
    private fun getBindPhoneFragment(): Fragment {
        val authId = loginViewModel.authId
        bindPhoneUIViewModel.onBackListener = {
            // 执行业务：绑定页返回登录页
            if (supportFragmentManager.backStackEntryCount >= 1) {
                supportFragmentManager.popBackStack()
            }
        }
        bindPhoneUIViewModel.onSendSmsVerifyListener = {
            // 执行业务：绑定手机号请求验证码
            handleBindSendSmsVerify()
        }
        bindPhoneUIViewModel.onSubmitBindPhoneListener = {
            // 执行业务：绑定手机号并提交登录
            handleSubmitBindPhone(authId)
        }
        return BindPhoneFragment()
    }

    /**
     * The callbacks live on the activity-scoped view model. Calling this again therefore rebinds
     * them to the current activity, which the restore branch in onCreate relies on.
     */
    private fun getLoginPhoneFragment(): Fragment {
        val fragment = LoginPhoneFragment()

        loginPhoneUIViewModel.onBackListener = {
            // 执行业务：登录页返回并关闭登录页
            finish()
        }
        loginPhoneUIViewModel.onSendSmsVerifyListener = {
            // 执行业务：登录页发送短信验证码
            handleSendSmsVerify()
        }
        loginPhoneUIViewModel.onUserAgreementListener = {
            val userAgreementUrl = getString(R.string.web_user_agreement_url)
            // 执行业务：打开用户协议
            toWebJsActivity(userAgreementUrl, "用户协议")
        }
        loginPhoneUIViewModel.onPrivacyPolicyListener = {
            val privatePolicyUrl = getString(R.string.web_privacy_policy_url)
            // 执行业务：打开隐私协议
            toWebJsActivity(privatePolicyUrl, "隐私条款")
        }
        loginPhoneUIViewModel.onSubmitLoginListener = {
            // 执行业务：提交登录信息
            handleSubmitLogin()
        }
        loginPhoneUIViewModel.onStartDouyinLoginListener = {
            // 执行业务：触发抖音登录
            startDouyinLogin()
        }
        loginPhoneUIViewModel.onStartWechatLoginListener = {
            // 执行业务：触发微信登录
            startWeChatLogin()
        }
        loginPhoneUIViewModel.onSwitchPhoneLoginListener = {
            // 执行业务：切换至一键手机号登录
            startOneClickLoginFromPhonePage()
        }
        return fragment
    }

    /**
     * Unlike handleSendSmsVerify, this skips the agreement check and emits no signals. It treats
     * any non-null result as sent and shows nothing when the request fails.
     */
    private fun handleBindSendSmsVerify() {
        lifecycleScope.launch {
            // 执行业务：校验手机号有效性
            val phoneValid = bindPhoneUIViewModel.checkPhoneNumberWithToast()
            if (!phoneValid) return@launch
            // 执行业务：拉取绑定手机短信验证码并启动倒计时
            if (loginViewModel.obtainSmsFromNetwork(
                    "valrera_third_party_bind",
                    bindPhoneUIViewModel.phoneNumber.value
                ) != null
            ) {
                bindPhoneUIViewModel.startVerifyCodeCountdown()
                "验证码已发送".toast(this@Login10Activity)
            }
        }
    }

    internal fun handleDouyinLoginSuccess(entity: ResultEntity) {
        val data = entity.data
        // Blank authorization data ends here with a failure toast, before any coroutine starts.
        if (data.isBlank()) { handleLoginFailure("授权码为空"); return }
        lifecycleScope.launch {
            // 执行业务：用抖音授权码登录，需要绑定手机号时打开绑定页
            // An account already bound logs in; otherwise the phone must be bound first.
            handleDouyinLoginSuccess(data)
        }
    }

    /**
     * Returns true only for code 10007 with retry allowed and the dialog confirmed. Callers pass
     * false on the retry, so there is at most one retry. For example, code "ABC" gets 10007, the
     * user confirms, and the resubmit uses "" and false; a second 10007 then returns false at
     * once.
     */
    private suspend fun handleInvalidInvitationCode(errorCode: Int?, triedInvalid: Boolean): Boolean {
        // #邀请码无效(错误码10007)且允许重试时弹窗，返回是否需要用空邀请码重试提交
        if (errorCode != 10007 || !triedInvalid) return false
        return showInvitationCodeInvalidDialog()
    }

    internal fun handleLoginFailure(message: String?) {
        (message ?: "登录失败").toast(this)
    }

    /**
     * The order matters. Push registration uses the now-stored user id, the one-click page is
     * closed, and any stored web URL is opened. Only after that does the pending route decide how
     * the page finishes, so a web URL and a pending intent can both start.
     */
    internal suspend fun handleLoginSuccessAfterLogin() {
        IOffLinePushAction.getInstance()
            .loginAfter(application, userViewModel.obtainUserId(), userViewModel.obtainPushDeviceId())
        // #登录成功后关闭一键登录页面
        oneClickLoginViewModel.closePage()
        jumpWantUrlAfterLoginIfNeeded()
        // 执行业务：存在待跳转的群聊路由时直接结束登录页
        if (startPendingGroupChatRouteAfterLoginIfNeeded()) { finishLoginSuccessActivity(); return }
        // 执行业务：若存在登录前待执行意图则继续跳转
        handlePendingIntentAfterLogin()
    }

    /**
     * Group-chat routes that wait for login are replayed by the page that stored them
     * (Base76QrCodeScanResultActivity.onResume), so the login page has none to start.
     */
    private fun startPendingGroupChatRouteAfterLoginIfNeeded(): Boolean = false

    /**
     * handleOneClickLoginSuccess only launches the submit coroutine. The finally block therefore
     * hides the indicator right after that launch, and the catch sees only exceptions thrown
     * before the launch returns.
     */
    private fun handleOneClickLoginResult(success: Boolean, phoneToken: String?, errorMessage: String?) {
        try {
            binding.progressIndicator.visibility = View.VISIBLE
            if (success) {
                handleOneClickLoginSuccess(phoneToken)
            } else {
                // 执行业务：提示一键登录失败原因
                oneClickLoginViewModel.toastError(errorMessage)
            }
        } catch (exception: Exception) {
            handleLoginFailure(exception.message)
        } finally {
            binding.progressIndicator.visibility = View.GONE
        }
    }

    /**
     * A null or blank token ends with a failure toast. The invitation code and type both come from
     * the same one-click invitationCode value, and the first submit allows one retry.
     */
    private fun handleOneClickLoginSuccess(phoneToken: String?) {
        if (phoneToken.isNullOrBlank()) {
            handleLoginFailure("登录失败(117)")
            return
        }
        lifecycleScope.launch {
            // 执行业务：提交本地保存的邀请码信息并登录
            submitOneClickLogin(
                phoneToken,
                obtainInvitationCode(oneClickLoginViewModel.invitationCode.value),
                obtainInvitationType(oneClickLoginViewModel.invitationCode.value),
                Base65NewUserActivity.newUserEntity?.registerChannel.orEmpty(),
                true
            )
        }
    }

    /**
     * There are three outcomes. With no pending intent, the page just finishes. If a pet is
     * required, the pet check decides. Otherwise the intent starts, the static state is cleared
     * and the page finishes.
     */
    private fun handlePendingIntentAfterLogin() {
        val pendingIntent = Base52RouteActivity.pendingIntentAfterLogin
        if (pendingIntent == null) {
            finishLoginSuccessActivity()
            return
        }
        if (Base52RouteActivity.pendingNeedPetAfterLogin) {
            handlePendingIntentAfterPetChecked(pendingIntent)
            return
        }
        startActivity(pendingIntent)
        clearPendingIntentAfterLogin()
        finishLoginSuccessActivity()
    }

    /**
     * With no pets, the intent moves to pendingIntentAfterPetCreate so the create-pet flow can
     * resume it later. The comparison with true treats a null dialog result as a decline, and the
     * page finishes in every branch.
     */
    private fun handlePendingIntentAfterPetChecked(pendingIntent: Intent) {
        lifecycleScope.launch {
            // 执行业务：检测当前用户宠物信息
            val pets = petViewModel.obtainAllPets()
            if (pets.isEmpty()) {
                // 执行业务：缺少宠物时引导创建
                Base52RouteActivity.pendingIntentAfterPetCreate = pendingIntent
                clearPendingIntentAfterLogin()
                val shouldCreate = showCreatePetDialog()
                if (shouldCreate == true) toCreatePetActivity()
                finishLoginSuccessActivity()
                return@launch
            }
            // 执行业务：已存在宠物时继续原始跳转
            startActivity(pendingIntent)
            clearPendingIntentAfterLogin()
            finishLoginSuccessActivity()
        }
    }

    /**
     * The checks run in order (agreement, then phone number), and each failure emits its own
     * reason. Only a result equal to true counts as sent; false or null gives the failure signal
     * and toast.
     */
    private fun handleSendSmsVerify() {
        lifecycleScope.launch {
            // 执行业务：确认登录协议已同意
            if (!ensureLoginAgreementAccepted()) { ZchatAutoSignalEmitter.smsRequestFailed("agreement_not_accepted"); return@launch }
            // 执行业务：校验手机号有效性
            if (!loginPhoneUIViewModel.checkPhoneNumberWithToast()) { ZchatAutoSignalEmitter.smsRequestFailed("phone_invalid"); return@launch }
            ZchatAutoSignalEmitter.smsRequestStart(loginPhoneUIViewModel.phoneNumber.value)
            // 执行业务：拉取短信验证码并更新倒计时
            if (loginViewModel.obtainSmsFromNetwork(
                    "valrera_login",
                    loginPhoneUIViewModel.phoneNumber.value
                )
                == true
            ) {
                loginPhoneUIViewModel.startVerifyCodeCountdown()
                ZchatAutoSignalEmitter.smsRequestSuccess("countdown_started")
                "验证码已发送".toast(this@Login10Activity)
            } else {
                ZchatAutoSignalEmitter.smsRequestFailed("network_failed")
                "请求验证码失败".toast(this@Login10Activity)
            }
        }
    }

    /**
     * The phone number is checked first, then the code, and each check shows its own toast. authId
     * is the value captured when the bind fragment was built.
     */
    private fun handleSubmitBindPhone(authId: String?) {
        lifecycleScope.launch {
            if (!bindPhoneUIViewModel.checkPhoneNumberWithToast()) return@launch
            if (!bindPhoneUIViewModel.checkVerCodeWithToast()) return@launch

            // 执行业务：提交绑定手机号请求
            submitBindPhone(
                authId = authId,
                phoneNumber = bindPhoneUIViewModel.phoneNumber.value,
                verifyCode = bindPhoneUIViewModel.verCode.value,
                invitationCode = obtainInvitationCode(bindPhoneUIViewModel.invitationCode.value),
                invitationType = obtainInvitationType(bindPhoneUIViewModel.invitationCode.value),
                registerChannel = Base65NewUserActivity.newUserEntity?.registerChannel.orEmpty(),
                canRetryWithoutInvitationCode = true
            )
        }
    }

    /**
     * Same order as the SMS request, with the code check added. The loginSubmit signals start here
     * and finish inside submitPhoneCodeLogin.
     */
    private fun handleSubmitLogin() {
        lifecycleScope.launch {
            // 执行业务：校验协议状态
            if (!ensureLoginAgreementAccepted()) { ZchatAutoSignalEmitter.loginSubmitFailed("agreement_not_accepted"); return@launch }
            // 执行业务：校验手机号输入
            if (!loginPhoneUIViewModel.checkPhoneNumberWithToast()) { ZchatAutoSignalEmitter.loginSubmitFailed("phone_invalid"); return@launch }
            // 执行业务：校验验证码输入
            if (!loginPhoneUIViewModel.checkVerCodeWithToast()) { ZchatAutoSignalEmitter.loginSubmitFailed("code_invalid"); return@launch }

            ZchatAutoSignalEmitter.loginSubmitStart(loginPhoneUIViewModel.phoneNumber.value)
            // 执行业务：提交登录请求
            submitPhoneCodeLogin(
                phoneNumber = loginPhoneUIViewModel.phoneNumber.value,
                verifyCode = loginPhoneUIViewModel.verCode.value,
                invitationCode = obtainInvitationCode(loginPhoneUIViewModel.invitationCode.value),
                invitationType = obtainInvitationType(loginPhoneUIViewModel.invitationCode.value),
                registerChannel = Base65NewUserActivity.newUserEntity?.registerChannel.orEmpty(),
                canRetryWithoutInvitationCode = true
            )
        }
    }

    /**
     * The URL is cleared after jumpActivity so it opens only once. A blank value is left in place.
     */
    private fun jumpWantUrlAfterLoginIfNeeded() {
        // 执行业务：登录后若存在待跳转地址则继续跳转
        val wantUrl = Base63ToWebJsActivity.wantUrl4Logined
        if (!wantUrl.isNullOrBlank()) {
            jumpActivity(Base63ToWebJsActivity.wantUrl4Logined)
            Base63ToWebJsActivity.wantUrl4Logined = null
        }
    }

    /**
     * Only an empty string falls back, so whitespace passes through unchanged. For example, ""
     * with a newUserEntity code "X" gives "X", "ABC" gives "ABC", and "" with no entity gives
     * null.
     */
    private fun obtainInvitationCode(invitationCode: String): String? {
        // 执行业务：本地邀请码为空时使用新用户信息中的邀请码
        val invitationCode = invitationCode.takeIf { it.isNotEmpty() }
            ?: return Base65NewUserActivity.newUserEntity?.invitationCode

        return invitationCode
    }


    /**
     * Mirrors obtainInvitationCode so that code and type come from the same source: any non-empty
     * code gets the fixed type "app_invitation", and an empty code takes the newUserEntity type or
     * null.
     */
    private fun obtainInvitationType(invitationCode: String): String? {
        // 执行业务：本地邀请码为空时使用新用户信息中的邀请类型
        if (invitationCode.isNotEmpty()) return "app_invitation"

        return Base65NewUserActivity.newUserEntity?.invitationType
    }


    /**
     * Callbacks are set before the readiness check, so they are already bound when the page is
     * opened later by the status collector rather than here.
     */
    internal suspend fun oneClickLogin() {
        // 执行业务：检查一键登录能力

        setupOneClickLoginCallbacks()

        if (!ensureOneClickLoginReady()) return

        openOneClickLoginPage()
    }

    /**
     * authId must be stored before getBindPhoneFragment reads it. replace swaps out the current
     * page and add stacks on top of it; either way the back stack entry lets back return to the
     * previous page. commitAllowingStateLoss lets the commit go through even after the state has
     * been saved.
     */
    internal fun openBindPhoneFragment(authId: String, isRemovePrevious: Boolean) {
        loginViewModel.authId = authId
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        if (isRemovePrevious) {
            // 执行业务：替换为绑定手机号页面
            transaction.replace(id.fragment_container, getBindPhoneFragment(), null)
        } else {
            // 执行业务：叠加显示绑定手机号页面
            transaction.add(id.fragment_container, getBindPhoneFragment(), null)
        }
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    /**
     * The flag is cleared first so that further status emissions and resumes do not open the page
     * again. hasPageStatus chooses secondOneClickLogin over the first-time call.
     */
    private fun openOneClickLoginPage() {
        // 执行业务：展示一键登录页面
        jumpToOneClickLogin = false
        if (OneClickLoginViewModel.hasPageStatus.value == true) {
            oneClickLoginViewModel.secondOneClickLogin(this)
        } else {
            oneClickLoginViewModel.oneClickLogin(this)
        }
    }

    /**
     * The listener receives a Kotlin Result: success carries the token, and failure carries the
     * exception message shown by toastError.
     */
    private fun setupOneClickLoginCallbacks() {
        oneClickLoginViewModel.apply {
            setOnDouyinLoginClick { startDouyinLogin() }
            setOnWeChatLoginClick { startWeChatLogin() }
            setOnPhoneLoginClick { switchToPhoneLoginFromOneClickPage() }
            setOnLoginListener { result ->
                handleOneClickLoginResult(
                    success = result.isSuccess,
                    phoneToken = result.getOrNull()?.token,
                    errorMessage = result.exceptionOrNull()?.message
                )
            }
        }
    }

    /**
     * The launcher was registered when the activity was constructed, as the Activity Result API
     * requires. The dialog's result is ignored because the retry arrives through the
     * retryWithoutInvitationCode flow instead.
     */
    private fun showInvitationCodeInvalidDialogAboveSdk() {
        // #邀请码无效弹窗：由本 Activity 的 launcher 拉起弹窗 Activity
        val intent = Intent(this, InvitationCodeInvalidDialogActivity::class.java)
        invitationCodeInvalidDialogLauncher.launch(intent)
    }

    private fun startDouyinLogin() {
        lifecycleScope.launch {
            // 执行业务：确认协议同意状态
            if (!ensureLoginAgreementAccepted()) return@launch
            // 执行业务：触发第三方抖音登录
            thirdViewModel.startDouyinLogin(this@Login10Activity, Login10ActivityDouyinLoginResult(this@Login10Activity))
        }
    }

    /**
     * These two coroutines run independently. checkEnv runs even if the agreement is declined, and
     * its status update lets the onCreate collector open the page once jumpToOneClickLogin is
     * true.
     */
    private fun startOneClickLoginFromPhonePage() {
        lifecycleScope.launch {
            // 执行业务：确认协议同意状态
            if (!ensureLoginAgreementAccepted()) return@launch
            // 执行业务：切换为一键登录页面
            jumpToOneClickLogin = true
            oneClickLogin()
        }

        lifecycleScope.launch {
            // 执行业务：检查一键登录能力
            oneClickLoginViewModel.checkEnv()
        }

    }

    /**
     * The install check runs before the login starts; if it fails, the result object is never
     * created.
     */
    private fun startWeChatLogin() {
        lifecycleScope.launch {
            // 执行业务：确认协议同意状态
            if (!ensureLoginAgreementAccepted()) return@launch
            // 执行业务：校验微信是否已安装
            val weChatInstalled = thirdViewModel.isWxInstalled()
            if (!weChatInstalled) { "微信未安装".toast(applicationContext); return@launch }
            // 执行业务：触发微信登录流程
            // 执行业务：用微信授权码登录，需要绑定手机号时打开绑定页
            thirdViewModel.startWeixinLogin(this@Login10Activity, Login10ActivityWeChatLoginResult(this@Login10Activity))
        }
    }

    /**
     * The NetState.Error the login view model emitted for the request that just failed (tryCatchError emits it with the
     * backend code before returning null; netState replays the last state), or null.
     */
    private suspend fun lastLoginNetError(): NetState.Error? =
        loginViewModel.netState.first() as? NetState.Error

    /**
     * On success the new-user entity is cleared, so its invitation data is not reused. The error
     * code is read only on failure. A non-10007 failure shows nothing beyond what the view model
     * does, and a confirmed 10007 retries once with retry disabled.
     */
    private suspend fun submitBindPhone(
        authId: String?,
        phoneNumber: String?,
        verifyCode: String?,
        invitationCode: String?,
        invitationType: String?,
        registerChannel: String,
        canRetryWithoutInvitationCode: Boolean
    ) {
        // 执行业务：提交绑定手机号并登录
        val userTokenCache = loginViewModel.bindPhoneFromNetwork(
            authId.orEmpty(), phoneNumber.orEmpty(), verifyCode.orEmpty(), invitationCode, invitationType, registerChannel
        )
        // The backend error code of a failed request is in the view model's last NetState.Error.
        val errorHolder: Int? = if (userTokenCache == null) lastLoginNetError()?.errorCode else null
        if (userTokenCache != null) {
            loginSuccess()
            Base65NewUserActivity.newUserEntity = null
            return
        }
        if (handleInvalidInvitationCode(errorHolder, canRetryWithoutInvitationCode)) {
            submitBindPhone(authId, phoneNumber, verifyCode, "", "", registerChannel, false)
        }
    }

    /**
     * Returns true only on success. For 10007 with retry allowed, it does not retry inline: it
     * caches the token and channel and shows the dialog, and the onCreate collector performs the
     * retry with retry disabled. A failure is ignored when a login state already exists. Every
     * failure returns false, including when a retry is pending.
     */
    internal suspend fun submitOneClickLogin(
        phoneToken: String?,
        invitationCode: String?,
        invitationType: String?,
        registerChannel: String,
        canRetryWithoutInvitationCode: Boolean
    ): Boolean {
        // 执行业务：提交一键登录并登录
        val ok = loginViewModel.oneClickLoginByNetwork(
            phoneToken.orEmpty(), invitationCode, invitationType, registerChannel
        )
        val errorHolder: Int? = if (!ok) lastLoginNetError()?.errorCode else null
        if (ok) {
            loginSuccess()
            "登录成功".toast(this)
            Base65NewUserActivity.newUserEntity = null
            return true
        }
        val errorCode = errorHolder
        if (errorCode == 10007 && canRetryWithoutInvitationCode) {
            // #邀请码无效：缓存本次 phoneToken/渠道码供弹窗返回后重试，再弹邀请码无效弹窗
            pendingRetryToken = phoneToken
            pendingRetryRegisterChannel = registerChannel
            AppLogger.debug(TAG, "dbg0712，#邀请码无效，#缓存【一键登录token】等待用户选择后重试")
            showInvitationCodeInvalidDialogAboveSdk()
        } else if (userViewModel.hasUserLogin()) {
            // #已有登录态时忽略本次失败结果
            AppLogger.debug(TAG, "submitOneClickLogin，已有登录态，忽略后续一键登录失败结果")
        } else {
            handleLoginFailure("登录失败(116)")
        }
        return false
    }

    /**
     * The error code and the exception both come from one read of the last NetState.Error, taken
     * only when the submit returned null.
     */
    private suspend fun submitPhoneCodeLogin(
        phoneNumber: String?,
        verifyCode: String?,
        invitationCode: String?,
        invitationType: String?,
        registerChannel: String,
        canRetryWithoutInvitationCode: Boolean
    ) {
        // 执行业务：提交验证码登录，成功后清理新用户信息
        val userTokenCache = loginViewModel.submitLoginFromNetwork(
            phoneNumber.orEmpty(), verifyCode.orEmpty(), invitationCode, invitationType, registerChannel
        )
        val lastError = if (userTokenCache == null) lastLoginNetError() else null
        val errorHolder: Int? = lastError?.errorCode
        val exHolder: Exception? = lastError?.message
        if (userTokenCache != null) {
            ZchatAutoSignalEmitter.loginSubmitSuccess("user_id=${userTokenCache.userId}")
            loginSuccess()
            Base65NewUserActivity.newUserEntity = null
            return
        }
        val errorCode = errorHolder
        // If the dialog is declined (code 10007 with retry allowed), neither branch runs, so no
        // toast appears. Any other failure, including a second 10007 on the retry, gets a message
        // picked from the exception text.
        if (handleInvalidInvitationCode(errorCode, canRetryWithoutInvitationCode)) {
            submitPhoneCodeLogin(phoneNumber, verifyCode, "", "", registerChannel, false)
        } else if (errorCode != 10007 || !canRetryWithoutInvitationCode) {
            val ex = exHolder
            val msg = if (ex?.message?.contains("验证码") == true) "验证码错误"
            else if (ex?.message?.contains("手机号码") == true) "手机号码错误"
            else "登陆失败"
            ZchatAutoSignalEmitter.loginSubmitFailed(msg)
            msg.toast(this)
        }
    }

    /**
     * The flag is cleared before the page closes, so neither resume nor the status collector
     * reopens it.
     */
    private fun switchToPhoneLoginFromOneClickPage() {
        // 执行业务：关闭一键登录页面回到手机号登录
        jumpToOneClickLogin = false

        oneClickLoginViewModel.closePage()
    }

    /**
     * Does nothing without a cached token or when that token is not new. Otherwise it only saves a
     * copy with isNewUser false and starts no activity.
     */
    private fun toNewUserAvatarNicknamePageIfNeeded() {
        val userTokenCache = userViewModel.obtainUserTokenFromCache() ?: return
        if (!userTokenCache.isNewUser) return
        // 执行业务：清除缓存中的新用户标记
        userViewModel.saveUserToken(userTokenCache.copy(isNewUser = false))
    }

    /**
     * RESULT_OK is set before any delay, so the caller sees success even if the page is torn down
     * early. The member refresh runs in a child coroutine at the same time as handleLoginAfter.
     */
    fun loginSuccess() {
        setResult(RESULT_OK)
        // 执行业务：延迟触发登录成功后的UI与通知
        lifecycleScope.launch {
            unregisterAllLoading()
            delay(200)
            binding.progressIndicator.show()
            launch {
                // 执行业务：登录后刷新会员信息
                memberViewModel.requestUserLevelFromNetwork()
            }
            handleLoginAfter { handleLoginSuccessAfterLogin() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addDefaultBackPressedCallback()

        // combine emits whenever any of the three flows changes. hasPageStatus is unused in the
        // body but still triggers a re-check. For example, if secret is true and canLogin is
        // false, the button is hidden; when checkEnv later sets canLogin to true, the page opens
        // if jumpToOneClickLogin is still set.
        lifecycleScope.launch {
            // 执行业务：监听一键登录 SDK 状态，就绪且需要时拉起一键登录页
            combine(
                OneClickLoginViewModel.secretStatus,
                OneClickLoginViewModel.canLoginStatus,
                OneClickLoginViewModel.hasPageStatus
            ) { secretStatus, canLoginStatus, hasPageStatus ->
                Triple(secretStatus, canLoginStatus, hasPageStatus)
            }.collect { (secretStatus, canLoginStatus, _) ->
                loginPhoneUIViewModel.setOneClickLoginVisible(canLoginStatus)
                if (secretStatus && canLoginStatus && jumpToOneClickLogin) openOneClickLoginPage()
            }
        }
        lifecycleScope.launch {
            // 执行业务：用户在邀请码无效弹窗确认后，用空邀请码重试一键登录
            OneClickLoginViewModel.retryWithoutInvitationCode.collect {
                // The token is nulled before submitting, so a repeated emission cannot submit
                // twice. Emissions with no cached token are ignored, and the finished signal is
                // sent whatever the submit returns.
                val token = pendingRetryToken ?: return@collect
                pendingRetryToken = null
                submitOneClickLogin(token, "", "", pendingRetryRegisterChannel, false)
                // The invalid-code dialog page waits for this to close itself.
                OneClickLoginViewModel.emitRetryLoginFinished()
            }
        }
        lifecycleScope.launch {
            // The block restarts on every resume and is cancelled when the activity drops below
            // RESUMED, so returning to the page retries one-click login while the flag is set.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // 执行业务：页面可见且仍需跳转时尝试一键登录
                if (jumpToOneClickLogin) oneClickLogin()
            }
        }
        // After a 500 ms delay, the loading indicator and network view models are attached and the
        // phone fragment is set up. A fresh start adds the fragment to the back stack; after a
        // restore the FragmentManager recreates it.
        lifecycleScope.launch {
            delay(500)
            setupDefaultLoading(binding.progressIndicator)
            registerNetViewModels(loginViewModel, userViewModel, petViewModel)

            if (savedInstanceState == null) {
                val fm = supportFragmentManager
                val transaction: FragmentTransaction = fm.beginTransaction()
                transaction.replace(id.fragment_container, getLoginPhoneFragment(), null)
                transaction.addToBackStack(null)
                transaction.commitAllowingStateLoss()
            } else {
                // The restored fragment keeps the retained view model, so its listeners are bound to
                // this activity again.
                getLoginPhoneFragment()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Returning false means this page does not handle QR scan results that wait for login.
     */
    override fun shouldHandlePendingQrCodeScanResultAfterLogin(): Boolean {
        return false
    }

}
