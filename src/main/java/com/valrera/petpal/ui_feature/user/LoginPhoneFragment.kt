/*
 * Shows the phone-number login screen and forwards each tap and text edit to the activity-scoped
 * LoginPhoneUIViewModel, whose nullable listener callbacks decide what actually happens. Text
 * watchers copy the phone number, SMS code and invitation code into the view model, and each
 * change to the phone, code or agreement box recomputes whether login can be submitted into
 * _isLoginButtonEnabled. Views are inflated and styled in onCreateView, then onViewCreated sets
 * icons, the agreement text, lifecycle-bound observers and click handlers before signalling that
 * the page is ready.
 */
package com.valrera.petpal.ui_feature.user

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.resource.ColorManager
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.ZchatAutoSignalEmitter
import com.valrera.petpal.os.fast.createRoundedRectangleDrawable
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.user.databinding.FragmentLoginPhoneBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginPhoneFragment : Hilt_LoginPhoneFragment() {

    private var TAG = "LoginPhoneFragment:"
    /**
     * Scoped to the host activity, so the same instance, with its listeners and input values, is
     * shared with anything else in that activity that asks for it.
     */
    val loginPhoneUIViewModel: LoginPhoneUIViewModel by activityViewModels()
    lateinit var binding: FragmentLoginPhoneBinding
    private val systemStateViewModel: SystemStateViewModel by activityViewModels()

    // 按钮状态
    val _isLoginButtonEnabled = MutableStateFlow(false)
    /**
     * Login is allowed only when all three hold; for example, an 11-character phone number with a
     * 3-character code gives false until a fourth character is typed.
     */
    fun canSubmitLogin(): Boolean =
        loginPhoneUIViewModel.isCheckRule.value && loginPhoneUIViewModel.phoneNumber.value.length == 11 && loginPhoneUIViewModel.verCode.value.length == 4


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginPhoneBinding.inflate(inflater, container, false)

        // If the context were null, run would not execute and the background would become null;
        // inside the block requireContext() cannot fail because the context was just checked, and
        // 50f is the corner radius.
        binding.btnLogin.background = context?.run {

            return@run createRoundedRectangleDrawable(
                ColorManager.INSTANCE.getPrimary(requireContext()), 50f
            )
        };
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置各 icon
        binding.root.findViewById<ImageView>(R.id.iv_back).apply {
            setImageResource(R.drawable.style93_ic_back)
        }
        binding.root.findViewById<ImageView>(R.id.iv_login_douyin).run {
            setImageResource(R.drawable.style462_auto_login_ic_douyin)
        }
        binding.root.findViewById<ImageView>(R.id.iv_login_wechat).run {
            setImageResource(R.drawable.style463_auto_login_ic_wechat)
        }
        binding.root.findViewById<ImageView>(R.id.iv_login_phone).run {
            setImageResource(R.drawable.style464_auto_login_ic_phone)
        }


        setupAgreementPrivacyView()
        setupObservers()
        setupClickListeners()

        // Called last, once every view, observer and click handler is in place.
        ZchatAutoSignalEmitter.loginPageReady()
    }


    /**
     * 设置协议和隐私协议文本
     */
    private fun setupAgreementPrivacyView() {
        val content = "我已阅读并同意《用户协议》和《隐私协议》"
        val spannableString = SpannableString(content)

        // 主要文字颜色
        val primaryColor = ColorManager.INSTANCE.getTextPrimary(requireContext())
        // Paints the whole sentence in the primary text colour first; the clickable spans added
        // below cover parts of it, and each ClickableSpan by default applies the link colour and
        // underline to its own range.
        spannableString.setSpan(
            ForegroundColorSpan(primaryColor), 0, content.length, SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 用户协议点击
        val userAgreementStart = content.indexOf("《")
        // Spans the first bracketed title including both brackets: the first 《 is at index 7 and
        // the first 》 at 12, giving the range 7 to 13 (end exclusive).
        val userAgreementEnd = content.indexOf("》") + 1
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    loginPhoneUIViewModel.onUserAgreementListener?.invoke()
                }
            },
            userAgreementStart,
            userAgreementEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 隐私协议点击
        val privacyStart = content.lastIndexOf("《")
        // lastIndexOf picks the second bracketed title: 《 at 14 and 》 at 19, giving 14 to 20,
        // which is the end of the 20-character sentence.
        val privacyEnd = content.lastIndexOf("》") + 1
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    loginPhoneUIViewModel.onPrivacyPolicyListener?.invoke()
                }
            },
            privacyStart,
            privacyEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置文本
        binding.tvRuler.text = spannableString
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans; the
        // transparent highlight colour stops a tapped span from being shaded.
        binding.tvRuler.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRuler.highlightColor = Color.TRANSPARENT
    }

    /**
     * 使用 Flow 监听界面状态（带生命周期）
     */
    private fun setupObservers() {
        // Runs in the view lifecycle's scope, so collection is cancelled when the view is
        // destroyed, even if the fragment instance itself survives.
        viewLifecycleOwner.lifecycleScope.launch {
            // While the view is at least STARTED: the one-click entry, the code button's countdown text and
            // enabled state, the login button and the agreement box (job 18's four collectors).
            unnamed.LoginPhoneCollectorSuspend.collect(this@LoginPhoneFragment, 4)
        }
    }

    private fun setupClickListeners() {
        // 返回
        setupNavigationClick()
        // 手机号
        setupInputPhoneNumberListener()
        // 验证码
        setupInputVerCodeListener()
        // The invitation code only updates the view model and plays no part in canSubmitLogin.
        setupInputInvitationCodeListener()


        // 同意协议
        setupCheckBoxRulerListener()

        // 获取验证码
        setupObtainVerCodeClick()


        // 点击登录
        setupBtnLoginClick()

        // 点击抖音登录
        setupBtnStartDouyinLoginClick()

        // 点击微信登录
        setupBtnStartWechatLoginClick()

        // 点击手机号登录
        setupBtnStartPhoneLoginClick()

    }

    private fun setupBtnStartPhoneLoginClick() {
        // Every entry in this group goes through setClickDebounce and calls its view-model
        // callback with ?.invoke, so a tap does nothing while that listener is unset.
        binding.root.findViewById<View>(R.id.iv_login_phone).setClickDebounce {
            loginPhoneUIViewModel.onSwitchPhoneLoginListener?.invoke(Unit)
        }
    }

    private fun setupBtnStartWechatLoginClick() {
        binding.root.findViewById<View>(R.id.iv_login_wechat).setClickDebounce {
            loginPhoneUIViewModel.onStartWechatLoginListener?.invoke()
        }
    }


    private fun setupBtnStartDouyinLoginClick() {
        binding.root.findViewById<View>(R.id.iv_login_douyin).setClickDebounce {
            loginPhoneUIViewModel.onStartDouyinLoginListener?.invoke()
        }
    }


    /**
     * 点击登录
     */
    private fun setupBtnLoginClick() {
        binding.btnLogin.setClickDebounce {
            // The fragment does not check canSubmitLogin here; validating and submitting is left
            // to whoever sets onSubmitLoginListener.
            loginPhoneUIViewModel.onSubmitLoginListener?.invoke(Unit)
        }
    }


    private fun setupObtainVerCodeClick() {
        binding.tvObtainVerCode.setClickDebounce {
            loginPhoneUIViewModel.onSendSmsVerifyListener?.invoke(Unit)
        }
    }

    private fun setupCheckBoxRulerListener() {
        binding.cbRuler.setClickDebounce {
            // Flips the view-model flag from its current value rather than reading the checkbox,
            // then recomputes button state right away because the flag is one of the three login
            // conditions.
            loginPhoneUIViewModel.setCheckRule(!loginPhoneUIViewModel.isCheckRule.value);
            // 更新登录按钮状态
            _isLoginButtonEnabled.value = canSubmitLogin()
        }
    }

    /**
     * 输入手机号
     */
    private fun setupInputPhoneNumberListener() {
        binding.editTextPhone.doAfterTextChanged {
            // A null Editable is stored as an empty string, which fails the length check in
            // canSubmitLogin.
            loginPhoneUIViewModel.setPhoneNumber(it?.toString() ?: "")
            _isLoginButtonEnabled.value = canSubmitLogin()
        }
    }

    /**
     * 输入邀请码
     */
    private fun setupInputInvitationCodeListener() {
        binding.editTextInvitationCode.doAfterTextChanged {
            loginPhoneUIViewModel.setInvitationCode(it?.toString() ?: "")
        }
    }

    /**
     * 输入验证码
     */
    private fun setupInputVerCodeListener() {
        binding.editTextPhoneVerCode.doAfterTextChanged {
            loginPhoneUIViewModel.setVerCode(it?.toString() ?: "")
            // Updating the button here and in the phone watcher means _isLoginButtonEnabled
            // changes on every keystroke in either field.
            _isLoginButtonEnabled.value = canSubmitLogin()
        }

    }

    private fun setupNavigationClick() {
        binding.root.findViewById<View>(R.id.iv_back).setClickDebounce {
            loginPhoneUIViewModel.onBackListener?.invoke()
        }
    }
}
