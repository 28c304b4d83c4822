/*
 * Drives a login screen that offers one-click login, SMS phone login and Douyin or WeChat login,
 * all in one fragment container. A second fragment in that container binds a phone number when a
 * third-party account needs one. The fragments do not call the activity directly: before each
 * fragment is built, the activity stores its handlers as listeners on the shared UI view models.
 * Those handlers validate input, call LoginViewModel's network methods and finish the activity
 * when a token entity comes back. One-click login is driven by three static status flows on
 * OneClickLoginViewModel, and LoginViewModel.netState drives a shared progress indicator.
 */
package com.valrera.petpal.activity.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.viewModels
import com.valrera.petpal.R
import com.valrera.petpal.activity.SafeAreaActivity
import com.valrera.petpal.activity.web.WebJsActivity
import com.valrera.petpal.core.domain.config.ConfigViewModel
import com.valrera.petpal.core.domain.user.LoginViewModel
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity
import com.valrera.petpal.core.entity.user.UserTokenNetEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel
import com.valrera.petpal.ui_feature.user.BindPhoneFragment
import com.valrera.petpal.ui_feature.user.BindPhoneUIViewModel
import com.valrera.petpal.ui_feature.user.LoginPhoneFragment
import com.valrera.petpal.ui_feature.user.LoginPhoneUIViewModel
import com.valrera.petpal.usercase.UmengViewModel
import com.mobile.auth.gatewayauth.model.TokenRet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.valrera.petpal.douyin.callback.DouyinLoginCallback
import unnamed.WeChatLoginCallback

/**
 * 登录活动页，管理登录流程和第三方登录
 */
@AndroidEntryPoint
class LoginActivity1 : Hilt_LoginActivity1() {

    /**
     * These are created with viewModels(), so they are scoped to this activity and survive
     * configuration changes. The UI view models carry the listener fields that the fragments read.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    private val loginPhoneUIViewModel: LoginPhoneUIViewModel by viewModels()
    private val bindPhoneUIViewModel: BindPhoneUIViewModel by viewModels()
    private val umengViewModel: UmengViewModel by viewModels()
    private val configViewModel: ConfigViewModel by viewModels()
    private val oneClickLoginViewModel: OneClickLoginViewModel by viewModels()

    /**
     * Stays true until oneClickLogin gets past its secret and environment checks. While it is
     * true, each emission of the combined status flows in onCreate calls oneClickLogin again.
     * Tapping the one-click entry sets it back to true.
     */
    private var jumpToOneClickLogin = true//首次进入时应该立即进行一键登录
    override val TAG = "LoginActivity1"

    // ==================== 一键登录相关 ====================

    /**
     * 一键登录结果处理
     */
    private fun onOneClickLoginResult(result: Result<Any?>) {
        // This is the SDK result listener registered in oneClickLogin. It shows the progress bar,
        // unpacks the result and always hides the bar again in finally.
        try {
            binding.progressIndicator.visibility = View.VISIBLE
            val data: Any? = result.getOrNull()
            if (result.isSuccess) {
                Log.e(TAG, "回调 Success result: $result")
                // A success payload that is not a TokenRet throws ClassCastException here. The
                // catch block below only logs it.
                val token = data as TokenRet?
                if (token != null) {
                    lifecycleScope.launch {
                        handleOneClickToken(token)
                    }
                } else {
                    toast("登录失败(117)", this)
                }
            } else {
                Log.e(TAG, "回调 Success result: $result")
                oneClickLoginViewModel.toastError(result.exceptionOrNull()?.message)
            }
        } catch (e: Exception) {
            Log.e(TAG, "error: $e")
        } finally {
            binding.progressIndicator.visibility = View.GONE
        }
    }

    /**
     * Exchanges the SDK token through LoginViewModel. Only a result equal to false counts as
     * failure; any other value shows the success toast and finishes the activity. After a 100 ms
     * delay, it asks the SDK to close its own page.
     */
    private suspend fun handleOneClickToken(token: TokenRet) {
        val success = loginViewModel.oneClickLoginByNetwork(token.token)
        if (success == false) {
            toast("登录失败(116)", this)
        } else {
            toast("登录成功", applicationContext)
            finish()
            delay(100)
            oneClickLoginViewModel.closePage()
        }
    }

