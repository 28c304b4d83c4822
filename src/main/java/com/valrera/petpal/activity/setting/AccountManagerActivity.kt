/*
 * Runs the account-management screen: it shows the account fragment and routes that screen's
 * callbacks to handlers for loading third-party bindings, binding or unbinding WeChat and Douyin,
 * and opening account cancellation. Each handler calls userViewModel inside lifecycleScope and
 * writes any result back into accountManagerUIViewModel as bound flags, ids and the phone number.
 * Listeners are registered in createInitFragment before the fragment object is built. The observer
 * set up in onCreate turns errors from four named user requests into toasts, so the handlers
 * themselves only deal with the success path.
 */
package com.valrera.petpal.activity.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base101FrameLayoutActivity
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.map.toUserThirdIdUIEntity
import com.valrera.petpal.core.entity.map.toUserThirdInfoUIEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.weixin.WeixinLoginSuccessEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.mine.AccountManagerFragment
import com.valrera.petpal.ui_feature.mine.AccountManagerUIViewModel
import kotlinx.coroutines.launch
import unnamed.PplogHelper
import unnamed.StringUtils

class AccountManagerActivity : Base101FrameLayoutActivity() {

    /**
     * Kept mutable so setTAG can replace it; every debug log in this class uses the current value.
     */
    private var TAG = "AccountManagerActivity"
    override fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    override fun getTAG(): String = TAG

