/*
 * Runs the settings flow as one container whose screen is swapped between a settings fragment, an
 * account-management fragment and an account-deletion fragment. The settings and
 * account-management fragments get their click handlers from activity-scoped UI view models, and
 * the deletion fragment gets them through its constructor, so every user action ends up in a
 * method of this activity. Network calls run in lifecycleScope coroutines through UserViewModel,
 * and a null result stops the step. Errors from selected requests become toasts in
 * onLoadingStateChanged. Bind, unbind and info results are written back into
 * AccountManagerUIViewModel, and both sign-out paths clear the token, cached user info and pet
 * state before finishing.
 */
package com.valrera.petpal.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.activity.web.WebJsActivity
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.domain.user.UserViewModel
import com.valrera.petpal.core.entity.map.toUserThirdIdUIEntity
import com.valrera.petpal.core.entity.map.toUserThirdInfoUIEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.os.dialog.CustomCenterDialog
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.mine.AccountManagerFragment
import com.valrera.petpal.ui_feature.mine.AccountManagerUIViewModel
import com.valrera.petpal.ui_feature.mine.LogoutAccountFragment
import com.valrera.petpal.ui_feature.mine.LogoutAccountUIViewModel
import com.valrera.petpal.ui_feature.mine.SettingFragment
import com.valrera.petpal.ui_feature.mine.SettingUIViewModel
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.usercase.UmengViewModel
import com.valrera.petpal.douyin.callback.DouyinLoginCallback as DouyinLoginListener
import unnamed.WeChatLoginCallback as WeChatLoginListener
import kotlinx.coroutines.launch

class SettingActivity : FrameLayoutActivity() {

    override val TAG = "SettingActivity:"

    /**
     * Activity-scoped through viewModels(), so these instances last across fragment swaps within
     * this activity.
     */
    private val umengViewModel: UmengViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val petViewModel: PetViewModel by viewModels()

    /**
     * UI state holders that the getters below fill with listeners, and that the bind, unbind and
     * info coroutines update with results.
     */
    private val accountManagerUIViewModel: AccountManagerUIViewModel by viewModels()
    private val settingUIViewModel: SettingUIViewModel by viewModels()
    private val logoutAccountUIViewModel: LogoutAccountUIViewModel by viewModels()

    private fun getAccountManagerFragment(): AccountManagerFragment {
        // The fragment reads its callbacks from the shared AccountManagerUIViewModel (and the safe
        // area from the activity's SystemStateViewModel).
        accountManagerUIViewModel.onBackClickListener = ::navigateBackFromAccount
        accountManagerUIViewModel.onRequestUserThirdInfoListener = ::loadThirdPartyInfo
        accountManagerUIViewModel.onWeChatBindListener = ::loginWithWechat
        accountManagerUIViewModel.onWeChatBindCancelListener = ::showUnbindWechatDialog
        accountManagerUIViewModel.onDouyinBindListener = ::loginWithDouyin
        accountManagerUIViewModel.onDouyinBindCancelListener = ::showUnbindDouyinDialog
        accountManagerUIViewModel.onLogoutAccountListener = ::showLogoutAccountFragment
        // Each call overwrites the previous listeners with references to this activity instance
        // and returns a new fragment.
        return AccountManagerFragment()
    }

    private fun getLogoutAccountFragment(): LogoutAccountFragment {
        // Unlike the other two screens, this fragment gets its callbacks and view models as
        // constructor arguments rather than through listener fields.
        return LogoutAccountFragment(
            ::navigateBackFromLogout,
            ::openLogoffPage,
            ::onLogoutClicked,
            systemStateViewModel,
            logoutAccountUIViewModel
        )
    }

    private fun getSettingFragment(): SettingFragment {
        // The fragment reads its callbacks from the SettingUIViewModel.
        settingUIViewModel.onBackClickListener = { finishActivity() }
        settingUIViewModel.onAccountManagerClickListener = ::showAccountManagerFragment
        settingUIViewModel.onPrivacyPolicyClickListener = ::openPrivacyPage
        settingUIViewModel.onUserAgreementClickListener = ::openUserAgreementPage
        settingUIViewModel.onAboutUsClickListener = ::openAboutPage
        settingUIViewModel.onQuitClickListener = ::logoutAndExit
        return SettingFragment()
    }

    private fun obtainInitFragment(): Fragment {
        return getSettingFragment()
    }

    private fun setupLoadingObserver() {
        val indicator = binding.progressIndicator
        // Every state that setupDefaultLoading passes on reaches onLoadingStateChanged;
        // userViewModel is the only view model registered here.
        setupDefaultLoading(indicator) { onLoadingStateChanged(it) }
        registerNetViewModels(userViewModel)
    }

