/*
 * Modal dialog that shows a title and a subtitle, agree and disagree buttons, and the two
 * bracketed document names as bold, coloured spans built with SpanClickDispatcher. show() scales
 * and fades the card in over 400 ms. dismiss() plays a 200 ms shrink and fade, and the real close
 * comes from DismissAnimatorListener, which is attached to the alpha animator and receives this
 * dialog.
 */
package unnamed

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.valrera.petpal.activity.main.Main11UiActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogPrivacyCenterBinding

class PrivacyDialog(
    activity: Main11UiActivity,
    val title: String,
    val subtitle: String,
    @JvmField val onAgreeClick: ClickCallback2,
    @JvmField val onDisagreeClick: ClickCallback2,
    @JvmField val onCancel: ClickCallback2,
    @JvmField val onLinkClick: LinkCallback,
    theme: Int
) : Dialog(activity, theme) {

    // 用户协议文本
    val userAgreementText = "《用户协议》"

    // 隐私政策文本
    val privacyPolicyText = "《隐私政策》"

    // ViewBinding 实例，延迟初始化
    val binding: DialogPrivacyCenterBinding by lazy {
        // lazy defers reading layoutInflater until first use, and onCreate, show and dismiss then
        // share this one inflated view tree.
        DialogPrivacyCenterBinding.inflate(layoutInflater)
    }

    // 不播放动画，直接关闭对话框（关闭动画结束时调用）
    fun dismissWithoutAnimation() {
        // Goes straight to Dialog.dismiss, because calling the overridden dismiss() here would
        // start the closing animation again.
        super.dismiss()
    }

    // 对话框关闭时的动画处理
    override fun dismiss() {
        // 创建动画
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.dialogCard, "scaleX", 1.0f, 0.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.dialogCard, "scaleY", 1.0f, 0.0f)
        // Only the alpha animator gets the listener, so the real close happens once, when its 200
        // ms end; the scale animators share that duration and finish together.
        val alphaAnimator = ObjectAnimator.ofFloat(binding.dialogCard, "alpha", 1.0f, 0.0f)

        // 设置动画持续时间
        scaleXAnimator.duration = 200
        scaleYAnimator.duration = 200
        alphaAnimator.duration = 200

        // 设置动画插值器
        scaleXAnimator.interpolator = AccelerateInterpolator()
        scaleYAnimator.interpolator = AccelerateInterpolator()
        alphaAnimator.interpolator = AccelerateInterpolator()

        // 添加动画监听器
        alphaAnimator.addListener(DismissAnimatorListener(this, 14))

        // 开始动画
        scaleXAnimator.start()
        scaleYAnimator.start()
        alphaAnimator.start()
    }

    // 对话框创建时的初始化
    override fun onCreate(bundle: Bundle?) {
        // The window feature request below must stay before setContentView, because Android
        // rejects feature requests made after content is set.
        super.onCreate(bundle)

        // 设置窗口属性
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let {
            ConcatFormatter.applyWindowLayout(it, -1, -1, 0, 2)
            it.setDimAmount(0.5f)
        }

        // 设置对话框不可取消
        setCancelable(false)

        // 设置内容视图
        setContentView(binding.root)

        // 设置标题文本
        binding.titleTextView.text = title

        // 设置副标题文本
        binding.subtitleTextView.apply {
            // An empty subtitle hides the view, and both indexOf calls below then return -1, so no
            // spans are set.
            visibility = if (subtitle.length > 0) View.VISIBLE else View.GONE
            // LinkMovementMethod makes clickable spans in this text respond to taps; without it
            // they are drawn but never react.
            movementMethod = LinkMovementMethod.getInstance()
            val layoutParams = this.layoutParams
            textDirection = View.TEXT_DIRECTION_ANY_RTL
            // Reassigning the same params object requests a new layout after the text direction
            // change.
            this.layoutParams = layoutParams
        }

        // 处理用户协议和隐私政策的点击事件
        val spannableString = SpannableString(subtitle)

        // 处理用户协议
        val userAgreementStart = subtitle.indexOf(userAgreementText)
        // indexOf finds only the first occurrence, so a repeated name stays plain. For example, in
        // "请阅读《用户协议》" the start is 3 and the end is 3 + 6 = 9, exclusive.
        if (userAgreementStart >= 0) {
            val userAgreementEnd = userAgreementStart + userAgreementText.length
            spannableString.setSpan(SpanClickDispatcher(this, 0), userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color015_semantic_primary)),
                userAgreementStart,
                userAgreementEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // All three spans cover the same range, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge outside them.
            spannableString.setSpan(StyleSpan(Typeface.BOLD), userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 处理隐私政策
        val privacyPolicyStart = subtitle.indexOf(privacyPolicyText)
        if (privacyPolicyStart >= 0) {
            val privacyPolicyEnd = privacyPolicyStart + privacyPolicyText.length
            // The privacy spans match the agreement spans except that SpanClickDispatcher gets 1
            // instead of 0.
            spannableString.setSpan(SpanClickDispatcher(this, 1), privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color015_semantic_primary)),
                privacyPolicyStart,
                privacyPolicyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(StyleSpan(Typeface.BOLD), privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 设置副标题
        binding.subtitleTextView.text = spannableString

        // 设置按钮文本
        binding.primaryButton.text = "同意"
        // These fixed labels replace whatever text the layout gives the buttons.
        binding.secondaryButton.text = "不同意"

        // 设置按钮点击事件
        binding.primaryButton.setClickDebounce(action = { DialogClickListener2(this, 0).invoke(it) })
        // A new DialogClickListener2 is built on each click, with 0 for the primary button and 1
        // for the secondary one.
        binding.secondaryButton.setClickDebounce(action = { DialogClickListener2(this, 1).invoke(it) })
    }

    // 对话框显示时的动画处理
    override fun show() {
        // super.show() runs onCreate on the first show, so the content view is set before the card
        // is animated.
        super.show()

        // 设置初始状态
        binding.dialogCard.apply {
            // Setting the start values directly keeps the card from showing at full size before
            // the first animation frame, and they match the animators' from-values.
            scaleX = 0.5f
            scaleY = 0.5f
            alpha = 0.3f
        }

        // 创建动画
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.dialogCard, "scaleX", 0.5f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.dialogCard, "scaleY", 0.5f, 1.0f)
        // Fading in takes twice as long as fading out, and with no listener the card simply stays
        // at scale 1 and alpha 1.
        val alphaAnimator = ObjectAnimator.ofFloat(binding.dialogCard, "alpha", 0.3f, 1.0f)

        // 设置动画持续时间
        scaleXAnimator.duration = 400
        scaleYAnimator.duration = 400
        alphaAnimator.duration = 400

        // 设置动画插值器
        scaleXAnimator.interpolator = DecelerateInterpolator()
        scaleYAnimator.interpolator = DecelerateInterpolator()
        alphaAnimator.interpolator = DecelerateInterpolator()

        // 开始动画
        scaleXAnimator.start()
        scaleYAnimator.start()
        alphaAnimator.start()
    }
}
