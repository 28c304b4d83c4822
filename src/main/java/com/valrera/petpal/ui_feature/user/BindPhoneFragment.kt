/*
 * Runs the bind-phone form: three text fields push their trimmed text into an activity-scoped
 * BindPhoneUIViewModel that holds the form state. The fragment decides whether binding may be
 * submitted from two lengths, an 11-character phone and a 4-character code. It computes this both
 * in the text watchers and through a combine over the view model's flows, and stores the result in
 * _isLoginButtonEnabled. Back, get-code and bind clicks go to nullable callbacks on the view
 * model, so their effect depends on what gets assigned there. The top view's height follows the
 * shared top-inset flow.
 */
package com.valrera.petpal.ui_feature.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.resource.ColorManager
import com.valrera.petpal.os.fast.createRoundedRectangleDrawable
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.user.databinding.FragmentBindPhoneBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.repeatLoginLifecycle

@AndroidEntryPoint
class BindPhoneFragment : Hilt_BindPhoneFragment() {
    private var TAG = "BindPhoneFragment"

    val bindPhoneUIViewModel: BindPhoneUIViewModel by activityViewModels()
    lateinit var binding: FragmentBindPhoneBinding

    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * Starts false. The text watchers and the combine in setupObservers both write it using the
     * same rule, so it tracks the latest phone and code held by the view model.
     */
    val _isLoginButtonEnabled = MutableStateFlow(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBindPhoneBinding.inflate(inflater, container, false)
        // The bind button gets a rounded background in ColorManager's current primary colour, with
        // 50f as the corner value. It is rebuilt with each new view.
        binding.btnBind.background = context?.createRoundedRectangleDrawable(ColorManager.INSTANCE.getPrimary(requireContext()),50f)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the fragment's own lifecycleScope, but the collection pauses whenever the
        // view falls below STARTED and resumes when it starts again.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听顶部间隔高度变化
                systemStateViewModel.topbarHeight.collect { healthBarHeight ->
                    // 动态设置标题栏高度
                    binding.top.updateLayoutParams {
                        height = healthBarHeight
                    }
                }
            }
        }
        setupObservers()
        setupClickListeners()
    }

    private fun setupObservers() {
        // While the view is STARTED: the code button's countdown text, the bind button's state, the top inset.
        viewLifecycleOwner.lifecycleScope.launch { repeatLoginLifecycle() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听登录按钮是否可用
                launch {
                    // combine recomputes whenever either flow changes, so a value written to the
                    // view model by any caller also updates the flag. For example, phone
                    // 13800138000 with code 123 gives false, and code 1234 gives true. Only
                    // lengths are checked here; digits and the leading 1 are left to the view
                    // model's check methods.
                    combine(
                        bindPhoneUIViewModel.phoneNumber,
                        bindPhoneUIViewModel.verCode
                    ) { phoneNumber, verCode ->
                        phoneNumber.length == 11 && verCode.length == 4
                    }.collect { canCommit ->
                        _isLoginButtonEnabled.value = canCommit
                    }
                }
            }
        }
    }

    /**
     * 是否允许提交绑定
     */
    fun canSubmitBindPhone(): Boolean {
        // Applies the same length rule once to the current values, for a caller that needs an
        // immediate answer rather than the flow.
        return bindPhoneUIViewModel.phoneNumber.value.length == 11 && bindPhoneUIViewModel.verCode.value.length == 4
    }

    private fun setupClickListeners() {
        // 设置导航点击
        setupNavigationClick()
        // 监听手机号输入
        setupInputPhoneNumberListener()
        // 监听验证码输入
        setupInputVerCodeListener()
        // 监听邀请码输入
        setupInputInvitationCodeListener()
        // 设置ob发送验证码点击事件
        setupObtainVerCodeClick()
        // 设置登录操作监听
        setupBtnLoginClick()
    }

    /**
     * 设置导航点击
     */
    private fun setupNavigationClick() {
        binding.topbar.setNavigationOnClickListener {
            // Does nothing until something assigns onBackListener.
            bindPhoneUIViewModel.onBackListener?.invoke()
        }
    }

    /**
     * 监听手机号输入
     */
    private fun setupInputPhoneNumberListener() {
        binding.editTextPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在文本变化时实时校验
                val text = s.toString().trim()
                // The text is trimmed before it is stored, so surrounding spaces don't count
                // toward the 11 characters. The flag is then recomputed at once instead of waiting
                // for the combine collector.
                bindPhoneUIViewModel.setPhoneNumber(text) // 更新 手机号值
                _isLoginButtonEnabled.value =
                    bindPhoneUIViewModel.phoneNumber.value.length == 11 && bindPhoneUIViewModel.verCode.value.length == 4
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * 监听验证码输入
     */
    private fun setupInputVerCodeListener() {
        binding.editTextPhoneVerCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在文本变化时实时校验
                val text = s.toString().trim()
                // Works like the phone watcher: the trimmed code is stored, then the 11-and-4
                // length rule is applied again.
                bindPhoneUIViewModel.setVerCode(text) // 更新 验证码值
                _isLoginButtonEnabled.value =
                    bindPhoneUIViewModel.phoneNumber.value.length == 11 && bindPhoneUIViewModel.verCode.value.length == 4
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * 监听邀请码输入
     */
    private fun setupInputInvitationCodeListener() {
        binding.editTextInvitationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString().trim()
                // The invitation code is stored but plays no part in the enabled rule.
                bindPhoneUIViewModel.setInvitationCode(text) // 更新 邀请码值
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * 设置ob发送验证码点击事件
     */
    companion object {
        /** Get-code button (BindPhoneClickHandler kind 0): the SMS-verify listener with the clicked view. */
        @JvmStatic
        fun onSendVerCodeClick(fragment: BindPhoneFragment, view: View) {
            // Calls the listener directly, so unlike the setClickDebounce handler in
            // setupObtainVerCodeClick, repeated calls are not filtered. A null listener makes this
            // a no-op.
            fragment.bindPhoneUIViewModel.onSendSmsVerifyListener?.invoke(view)
        }

        /** Bind button (BindPhoneClickHandler's other kind): the submit listener with the clicked view. */
        @JvmStatic
        fun onConfirmClick(fragment: BindPhoneFragment, view: View) {
            // Likewise unfiltered; it passes the given view straight to onSubmitBindPhoneListener.
            fragment.bindPhoneUIViewModel.onSubmitBindPhoneListener?.invoke(view)
        }
    }

    private fun setupObtainVerCodeClick() {
        // The click goes through setClickDebounce, and the clicked view is handed to the listener.
        binding.tvObtainVerCode.setClickDebounce {
            // 提交短信校验
            bindPhoneUIViewModel.onSendSmsVerifyListener?.invoke(it)
        }
    }

    /**
     * 设置登录操作监听
     */
    private fun setupBtnLoginClick() {
        // The clicked view goes to onSubmitBindPhoneListener; this handler applies no form check
        // of its own.
        binding.btnBind.setClickDebounce {
            // 提交绑定手机号
            bindPhoneUIViewModel.onSubmitBindPhoneListener?.invoke(it)
        }
    }
}
