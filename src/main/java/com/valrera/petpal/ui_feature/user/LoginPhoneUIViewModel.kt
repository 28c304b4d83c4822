/*
 * Holds the phone-login screen's input state in read-only StateFlows backed by private mutable
 * ones, so the screen reads values while only the setters write them. Nullable callback fields are
 * assigned by the host and stay null until then. The two check methods read the current phone and
 * code values, show a toast for the first rule that fails, and return false. The countdown
 * coroutine runs in viewModelScope, rewrites the button label on each tick and puts the plain
 * label back when time runs out.
 */
package com.valrera.petpal.ui_feature.user

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as BaseViewModel

/**
 * The injected context is used only to show toasts from the check methods.
 */
class LoginPhoneUIViewModel(@ApplicationContext private val context : Context) : BaseViewModel() {
    var onStartDouyinLoginListener: (() -> Unit)? = null
    var onStartWechatLoginListener: (() -> Unit)? = null
    var onPrivacyPolicyListener: (() -> Unit)? = null
    var onUserAgreementListener: (() -> Unit)? = null
    var onSendSmsVerifyListener : ((Unit) -> Unit)? = null
    var onSubmitLoginListener : ((Unit) -> Unit)? = null
    var onBackListener : (() -> Unit)? = null
    var onSwitchPhoneLoginListener : ((Unit) -> Unit)? = null

    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber: StateFlow<String> = _phoneNumber

    private val _verCode = MutableStateFlow("")
    val verCode: StateFlow<String> = _verCode

    private val _invitationCode = MutableStateFlow("")
    val invitationCode: StateFlow<String> = _invitationCode

    /**
     * Also the label restored when a countdown ends; internal, so other code in the module can set
     * it directly.
     */
    internal val _verifyCodeCountdown = MutableStateFlow("获取验证码")
    val verifyCodeCountdown: StateFlow<String> = _verifyCodeCountdown

    private val _isCheckRule = MutableStateFlow(false)
    val isCheckRule: StateFlow<Boolean> = _isCheckRule

    private val _isOneClickLoginVisible = MutableStateFlow(false)
    val isOneClickLoginVisible: StateFlow<Boolean> = _isOneClickLoginVisible

    fun setOneClickLoginVisible(visible : Boolean) {
        _isOneClickLoginVisible.value = visible
    }

    fun setCheckRule(check : Boolean) {
        _isCheckRule.value = check
    }

    fun hasCheckedRule() : Boolean{
        return _isCheckRule.value
    }

    fun setPhoneNumber(newNumber: String) {
        _phoneNumber.value = newNumber
    }

    fun setInvitationCode(newCode: String) {
        _invitationCode.value = newCode
    }

    fun setVerCode(newCode: String) {
        _verCode.value = newCode
    }

    /**
     * Set at the start of each countdown, and every running countdown loop reads it on each tick.
     */
    internal var startTime : Long = 0L
    fun startVerifyCodeCountdown(countdownDuration : Int = 60){
        viewModelScope.launch {
            startTime = System.currentTimeMillis()
            while (currentCoroutineContext().isActive){
                // Polling every 300 ms keeps the shown seconds within 300 ms of each whole-second
                // boundary.
                delay(300)
                val endTime = System.currentTimeMillis()
                // Integer division drops partial seconds: 59,900 ms elapsed gives 59, so the label
                // still shows 1 until 60,000 ms ends the loop.
                if (((endTime - startTime)/1000) >= countdownDuration) {
                    break
                }
                _verifyCodeCountdown.value = "获取验证码 ${countdownDuration - ((endTime - startTime)/1000)}"
            }
            // Runs after the loop breaks; a cancellation inside delay throws and skips this reset.
            _verifyCodeCountdown.value = "获取验证码"
        }
    }

    fun checkPhoneNumberWithToast() : Boolean{
        // Trimming means leading or trailing spaces never count toward the 11 characters.
        val phone = _phoneNumber.value.trim()
        if (phone.isEmpty()){
            toast("请输入手机号", context)
            return false
        }
        if (phone.length != 11) {
            toast("手机号必须为11位数字", context)
            return false
        }
        // Only strings of exactly 11 characters reach this check, so "1380013800a" fails here with
        // the digits-only message.
        val digitsPattern = Pattern.compile("^[0-9]*$")
        if (!digitsPattern.matcher(phone).matches()) {
            toast("手机号只能包含数字", context)
            return false
        }
        // 4. 检查是否以 1 开头
        val startWithOnePattern = Pattern.compile("^1\\d{10}$")
        if (!startWithOnePattern.matcher(phone).matches()) {
            toast("请输入以1开头的有效手机号", context)
            return false
        }
        return true
    }

    fun checkVerCodeWithToast() : Boolean{
        val verCode = _verCode.value.trim()
        // 验证码不能为空
        if (verCode.isBlank()) {
            toast("请输入验证码", context)
            return false
        }
        // 验证码必须是 4 位数字
        val verCodePattern = Pattern.compile("^\\d{4}$")
        if (!verCodePattern.matcher(verCode).matches()) {
            toast("验证码必须为 4 位数字", context)
            return false
        }
        return true
    }
}