    /**
     * Created lazily on first access and scoped to this activity, so every handler below reads and
     * writes the same instance.
     */
    private val accountManagerUIViewModel: AccountManagerUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.addDefaultBackPressedCallback()
        setupLoadingObserver()
        this.setContentViewByFragment()
    }

    override fun createInitFragment(): Fragment {
        // Runs before the fragment is constructed, so a handler already exists for each callback
        // the fragment may trigger.
        setupAccountManagerListeners()
        return AccountManagerFragment()
    }

    /** 设置账号管理页面监听器 */
    private fun setupAccountManagerListeners() {
        // 返回按钮点击事件
        accountManagerUIViewModel.setOnBackClickListener { finish() }

        // ======= 请求用户第三方信息 =======
        accountManagerUIViewModel.setOnRequestUserThirdInfoListener { handleRequestUserThirdInfo() }

        // ======= 微信绑定 =======
        accountManagerUIViewModel.setOnWeChatBindListener { handleWeChatBind() }

        // ======= 微信取消绑定 =======
        accountManagerUIViewModel.setOnWeChatBindCancelListener { handleWeChatBindCancel() }

        // ======= 抖音绑定 =======
        accountManagerUIViewModel.setOnDouyinBindListener { handleDouyinBind() }

        // ======= 抖音取消绑定 =======
        accountManagerUIViewModel.setOnDouyinBindCancelListener { handleDouyinBindCancel() }

        // ======= 注销登录 =======
        accountManagerUIViewModel.setOnLogoutAccountListener {
            // This activity is not finished here, so returning from the cancellation screen comes
            // back to this page.
            startActivity(Intent(this, AccountCancelActivity::class.java))
        }
    }

    /**
     * 处理抖音绑定
     *
     * 1、调用抖音登录
     */
    private fun handleDouyinBind() {
        PplogHelper.debug(TAG, "函数（handleDouyinBind），开始处理抖音绑定")
        // On success, entity.data is expected to hold the authorization code; on error, the user
        // message is shown, or a fixed fallback text if it is null.
        thirdViewModel.startDouyinLogin(this, object : com.valrera.petpal.core.domain.douyin.DouyinLoginResult {
            override fun onError(entity: ResultEntity) {
                // 处理失败
                toast(entity.errorUserMessage ?: "登录失败", this@AccountManagerActivity)
            }

            override fun onSuccess(entity: ResultEntity) {
                val code = entity.data
                // A blank code stops here, before any network request is made.
                if (StringUtils.isBlank(code)) {
                    toast("授权码为空", this@AccountManagerActivity)
                    return
                }
                lifecycleScope.launch {
                    // A null result leaves the Douyin state unchanged; the error toast for this
                    // request comes from the observer in setupLoadingObserver.
                    val thirdIdEntity= userViewModel.bindThirdInfoDouyinFromNetwork(authId = code)
                    thirdIdEntity?.let {
                        val userThirdIdUIEntity = it.toUserThirdIdUIEntity()
                        accountManagerUIViewModel.setIsDouyin(true)
                        // The stored id is the value sent later by handleDouyinBindCancel; a null
                        // authId is stored as an empty string.
                        accountManagerUIViewModel.setDouyinId(userThirdIdUIEntity.authId?: "")
                    }
                }
            }
        })
    }

    /**
     * 处理抖音取消绑定（解绑）
     */
    private fun handleDouyinBindCancel() {
        PplogHelper.debug(TAG, "函数（handleDouyinBindCancel），开始处理抖音解绑")
        lifecycleScope.launch {
            // Suspends until the dialog is answered; a false answer ends the coroutine without any
            // request.
            val result = showUnbindDouyinDialog()
            if (!result) return@launch
            // The id sent is whatever the last bind or info request stored in the UI view model.
            val douyinId = accountManagerUIViewModel.douyinId.value as String
            val bindResult = userViewModel.cancelBindUserThirdInfoFromNetwork(douyinId)
            // The result is a nullable Boolean, so only an explicit true clears the bound flag;
            // false or null leave Douyin shown as bound.
            if (bindResult == true) {
                accountManagerUIViewModel.setIsDouyin(false)
            }
        }
    }

    /**
     * 处理加载中
     */
    private fun setupLoadingObserver() {
        // 1、通用的加载
        setupDefaultLoading(binding.progressIndicator) { loading ->
            // 网络请求出错时提示错误信息
            if (loading is NetState.Error) {
                // These strings match the userViewModel request names used in this class; errors
                // from any other request fall through with no toast.
                when(loading.request) {
                    "bindThirdInfoDouyinFromNetwork",
                    "requestUserThirdInfoFromNetwork",
                    "bindThirdInfoWechatFromNetwork",
                    "cancelBindUserThirdInfoFromNetwork" -> {
                        loading.message.message?.let {
                            toast(it, this@AccountManagerActivity)
                        }
                    }
                }
            }
        }
        registerNetViewModels(userViewModel)
    }

    /**
     * 处理请求用户第三方信息
     */
    private fun handleRequestUserThirdInfo() {
        PplogHelper.debug(TAG, "函数（handleRequestUserThirdInfo），开始请求用户第三方信息")
        lifecycleScope.launch {
            val userThirdInfo = userViewModel.requestUserThirdInfoFromNetwork()
            userThirdInfo?.let {
                val thirdPartyInfo = it.toUserThirdInfoUIEntity()
                accountManagerUIViewModel.setPhoneNumber(thirdPartyInfo.phone ?: "")
                // Type 1 updates WeChat and type 2 updates Douyin; other types are skipped. For
                // example, auths [{type 2, bound true, id "a"}] marks Douyin bound with id "a" and
                // leaves WeChat as it was. If auths is null, only the phone number changes.
                thirdPartyInfo.auths?.forEach { authResultEntity ->
                    when (authResultEntity.thirdPartyType) {
                        1 -> {
                            accountManagerUIViewModel.setIsWechat(authResultEntity.isAuthBind)
                            accountManagerUIViewModel.setWechatId(authResultEntity.id ?: "")
                        }
                        2 -> {
                            accountManagerUIViewModel.setIsDouyin(authResultEntity.isAuthBind)
                            accountManagerUIViewModel.setDouyinId(authResultEntity.id ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理微信绑定
     *
     * 1、调用微信登录
     */
    private fun handleWeChatBind() {
        PplogHelper.debug(TAG, "函数（handleWeChatBind），开始处理微信绑定")
        // 调用微信登录
        if (!thirdViewModel.isWxInstalled()) {
            toast("微信未安装", this)
            return
        }
        thirdViewModel.startWeixinLogin(this, object : com.valrera.petpal.core.domain.weixin.WeixinLoginResult {
            override fun onError(error: String) {
                // 处理失败
                toast(error, this@AccountManagerActivity)
            }

            // The whole login entity is passed to the bind request; a null result leaves the
            // WeChat state untouched.
            override fun onSuccess(entity: WeixinLoginSuccessEntity) {
                lifecycleScope.launch {
                    val thirdIdEntity= userViewModel.bindThirdInfoWechatFromNetwork(weixinLoginData = entity)
                    thirdIdEntity?.let {
                        val userThirdIdUIEntity = it.toUserThirdIdUIEntity()
                        accountManagerUIViewModel.setIsWechat(true)
                        accountManagerUIViewModel.setWechatId(userThirdIdUIEntity.authId?: "")
                    }
                }
            }
        })
    }

    /**
     * 微信取消绑定（解绑）
     *
     * 1、拉起解绑确认弹窗
     * 2、确认后请求取消绑定
     */
    private fun handleWeChatBindCancel() {
        PplogHelper.debug(TAG, "函数（handleWeChatBindCancel），开始处理微信解绑")
        lifecycleScope.launch {
            val result = showUnbindWeChatDialog()
            if (!result) return@launch
            // The id sent is the WeChat id last stored by handleWeChatBind or
            // handleRequestUserThirdInfo.
            val wechatId = accountManagerUIViewModel.wechatId.value as String
            val bindResult = userViewModel.cancelBindUserThirdInfoFromNetwork(wechatId)
            // As with Douyin, only an explicit true clears the WeChat bound flag.
            if (bindResult == true) {
                accountManagerUIViewModel.setIsWechat(false)
            }
        }
    }

}
