/*
 * Shows the settings screen as a single SettingFragment and sends each row click to a navigation
 * or logout action in this activity. createInitFragment first fills the activity-scoped
 * SettingUIViewModel with two visibility flags and one callback per row, then returns the
 * fragment. The row handlers are private and mostly call inherited helpers that open other
 * screens. Logout runs a timed loading indicator alongside the logout work.
 */
package com.valrera.petpal.activity.setting.petai

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base101FrameLayoutActivity
import com.valrera.petpal.activity.setting.AccountManagerActivity
import com.valrera.petpal.core.entity.RequestAddressNetEntity
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.ui_feature.mine.SettingFragment
import com.valrera.petpal.ui_feature.mine.SettingUIViewModel
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * 设置Activity - 使用Fragment架构
 *
 * 设置功能页面，加载SettingFragment进行展示。
 */
open class SettingActivity : Base101FrameLayoutActivity() {

    /**
     * Kept as a var so setTAG can rename it; it is also the tag for the debug log in
     * onAddressManagerClick.
     */
    private var TAG = "SettingActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // 通过 viewModels() 委托获取UIViewModel实例
    val settingUIViewModel: SettingUIViewModel by viewModels()

    /**
     * The back-press callback is added before the content fragment is set up, both through
     * inherited base-class helpers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 默认返回处理
        addDefaultBackPressedCallback()
        setContentViewByFragment()
    }

    /**
     * 提供指定的初始 Fragment：设置页面
     */
    override fun createInitFragment(): Fragment {
        // 配置UIViewModel（显示选项、点击监听器等）
        setupSettingListeners()

        // 返回设置Fragment实例
        return SettingFragment()
    }

    /**
     * 设置监听器
     */
    open fun setupSettingListeners() {
        // Both optional rows are turned on here. Because this method is open, a subclass can
        // override it to change which rows show or which handlers are bound.
        settingUIViewModel.setShowAboutUs(true)
        settingUIViewModel.setShowBlacklist(true)

        // 设置所有监听器
        settingUIViewModel.onBackClickListener = this::onBackClick
        // Each click property gets a bound reference to a private handler below. onBackClick takes
        // no argument, while every other handler takes the clicked View.
        settingUIViewModel.onAccountManagerClickListener = this::onAccountManagerClick
        settingUIViewModel.onAddressManagerClickListener = this::onAddressManagerClick
        settingUIViewModel.onNotificationClickListener = this::onNotificationClick
        settingUIViewModel.onRealNameAuthClickListener = this::onRealNameAuthClick
        settingUIViewModel.onPrivacyPolicyClickListener = this::onPrivacyPolicyClick
        settingUIViewModel.onUserAgreementClickListener = this::onUserAgreementClick
        settingUIViewModel.onAboutUsClickListener = this::onAboutUsClick
        settingUIViewModel.onBlacklistClickListener = this::onBlacklistClick
        settingUIViewModel.onFeedbackClickListener = this::onFeedbackClick
        settingUIViewModel.onQuitClickListener = this::onQuitClick
    }

    // ========== 业务方法 ==========

    /**
     * 返回按钮点击
     */
    private fun onBackClick() {
        // 标准返回上一页行为
        finish()
    }

    /**
     * 账户管理点击（使用ClickTrackerViewModel.trackClickByView追踪）
     */
    private fun onAccountManagerClick(view: View) {
        // Opens the account screen first, then counts the click by the view that was tapped.
        startActivity(Intent(this, AccountManagerActivity::class.java))

        // 增加点击次数追踪
        clickTrackerViewModel.trackClickByView(view)
    }

    /**
     * 设置地址界面
     */
    private fun onAddressManagerClick(view: View) {
        PplogHelper.debug(TAG, "onAddressManagerClickListener")
        // Serializes a RequestAddressNetEntity built with "address" to JSON and joins it with the
        // web base URL. useJsTitle = true lets the page supply its own title.
        val userAddressWeb = obtainWebJsUrlWithTitle(
            baseUrlProvider.webBaseUrl,
            Gson().toJson(RequestAddressNetEntity("address"))
        )
        // title 使用默认值
        toWebJsActivity(userAddressWeb, useJsTitle = true)
    }

    /**
     * 消息通知点击
     */
    private fun onNotificationClick(view: View) {
        // Notification, real-name, about-us, blacklist and feedback rows each just call an
        // inherited navigation helper.
        toNotificationSettingActivity()
    }

    /**
     * 实名认证界面
     */
    private fun onRealNameAuthClick(view: View) {
        toUserRealNameAuthActivity()
    }

    /**
     * 隐私政策点击
     */
    private fun onPrivacyPolicyClick(view: View) {
        // The URL comes from a string resource and opens with a fixed title. The user-agreement
        // handler follows the same pattern.
        val url = getString(R.string.web_privacy_policy_url)
        toWebJsActivity(url, "隐私条款")
    }

    /**
     * 用户协议点击
     */
    private fun onUserAgreementClick(view: View) {
        val url = getString(R.string.web_user_agreement_url)
        toWebJsActivity(url, "用户协议")
    }

    /**
     * 关于我们界面
     */
    private fun onAboutUsClick(view: View) {
        toAboutUsActivity()
    }

    /**
     * 黑名单
     */
    private fun onBlacklistClick(view: View) {
        toBlacklistActivity()
    }

    /**
     * 意见反馈点击
     */
    private fun onFeedbackClick(view: View) {
        toFeedbackActivity()
    }

    /**
     * 退出登录点击
     */
    private fun onQuitClick(view: View) {
        // 退出登录，展示一个简易的等待loading效果
        lifecycleScope.launch {
            // 本方法的loading（固定1秒）
            launch {
                // This coroutine and the one running handleLogoutEvent are siblings. The indicator
                // shows for a fixed 1000 ms and then goes to the main screen without waiting for
                // logout to finish. lifecycleScope cancels both if the activity is destroyed.
                binding.progressIndicator.show()// 显示加载动画
                delay(1000)// 此处展示等待loading的效果
                binding.progressIndicator.hide()// 隐藏加载动画

                // 退出后toMain~
                toMainActivity()
            }

            // 同时触发“退出登录”的相关操作
            launch { handleLogoutEvent() }
        }
    }
}