    /**
     * Filters for NetState.Error and compares its request name with the five UserViewModel calls
     * made in this activity. For example, an error whose request is "logoutUserFromNetwork" is
     * shown as a toast, while an error from any other request name is ignored.
     */
    private fun onLoadingStateChanged(state: Any?) {
        // 如果当前状态不是异常，不处理
        if (state !is NetState.Error) return

        // 仅对以下请求的异常弹出提示
        when (state.request) {
            "bindThirdInfoDouyinFromNetwork",
            "requestUserThirdInfoFromNetwork",
            "bindThirdInfoWechatFromNetwork",
            "cancelBindUserThirdInfoFromNetwork",
            "logoutUserFromNetwork" -> {
                // A null message produces no toast.
                state.message.message?.let {
                    toast(it, this)
                }
            }

            else -> {}
        }
    }

    /**
     * Uses replace plus addToBackStack, so the back press in navigateBackFromAccount returns to
     * the settings screen.
     */
    private fun showAccountManagerFragment(view: View) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, getAccountManagerFragment())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Only the confirm action is given a lambda (unbindDouyin); the other action is null, so
     * dismissing changes nothing.
     */
    private fun showUnbindDouyinDialog() {
        CustomCenterDialog.show(
            this,
            "确认解绑",
            "解绑抖音账号后将无法继续使用它登录该应用账号？",
            "取消",
            "确认",
            null,
            { unbindDouyin() },
            CustomCenterDialog.AnimationType.SCALE_JELLY,
            true,
            true,
            com.valrera.petpal.core.resource.R.style.ThemeOverlay_PetPal_CenterDialog,
        )
    }

    private fun unbindDouyin() {
        // Sends the stored douyinId, which may be an empty string if the bind response had no
        // authId. A null result ends the coroutine, and false leaves the bound flag unchanged.
        lifecycleScope.launch {
            val isCanceled =
                userViewModel.cancelBindUserThirdInfoFromNetwork(accountManagerUIViewModel.douyinId.value as String)
                    ?: return@launch
            if (isCanceled) {
                accountManagerUIViewModel.setIsDouyin(false)
            }
        }
    }

    private fun loginWithDouyin() {
        // Stops before any login attempt when the app is not installed, so no callback is
        // registered.
        if (!umengViewModel.isDouyinInstalled(this)) {
            toast("抖音未安装", this)
            return
        }
        umengViewModel.startDouyinLogin(this, object : DouyinLoginListener {
            override fun onLoginSuccess(result: ResultEntity) {
                // The result's data is used as the auth code sent to
                // bindThirdInfoDouyinFromNetwork.
                val authCode = result.data
                lifecycleScope.launch {
                    val data =
                        userViewModel.bindThirdInfoDouyinFromNetwork(authCode) ?: return@launch
                    val userThirdIdUIEntity = data.toUserThirdIdUIEntity()
                    // The flag is set before the id, and a null authId is stored as an empty
                    // string.
                    accountManagerUIViewModel.setIsDouyin(true)
                    accountManagerUIViewModel.setDouyinId(userThirdIdUIEntity.authId ?: "")
                }
            }

            override fun onLoginError(error: ResultEntity) {
                // Falls back to a fixed message when the error carries no user-facing text.
                val errorMsg = error.errorUserMessage ?: "登录失败"
                toast(errorMsg, this@SettingActivity)
            }
        })
    }

    /**
     * Mirrors showUnbindDouyinDialog, with unbindWechat as the confirm action.
     */
    private fun showUnbindWechatDialog() {
        CustomCenterDialog.show(
            this,
            "确认解绑",
            "解绑微信账号后将无法继续使用它登录该应用账号？",
            "取消",
            "确认",
            null,
            { unbindWechat() },
            CustomCenterDialog.AnimationType.SCALE_JELLY,
            true,
            true,
            com.valrera.petpal.core.resource.R.style.ThemeOverlay_PetPal_CenterDialog,
        )
    }

    private fun unbindWechat() {
        // Same flow as unbindDouyin, but it uses wechatId and clears only the Wechat flag when the
        // result is true.
        lifecycleScope.launch {
            val isCanceled =
                userViewModel.cancelBindUserThirdInfoFromNetwork(accountManagerUIViewModel.wechatId.value as String)
                    ?: return@launch
            if (isCanceled) {
                accountManagerUIViewModel.setIsWechat(false)
            }
        }
    }

    private fun loginWithWechat() {
        // The install check must pass before startWeChatLogin is called.
        if (!umengViewModel.isWxInstalled(this)) {
            toast("微信未安装", this)
            return
        }

        umengViewModel.startWeChatLogin(this, object : WeChatLoginListener {
            override fun onWeChatLoginError(errorMsg: String) {
                toast(errorMsg, this@SettingActivity)
            }

            override fun onWeChatLoginSuccess(
                openId: String,
                unionId: String,
                name: String,
                iconUrl: String
            ) {
                lifecycleScope.launch {
                    // All four values from the login callback are forwarded unchanged; a null
                    // response leaves the account state as it was.
                    val data = userViewModel.bindThirdInfoWechatFromNetwork(
                        openId,
                        unionId,
                        name,
                        iconUrl
                    ) ?: return@launch
                    val userThirdIdUIEntity = data.toUserThirdIdUIEntity()
                    accountManagerUIViewModel.setIsWechat(true)
                    accountManagerUIViewModel.setWechatId(userThirdIdUIEntity.authId ?: "")
                }
            }
        })
    }

    /**
     * Pushed on top of the account-management screen, so navigateBackFromLogout returns there.
     */
    private fun showLogoutAccountFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, getLogoutAccountFragment())
            .addToBackStack(null)
            .commit()
    }

    private fun navigateBackFromLogout() {
        supportFragmentManager.onBackPressed()
    }

    private fun openLogoffPage() {
        // WebJsActivity receives the page through the "url" and "title" extras; the privacy,
        // agreement and about pages below follow the same pattern.
        val intent = Intent(this, WebJsActivity::class.java).apply {
            putExtra("url", "https://web.vendor.example/logoff.html")
            putExtra("title", "账号注销须知")
        }
        startActivity(intent)
    }

    private fun onLogoutClicked(view: View) {
        // The deletion flow requires the rule checkbox state in logoutAccountUIViewModel; without
        // it only a toast is shown.
        val isAgree = logoutAccountUIViewModel.isCheckRule.value
        if (!isAgree) {
            toast("请勾选《账号注销须知》", this)
            return
        }
        // show dialog
        CustomCenterDialog.show(
            this,
            "确定要注销账号吗？",
            "所有数据都将丢失，且无法找回",
            "确认",
            "取消",
            { logoutUser() },
            null,
            CustomCenterDialog.AnimationType.SCALE_JELLY,
            true,
            true,
            com.valrera.petpal.core.resource.R.style.ThemeOverlay_PetPal_CenterDialog,
        )
    }

    private fun logoutUser() {
        // Local data is cleared only when the server call returns exactly true. Null or false
        // keeps the token, cache and pet state, and the activity stays open.
        lifecycleScope.launch {
            val isLogout = userViewModel.logoutUserFromNetwork()
            if (isLogout == true) {
                // Token and user cache are cleared before pet state, then the activity finishes.
                userViewModel.clearUserTokenFromDataStore()
                userViewModel.clearUserInfoFormCache()
                petViewModel.clearPetList()
                petViewModel.clearCurrentPetId()
                finish()
            }
        }
    }

    private fun openPrivacyPage(view: View) {
        val intent = Intent(this, WebJsActivity::class.java).apply {
            putExtra("url", "https://web.vendor.example/yinsi.html")
            putExtra("title", "隐私条款")
        }
        startActivity(intent)
    }

    private fun openUserAgreementPage(view: View) {
        val intent = Intent(this, WebJsActivity::class.java).apply {
            putExtra("url", "https://web.vendor.example/xieyi.html")
            putExtra("title", "用户协议")
        }
        startActivity(intent)
    }

    private fun openAboutPage(view: View) {
        val intent = Intent(this, WebJsActivity::class.java).apply {
            putExtra("url", "https://web.vendor.example/about.html")
            putExtra("title", "关于我们")
        }
        startActivity(intent)
    }

    /**
     * Local sign-out without a server call: it runs the same cleanup sequence as logoutUser, but
     * unconditionally.
     */
    private fun logoutAndExit(view: View) {
        lifecycleScope.launch {
            userViewModel.clearUserTokenFromDataStore()
            userViewModel.clearUserInfoFormCache()
            petViewModel.clearPetList()
            petViewModel.clearCurrentPetId()
            finishActivity()
        }
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Pops the top back-stack entry, returning from account management to the settings screen.
     */
    private fun navigateBackFromAccount() {
        supportFragmentManager.onBackPressed()
    }

    private fun loadThirdPartyInfo() {
        lifecycleScope.launch {
            // A null response leaves the phone number and binding flags as they were.
            val data = userViewModel.requestUserThirdInfoFromNetwork() ?: return@launch
            val userThirdInfoUIEntity = data.toUserThirdInfoUIEntity()
            // Missing values become empty strings, so the UI state never holds null.
            accountManagerUIViewModel.setPhoneNumber(userThirdInfoUIEntity.phone ?: "")
            // When auths is null, no binding state is touched. For each entry, type 1 sets the
            // Wechat flag and id and type 2 sets the Douyin ones; any other type is skipped.
            userThirdInfoUIEntity.auths?.forEach {
                // 1: 微信, 2: 抖音
                when (it.thirdPartyType) {
                    1 -> {
                        accountManagerUIViewModel.setIsWechat(it.isAuthBind)
                        accountManagerUIViewModel.setWechatId(it.id ?: "")
                    }

                    2 -> {
                        accountManagerUIViewModel.setIsDouyin(it.isAuthBind)
                        accountManagerUIViewModel.setDouyinId(it.id ?: "")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back-press callback and loading observer are set up before the first fragment is
        // committed, so errors from its requests are already observed.
        addDefaultBackPressedCallback()
        setupLoadingObserver()
        // 当activity恢复时会销毁fragment并重新创建，所以这里判断一下，避免重复创建
        if (savedInstanceState == null) {
            // Settings is the first screen, and it is also pushed onto the back stack.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, obtainInitFragment())
                .addToBackStack(null)
                .commit()
        }
    }
}