    /**
     * Registers the listener first, so any SDK call below reports back to onOneClickLoginResult.
     * If the secret is not yet set, it fetches config and passes the one-click code to the SDK. If
     * the secret is set but the environment cannot log in, it re-checks the environment and
     * returns with jumpToOneClickLogin still true, so a later status emission retries. Otherwise
     * it clears the flag and opens the SDK page, or calls secondOneClickLogin when a page already
     * exists.
     */
    suspend fun oneClickLogin() {
        oneClickLoginViewModel.setOnLoginListener { onOneClickLoginResult(it) }
        if (OneClickLoginViewModel.secretStatus.value == true) {
            if (OneClickLoginViewModel.canLoginStatus.value == false) {
                oneClickLoginViewModel.checkEnv()
                return
            }
            jumpToOneClickLogin = false
            if (OneClickLoginViewModel.hasPageStatus.value == false) {
                oneClickLoginViewModel.oneClickLogin(this)

            } else {
                oneClickLoginViewModel.secondOneClickLogin(this)
            }
        } else {
            // When the config, its one-click section or the code is null, nothing happens and the
            // flag stays true.
            val config = configViewModel.requestQueryConfig()
            config?.run {
                config.oneClickLoginCodeConfigResponse?.code?.run {
                    oneClickLoginViewModel.setAuthSDKInfo(this)
                }
            }
        }
    }

    /**
     * 设置加载状态观察
     */
    private fun setupLoadingObserver() {
        // collect does not return, so this coroutine runs until lifecycleScope is cancelled.
        // Loading shows the indicator; Error logs the message and hides it, as does every other
        // state.
        lifecycleScope.launch {
            loginViewModel.netState.collect { state ->
                binding.progressIndicator.visibility = when (state) {
                    is NetState.Loading -> {
                        state.request
                        View.VISIBLE
                    }
                    is NetState.Error -> {
                        state.request
                        Log.e("devlog", "okhttp error: ${state.message}")
                        View.GONE
                    }
                    else -> View.GONE
                }
            }
        }
    }

