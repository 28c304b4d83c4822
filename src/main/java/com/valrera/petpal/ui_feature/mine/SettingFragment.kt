/*
 * Renders a settings screen whose rows and quit button do nothing themselves: each tap is
 * forwarded to a nullable callback on the activity-scoped SettingUIViewModel, so whoever sets
 * those callbacks decides what happens. The same view model supplies flows that show or hide the
 * about-us and blacklist rows. SystemStateViewModel supplies system bar heights that become
 * margins on the top bar and quit button. onViewCreated starts the margin collectors, sets row
 * labels, starts the visibility collectors and then wires clicks, all after binding exists.
 */
package com.valrera.petpal.ui_feature.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.mine.databinding.FragmentSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 设置界面Fragment
 * 包含账号管理、地址管理、通知提醒、实名认证、隐私条款等设置
 */
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {
    /**
     * Assigned in onCreateView. Any earlier read throws UninitializedPropertyAccessException, so
     * every collector and listener is started only from onViewCreated.
     */
    lateinit var binding: FragmentSettingBinding
    private var TAG = "SettingFragment:"
    /**
     * Activity-scoped, so callbacks set on it by the activity are seen here and outlive recreation
     * of this fragment.
     */
    private val settingUIViewModel: SettingUIViewModel by activityViewModels<SettingUIViewModel>()
    private val systemStateViewModel by activityViewModels<SystemStateViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
        setupClickListeners()
    }

    private fun setupUI() {
        setupSafeArea()
        setIncludeView()
    }

    private fun setupObservers() {
        // Scoped to the view lifecycle so collection stops when the view is destroyed and never
        // writes into a stale binding. Each collect suspends while its flow is active, so each
        // runs in its own child coroutine; run in sequence, the second would wait on the first.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectShowAboutUs() }
            launch { collectShowBlacklist() }
        }
    }

    private fun setupSafeArea() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectTopbarHeight() }
            launch { collectBottombarHeight() }
        }
    }

    /**
     * Writes the height as the top margin and zeroes the others, e.g. 96 gives margins (0, 96, 0,
     * 0). Reassigning layoutParams requests a relayout; the cast fails if the parent does not
     * supply MarginLayoutParams.
     */
    suspend fun collectTopbarHeight() {
        systemStateViewModel.topbarHeight.collect {
            val params = binding.topbar.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, it, 0, 0)
            binding.topbar.layoutParams = params
        }
    }

    /**
     * Same as the top bar but on the bottom edge, keeping the quit button clear of the bottom bar.
     */
    suspend fun collectBottombarHeight() {
        systemStateViewModel.bottombarHeight.collect {
            val params = binding.tvQuit.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, it)
            binding.tvQuit.layoutParams = params
        }
    }

    /**
     * true shows the row and false hides it as GONE, so the rows below close the gap.
     */
    suspend fun collectShowAboutUs() {
        settingUIViewModel.showAboutUs.collect {
            binding.includeAboutUs.root.isVisible = it
        }
    }

    suspend fun collectShowBlacklist() {
        settingUIViewModel.showBlacklist.collect {
            binding.includeBlacklist.root.isVisible = it
        }
    }

    /**
     * Every included row shares one layout with a tvText label, so each text is set here per
     * instance.
     */
    private fun setIncludeView() {
        binding.includeAccountManagerTrack20.tvText.text = "账号管理"
        binding.includeAddressManager.tvText.text = "地址管理"
        binding.includeNotification.tvText.text = "通知提醒"
        binding.includeRealNameAuth.tvText.text = "实名认证"
        binding.includeFeedback.tvText.text = "反馈与举报"
        binding.includePrivacyPolicy.tvText.text = "隐私条款"
        binding.includeUserAgreement.tvText.text = "用户协议"
        binding.includeAboutUs.tvText.text = "关于我们"
        binding.includeBlacklist.tvText.text = "黑名单"
    }

    /**
     * The top bar's navigation click uses a plain listener, while every row and the quit button go
     * through setClickDebounce. Function references pass the tapped View on to the handlers.
     */
    private fun setupClickListeners() {
        binding.topbar.setNavigationOnClickListener(::onBackClick)
        binding.includeAccountManagerTrack20.root.setClickDebounce(action = ::onAccountManagerClick)
        binding.includeAddressManager.root.setClickDebounce(action = ::onAddressManagerClick)
        binding.includeNotification.root.setClickDebounce(action = ::onNotificationClick)
        binding.includeRealNameAuth.root.setClickDebounce(action = ::onRealNameAuthClick)
        binding.includePrivacyPolicy.root.setClickDebounce(action = ::onPrivacyPolicyClick)
        binding.includeUserAgreement.root.setClickDebounce(action = ::onUserAgreementClick)
        binding.includeAboutUs.root.setClickDebounce(action = ::onAboutUsClick)
        binding.includeBlacklist.root.setClickDebounce(action = ::onBlacklistClick)
        binding.includeFeedback.root.setClickDebounce(action = ::onFeedbackClick)
        binding.tvQuit.setClickDebounce(action = ::onQuitClick)
    }

    /**
     * Unlike the other callbacks, the back callback takes no view. A null callback makes the tap
     * do nothing.
     */
    private fun onBackClick(v: View) {
        settingUIViewModel.onBackClickListener?.invoke()
    }

    private fun onAccountManagerClick(v: View) {
        settingUIViewModel.onAccountManagerClickListener?.invoke(v)
    }

    private fun onAddressManagerClick(v: View) {
        settingUIViewModel.onAddressManagerClickListener?.invoke(v)
    }

    private fun onNotificationClick(v: View) {
        settingUIViewModel.onNotificationClickListener?.invoke(v)
    }

    private fun onRealNameAuthClick(v: View) {
        settingUIViewModel.onRealNameAuthClickListener?.invoke(v)
    }

    private fun onPrivacyPolicyClick(v: View) {
        settingUIViewModel.onPrivacyPolicyClickListener?.invoke(v)
    }

    private fun onUserAgreementClick(v: View) {
        settingUIViewModel.onUserAgreementClickListener?.invoke(v)
    }

    private fun onAboutUsClick(v: View) {
        settingUIViewModel.onAboutUsClickListener?.invoke(v)
    }

    private fun onBlacklistClick(v: View) {
        settingUIViewModel.onBlacklistClickListener?.invoke(v)
    }

    private fun onFeedbackClick(v: View) {
        settingUIViewModel.onFeedbackClickListener?.invoke(v)
    }

    private fun onQuitClick(v: View) {
        settingUIViewModel.onQuitClickListener?.invoke(v)
    }

}
