/*
 * Shows a consent dialog that cannot be cancelled. Two phrases in its body text become clickable
 * links, and each one calls its own callback. The agree and disagree callbacks go to
 * CustomCenterDialog wrapped so they return true. onCreate then replaces the subtitle with a
 * styled copy of content and sets handlers on both buttons that call the callback and then
 * dismiss.
 */
package com.valrera.petpal.os.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.valrera.petpal.os.help.setClickDebounce

/**
 * Each phrase is found only at its first occurrence in content; a phrase that does not appear
 * stays plain text.
 */
class PrivacyDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val userString: String,
    private val toUserHttpAddress: () -> Unit,
    private val privacyString: String,
    private val toPrivacyHttpAddress: () -> Unit,
    private var onAgreeListener: (() -> Unit)? = null,
    private var onDisagreeListener: (() -> Unit)? = null,
    private val style: Int = 0
) : CustomCenterDialog(context, title, content, "同意", "不同意", onAgreeListener?.let { { it(); true } }, onDisagreeListener?.let { { it(); true } }, style = style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches will not close the dialog, so the user has to pick one
        // of the buttons.
        setCancelable(false)
        setAnimationType(AnimationType.SCALE_JELLY)

        val subtitleTextView = binding.subtitleTextView
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans below.
        subtitleTextView.movementMethod = LinkMovementMethod.getInstance()

        subtitleTextView.textDirection = View.TEXT_DIRECTION_ANY_RTL

        // 重新设置textView的布局参数以触发重新布局
        val layoutParams = subtitleTextView.layoutParams
        subtitleTextView.layoutParams = layoutParams

        // 创建一个SpannableString对象
        val spannableString = SpannableString(content)

        // 查找用户协议的长内容在完整内容中的起始位置
        val startUser = content.indexOf(userString)
        // indexOf returns -1 when the phrase is missing, which leaves endUser meaningless; the
        // check below skips it. Example: content "Read 《Terms》 now" with userString "《Terms》"
        // gives start 5, end 12.
        val endUser = startUser + userString.length

        // 设置用户协议的长内容点击事件和样式
        if (startUser >= 0) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    toUserHttpAddress.invoke()
                    // 用户点击了用户协议，执行相应的操作
                }
            }, startUser, endUser, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#87CEEB")),
                startUser,
                endUser,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 查找隐私协议的长内容在完整内容中的起始位置
        val startPrivacy = content.indexOf(privacyString)
        val endPrivacy = startPrivacy + privacyString.length

        // 设置隐私协议的长内容点击事件和样式
        if (startPrivacy >= 0) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    toPrivacyHttpAddress.invoke()
                    // 用户点击了隐私协议，执行相应的操作
                }
            }, startPrivacy, endPrivacy, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#87CEEB")),
                startPrivacy,
                endPrivacy,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Assigned only after both spans are attached, so the shown text carries the links.
        binding.subtitleTextView.text = spannableString

        // 设置按钮点击事件
        binding.primaryButton.setClickDebounce {
            // With a null listener, pressing the button only dismisses the dialog.
            onAgreeListener?.invoke()
            dismiss()
        }
        binding.secondaryButton.setClickDebounce {
            onDisagreeListener?.invoke()
            dismiss()
        }
    }
}