    // ==================== 生命周期 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        lifecycleScope.launch {
            val secretStatus = OneClickLoginViewModel.secretStatus
            val canLoginStatus = OneClickLoginViewModel.canLoginStatus
            val hasPageStatus = OneClickLoginViewModel.hasPageStatus
            // combine emits once all three flows have a value, and again whenever any of them
            // changes. Only canLogin is passed on, but a change in secret or page status still
            // triggers a new emission. That is how oneClickLogin is retried when the secret
            // arrives.
            combine(secretStatus, canLoginStatus, hasPageStatus) { secret, canLogin, hasPage ->
                canLogin
            }.collect { canLogin ->
                loginPhoneUIViewModel.setOneClickLoginVisible(canLogin)
                if (jumpToOneClickLogin) {
                    oneClickLogin()
                }
            }
        }
        lifecycleScope.launch {
            // The block restarts each time the activity reaches RESUMED, so the environment is
            // checked again on every return to this screen.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                //每次进入界面都要尽早判断一次环境是否变了
                oneClickLoginViewModel.checkEnv()
            }
        }
        lifecycleScope.launch {
            // The loading observer and the first fragment wait 500 ms. On recreation,
            // savedInstanceState is non-null and the fragment is not added again, because the
            // fragment manager restores its own fragments.
            delay(500)
            setupLoadingObserver()
            if (savedInstanceState == null) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, obtainInitFragment())
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Goes through getLoginPhoneFragment, so the listeners are set before the fragment exists.
     */
    private fun obtainInitFragment(): Fragment {
        return getLoginPhoneFragment()
    }


    private fun onCloseRequested() {
        finish()
    }

    // ==================== 登录手机号页面相关 ====================
    private fun getLoginPhoneFragment(): LoginPhoneFragment {
        // The fragment reads its callbacks from the activity's LoginPhoneUIViewModel.
        loginPhoneUIViewModel.onBackListener = this::onCloseRequested
        loginPhoneUIViewModel.onSendSmsVerifyListener = this::onSendLoginSmsClick
        loginPhoneUIViewModel.onUserAgreementListener = this::openUserAgreement
        loginPhoneUIViewModel.onPrivacyPolicyListener = this::openPrivacyPolicy
        loginPhoneUIViewModel.onSubmitLoginListener = this::onLoginButtonClick
        loginPhoneUIViewModel.onStartDouyinLoginListener = this::onDouyinLoginClick
        loginPhoneUIViewModel.onStartWechatLoginListener = this::onWeChatLoginClick
        // The switch entry on the phone page starts one-click login again.
        loginPhoneUIViewModel.onSwitchPhoneLoginListener = this::onOneClickLoginClick
        return LoginPhoneFragment()
    }

    /**
     * The view argument is ignored; all input comes from loginPhoneUIViewModel.
     */
    private fun onLoginButtonClick(view: Any?) {
        getLoginPhoneLogin()
    }

    private fun onSendLoginSmsClick(view: Any?) {
        lifecycleScope.launch {
            getLoginPhoneSendCode()
        }
    }

    /**
     * lifecycleScope uses the immediate main dispatcher, so the first coroutine sets the flag and
     * runs until its first suspension before the environment check is launched.
     */
    private fun onOneClickLoginClick(view: Any?) {
        lifecycleScope.launch {
            jumpToOneClickLogin = true
            oneClickLogin()
        }
        lifecycleScope.launch {
            oneClickLoginViewModel.checkEnv()
        }
    }

    /**
     * Checks run in this order: agreement box, then phone number. Each check shows its own toast
     * and returns early. The request uses the "valrera_login" scene. If the result is null, no
     * countdown starts and no toast is shown here.
     */
    private suspend fun getLoginPhoneSendCode() {
        if (!loginPhoneUIViewModel.checkRuleWithToast()) return
        if (!loginPhoneUIViewModel.checkPhoneNumberWithToast()) return
        val phoneNumber = loginPhoneUIViewModel.phoneNumber.value
        val success = loginViewModel.obtainSmsFromNetwork(
            "valrera_login",
            phoneNumber
        )
        if (success != null) {
            loginPhoneUIViewModel.startVerifyCodeCountdown()
            toast("验证码已发送", this)
        }
    }

    /**
     * Validation runs synchronously, and the phone and code are read at tap time, before the
     * coroutine starts. A non-null token entity finishes the activity through onLoginSuccess; null
     * leaves the page open.
     */
    private fun getLoginPhoneLogin() {
        if (!loginPhoneUIViewModel.checkRuleWithToast()) return
        if (!loginPhoneUIViewModel.checkPhoneNumberWithToast()) return
        if (!loginPhoneUIViewModel.checkVerCodeWithToast()) return
        val phoneNumber = loginPhoneUIViewModel.phoneNumber.value
        val verifyCode = loginPhoneUIViewModel.verCode.value
        lifecycleScope.launch {
            loginViewModel.submitLoginFromNetwork(
                phoneNumber,
                verifyCode
            )?.let(this@LoginActivity1::onLoginSuccess)
        }
    }

    /**
     * Both web pages open WebJsActivity with a url and a title extra.
     */
    private fun openPrivacyPolicy() {
        val intent = Intent(this, WebJsActivity::class.java)
        intent.putExtra("url", "https://web.company.example/yinsi.html")
        intent.putExtra("title", "隐私条款")
        startActivity(intent)
    }

    private fun openUserAgreement() {
        val intent = Intent(this, WebJsActivity::class.java)
        intent.putExtra("url", "https://web.company.example/xieyi.html")
        intent.putExtra("title", "用户协议")
        startActivity(intent)
    }

    /**
     * Checks that the app is installed before starting the SDK. The auth code arrives in
     * result.data. LoginViewModel receives two callbacks: onLoginSuccess for a finished login, and
     * handleDouyinNetTokenSuccess for the bind-phone path.
     */
    private fun onDouyinLoginClick() {
        val isInstalled = umengViewModel.isDouyinInstalled(this)
        if (!isInstalled) {
            toast("抖音未安装", this)
            return
        }
        umengViewModel.startDouyinLogin(this, object : DouyinLoginCallback {
            override fun onLoginSuccess(result: ResultEntity) {
                val authCode = result.data
                lifecycleScope.launch {
                    loginViewModel.submitThirdLoginDouyinFromNetwork(
                        authCode, this@LoginActivity1::onLoginSuccess,
                        this@LoginActivity1::handleDouyinNetTokenSuccess
                    )
                }
            }

            override fun onLoginError(error: ResultEntity) {
                // Falls back to a generic failure text when the SDK gives no user message.
                val errorMsg = error.errorUserMessage ?: "登录失败"
                toast(errorMsg, this@LoginActivity1)
            }
        })
    }

    private fun handleDouyinNetTokenSuccess(userTokenNetEntity: UserTokenNetEntity) {
        Log.i(TAG, "抖音登录返回-启动绑定手机号页面：bindPhoneCallback$userTokenNetEntity")
        // authId must be stored before getBindPhoneFragment is called, because that method's
        // default argument reads loginViewModel.authId at call time. A null authId is stored as an
        // empty string.
        loginViewModel.authId = userTokenNetEntity.authId.orEmpty()
        lifecycleScope.launch {
            Log.i(TAG, "抖音登录返回-启动绑定手机号页面：$userTokenNetEntity")
            // replace removes the login fragment from the container, and it comes back when the
            // bind entry is popped.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, getBindPhoneFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    private fun onWeChatLoginClick() {
        val isInstalled = umengViewModel.isWxInstalled(this)
        if (!isInstalled) {
            toast("微信未安装", this)
            return
        }
        umengViewModel.startWeChatLogin(this, object : WeChatLoginCallback {
            override fun onWeChatLoginSuccess(
                openId: String,
                unionId: String,
                name: String,
                iconUrl: String
            ) {
                lifecycleScope.launch {
                    // Note the argument order: iconUrl comes before name, unlike the order in the
                    // callback.
                    loginViewModel.submitThirdLoginWeChatFromNetwork(
                        openId,
                        unionId,
                        iconUrl,
                        name,
                        this@LoginActivity1::onLoginSuccess,
                        this@LoginActivity1::handleWeChatNetTokenSuccess
                    )
                }
            }

            override fun onWeChatLoginError(errorMsg: String) {
                toast(errorMsg, this@LoginActivity1)
            }
        })
    }

    /**
     * Follows the same path as the Douyin handler, but uses add instead of replace, so the login
     * fragment stays in the container beneath the bind page.
     */
    private fun handleWeChatNetTokenSuccess(userTokenNetEntity: UserTokenNetEntity) {
        loginViewModel.authId = userTokenNetEntity.authId.orEmpty()
        Log.i(TAG, "微信登录返回-启动绑定手机号页面：$userTokenNetEntity")
        lifecycleScope.launch {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, getBindPhoneFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * The token entity is not used here; the only action is to finish the activity.
     */
    private fun onLoginSuccess(data: UserTokenCacheEntity) {
        finish()
    }

    // ==================== 绑定手机号页面相关 ====================

    private fun getBindPhoneFragment(rawAuthId: String? = loginViewModel.authId): BindPhoneFragment {
        // rawAuthId is fixed when the fragment is built. A later setAuthId() does not reach an
        // existing bind page.
        // The fragment reads its callbacks from the BindPhoneUIViewModel.
        bindPhoneUIViewModel.onBackListener = this::onBindPhoneBackPressed
        bindPhoneUIViewModel.onSendSmsVerifyListener = this::onBindPhoneSendCodeClick
        // A lambda, not a method reference, so the rawAuthId from build time is captured. A null
        // value becomes an empty string when the bind request is sent.
        bindPhoneUIViewModel.onSubmitBindPhoneListener = { onBindPhoneConfirmClick(rawAuthId, it) }
        return BindPhoneFragment()
    }

    /**
     * The bind page was pushed with addToBackStack, so a pop returns to whatever page was shown
     * before it. With an empty back stack, nothing happens.
     */
    private fun onBindPhoneBackPressed() {
        if (supportFragmentManager.backStackEntryCount >= 1) {
            supportFragmentManager.popBackStack()
        }
    }

    private fun onBindPhoneSendCodeClick(view: View) {
        lifecycleScope.launch {
            getBindPhoneFragmentSendCode()
        }
    }

    /**
     * Unlike the login path, there is no agreement check here. The request uses the
     * "valrera_third_party_bind" scene, and a null result skips the countdown and toast.
     */
    private suspend fun getBindPhoneFragmentSendCode() {
        if (!bindPhoneUIViewModel.checkPhoneNumberWithToast()) return
        val phoneNumber = bindPhoneUIViewModel.phoneNumber.value
        val success = loginViewModel.obtainSmsFromNetwork(
            "valrera_third_party_bind",
            phoneNumber
        )
        if (success != null) {
            bindPhoneUIViewModel.startVerifyCodeCountdown()
            toast("验证码已发送", this)
        }
    }

    /**
     * Validates the phone number, then the code, before starting the bind request. A non-null
     * result finishes the activity.
     */
    private fun onBindPhoneConfirmClick(rawAuthId: String?, view: View) {
        if (!bindPhoneUIViewModel.checkPhoneNumberWithToast()) return
        if (!bindPhoneUIViewModel.checkVerCodeWithToast()) return
        val phone = bindPhoneUIViewModel.phoneNumber.value
        val verificationCode = bindPhoneUIViewModel.verCode.value
        lifecycleScope.launch {
            loginViewModel.bindPhoneFromNetwork(
                rawAuthId.orEmpty(),
                phone,
                verificationCode
            )?.let(this@LoginActivity1::onBindPhoneSuccess)
        }
    }

    private fun onBindPhoneSuccess(data: UserTokenCacheEntity) {
        finish()
    }

    /**
     * The agreement check of the phone-login page: false (with a toast) while the rules box is
     * unticked.
     */
    private fun LoginPhoneUIViewModel.checkRuleWithToast(): Boolean {
        // Inside this extension, this refers to the view model, so the toast needs
        // this@LoginActivity1 as its context.
        if (hasCheckedRule()) return true
        toast("请勾选《用户协议》和《隐私政策》", this@LoginActivity1)
        return false
    }
}
