/*
 * Holds the bind-phone form as three string StateFlows, set by the fragment's text watchers, plus
 * nullable callbacks that the fragment invokes on back, get-code and bind clicks. Two check
 * methods apply their rules in order and show a toast for the first one that fails. A countdown
 * StateFlow supplies the label for the get-code button.
 */
package com.valrera.petpal.ui_feature.user

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel as BaseViewModel
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Only the application context is held, and it is used for the toasts, so the view model keeps no
 * activity or view.
 */
class BindPhoneUIViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    /**
     * All three start as empty strings. The setters store exactly what they receive; trimming
     * happens in the fragment and again in the check methods.
     */
    private val _phoneNumber = MutableStateFlow("") // 手机号
    val phoneNumber: StateFlow<String> = _phoneNumber
    private val _verCode = MutableStateFlow("") // 验证码
    val verCode: StateFlow<String> = _verCode
    private val _invitationCode = MutableStateFlow("") // 邀请码
    val invitationCode: StateFlow<String> = _invitationCode


    /**
     * Callbacks default to null, and the fragment calls them with ?.invoke, so an unassigned one
     * turns its action into a no-op.
     */
    var onBackListener: (() -> Unit)? = null

    // 发送短信验证
    var onSendSmsVerifyListener: ((View) -> Unit)? = null

    // 提交绑定手机号
    var onSubmitBindPhoneListener: ((View) -> Unit)? = null

    /**
     * 设置手机号
     * */
    fun setPhoneNumber(phoneNumber: String) {
        this._phoneNumber.value = phoneNumber
    }

    /**
     * 设置验证码
     * */
    fun setVerCode(verCode: String) {
        this._verCode.value = verCode
    }

    /**
     * 设置邀请码
     * */
    fun setInvitationCode(invitationCode: String) {
        this._invitationCode.value = invitationCode
    }

    /**
     * 手机号校验（带Toast提示）
     */
    fun checkPhoneNumberWithToast(): Boolean {
        // The rules run in order and only the first failure shows a toast. An empty string gets
        // the enter-number message, "1380013800" (10 characters) the length message, "1380013800a"
        // the digits-only message, and "23800138000" the must-start-with-1 message.
        val phone = phoneNumber.value.trim()
        return when {
            phone.isEmpty() -> {
                toast("请输入手机号", context)
                false
            }

            phone.length != 11 -> {
                toast("手机号必须为11位数字", context)
                false
            }

            !Pattern.compile("^[0-9]*$").matcher(phone).matches() -> {
                toast("手机号只能包含数字", context)
                false
            }

            !Pattern.compile("^1\\d{10}$").matcher(phone).matches() -> {
                toast("请输入以1开头的有效手机号", context)
                false
            }

            else -> true
        }
    }

    /**
     * 验证码校验（带Toast提示）
     */
    fun checkVerCodeWithToast(): Boolean {
        // The trimmed code must be exactly four ASCII digits. Blank input gets the enter-code
        // prompt, while "123" or "12a4" fail the pattern and get the 4-digit message.
        val code = verCode.value.trim()
        return when {
            code.isBlank() -> {
                toast("请输入验证码", context)
                false
            }

            !Pattern.compile("^\\d{4}$").matcher(code).matches() -> {
                toast("验证码必须为 4 位数字", context)
                false
            }

            else -> true
        }
    }

    // 作为状态暴露出去
    val _verifyCodeCountdown = MutableStateFlow("获取验证码")
    val verifyCodeCountdown: StateFlow<String> = _verifyCodeCountdown
    var startTime = 0L

    // 使用协程启动定时器
    fun startVerifyCodeCountdown(duration: Int = 60) {
        // Counts down from duration in viewModelScope, so it stops when the view model is cleared.
        // With 60, the label shows "60s" at once, then "59s" after a second, down to "1s", and
        // after 60 seconds it returns to 获取验证码. A duration of 0 leaves "0s" showing, because the
        // loop never runs.
        viewModelScope.launch {
            var remainingTime = duration
            // 发送开始状态
            _verifyCodeCountdown.value = "${remainingTime}s"
            while (remainingTime > 0) {
                delay(1000) // 每秒延迟一次
                remainingTime--
                // 更新计时状态
                _verifyCodeCountdown.value = if (remainingTime == 0) "获取验证码" else "${remainingTime}s"
            }
        }
    }


}
