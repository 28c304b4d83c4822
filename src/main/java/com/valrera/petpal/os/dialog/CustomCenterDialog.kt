/*
 * Shows a centered modal with a title, an optional subtitle and two buttons, and animates it in
 * and out. The constructor takes the texts and callbacks. Chainable setters change size, button
 * colors and animation type. onCreate applies window settings, then binds texts and listeners to
 * the lazily inflated layout. A button click runs its callback and dismisses only when it returns
 * true. The overridden dismiss plays an exit animation and calls the real Dialog.dismiss when it
 * ends. A flag set before a button close lets the dismiss listener run onDismissWithoutButtonClick
 * only for other closes. Companion helpers build, configure and show the dialog in one call.
 */
package com.valrera.petpal.os.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import com.valrera.petpal.os.databinding.DialogCustomCenterBinding
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import unnamed.setWindowLayout

/**
 * 自定义居中弹窗
 * 包含标题、副标题、主按钮和次按钮
 * 支持自定义按钮样式、按钮回调和丝滑的动画效果
 *
 * @param primaryButtonText 主按钮文本
 * @param secondaryButtonText 次按钮文本
 * @param onPrimaryButtonClick 主按钮点击事件，返回true表示确认，返回false表示取消
 * @param onSecondaryButtonClick 次按钮点击事件，返回true表示确认，返回false表示取消
 * @param onDismissWithoutButtonClick 非按钮操作导致弹窗消失时的回调
 * @param style 弹窗样式，默认0
 */
open class CustomCenterDialog(
    context: Context,
    private val title: String,
    private val subtitle: String,
    private val primaryButtonText: String,
    private val secondaryButtonText: String,
    /**
     * 主按钮点击事件
     * 主按钮的回调函数，返回值决定是否关闭弹窗
     * - 返回true：确认操作，弹窗关闭
     * - 返回false：取消操作，弹窗不关闭
     */
    private val onPrimaryButtonClick: (() -> Boolean)? = null,
    /**
     * 次按钮点击事件
     * 次按钮的回调函数，返回值决定是否关闭弹窗
     * - 返回true：确认操作，弹窗关闭
     * - 返回false：取消操作，弹窗不关闭
     */
    private val onSecondaryButtonClick: (() -> Boolean)? = null,
    /**
     * 非按钮操作导致弹窗消失时的回调
     */
    private val onDismissWithoutButtonClick: (() -> Boolean)? = null,
    private val style: Int = 0
) : Dialog(context, style) {

    // 动画类型枚举
    /**
     * 弹窗动画类型
     */
    enum class AnimationType {
        /**
         * 淡入淡出
         */
        FADE,

        /**
         * 弹性缩放
         */
        SCALE_JELLY,

        /**
         * 顶部滑入
         */
        TOP_SLIDE,

        /**
         * 底部滑入
         */
        BOTTOM_SLIDE,
    }

    /**
     * Inflated on first access, so the setters below can style and size these views before show;
     * onCreate later sets this same instance's root as the content view.
     */
    val binding by lazy { DialogCustomCenterBinding.inflate(layoutInflater) }

    /** 是否通过按钮点击关闭弹窗 */
    private var isDismissedByButtonClick = false

    /** 当前动画类型 */
    private var animationType: AnimationType = AnimationType.SCALE_JELLY

    /**
     * 设置弹窗动画类型
     *
     * @param type 动画类型
     * @return 当前弹窗实例，支持链式调用
     */
    fun setAnimationType(type: AnimationType): CustomCenterDialog {
        // Read only when show or dismiss starts an animation, so it can change between shows, and
        // the enter and exit of one cycle may use different types.
        animationType = type
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: requestWindowFeature in setupDialogProperties must run before
        // setContentView in setupDialogContent, because Android rejects window features once
        // content has been added.
        setupDialogProperties()
        setupDialogContent()
    }

    /**
     * 设置弹窗属性
     * 配置无标题、窗口尺寸和背景暗度
     */
    private fun setupDialogProperties() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let {
            it.setWindowLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                0,
                2
            )
            it.setDimAmount(0.5f) // 0: 完全透明，1: 完全不透明
        }
    }

    /**
     * 设置弹窗可取消状态（自定义版本）
     */
    override fun setCancelable(cancelable: Boolean) {
        // Only forwards to Dialog. A cancel from the back key or an outside touch goes through
        // dismiss, so it still plays the exit animation and reports through
        // onDismissWithoutButtonClick.
        super.setCancelable(cancelable)
    }

    /**
     * 设置点击外部是否取消（自定义版本）
     */
    override fun setCanceledOnTouchOutside(canceled: Boolean) {
        super.setCanceledOnTouchOutside(canceled)
    }

    /**
     * 设置弹窗尺寸
     *
     * @param width 弹窗宽度（像素），null表示不修改
     * @param height 弹窗高度（像素），null表示不修改
     * @return 当前弹窗实例，支持链式调用
     */
    fun setDialogSize(width: Int? = null, height: Int? = null): CustomCenterDialog {
        // Reuses the view's current params so that a null argument keeps that dimension, and falls
        // back to WRAP_CONTENT only when the view has none yet. Example: setDialogSize(600, null)
        // on a 400x300 card gives 600x300.
        val layoutParams = binding.linearLayout.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        width?.let { layoutParams.width = it }
        height?.let { layoutParams.height = it }
        // Reassigning the params is what requests a new layout; changing their fields alone would
        // not.
        binding.linearLayout.layoutParams = layoutParams
        return this
    }

    /**
     * 设置弹窗尺寸（使用dp单位）
     *
     * @param widthDp 弹窗宽度（dp），null表示不修改
     * @param heightDp 弹窗高度（dp），null表示不修改
     * @return 当前弹窗实例，支持链式调用
     */
    fun setDialogSizeDp(widthDp: Int? = null, heightDp: Int? = null): CustomCenterDialog {
        // Each non-null dp value goes through dpToPx; a null stays null, so setDialogSize leaves
        // that side unchanged.
        val widthPx = widthDp?.dpToPx(context)
        val heightPx = heightDp?.dpToPx(context)
        return setDialogSize(widthPx, heightPx)
    }

    /**
     * 设置主按钮样式
     *
     * @param backgroundColor 背景颜色
     * @param textColor 文字颜色
     * @return 当前弹窗实例，支持链式调用
     */
    fun setPrimaryButtonStyle(
        backgroundColor: Int,
        textColor: Int
    ): CustomCenterDialog {
        // Writes to the binding directly, so it works before or after show; the background becomes
        // a flat color drawable in place of any shaped or ripple background.
        binding.primaryButton.setBackgroundColor(backgroundColor)
        binding.primaryButton.setTextColor(textColor)
        return this
    }

    /**
     * 设置次按钮样式
     *
     * @param backgroundColor 背景颜色
     * @param textColor 文字颜色
     * @return 当前弹窗实例，支持链式调用
     */
    fun setSecondaryButtonStyle(
        backgroundColor: Int,
        textColor: Int
    ): CustomCenterDialog {
        // Same rule as setPrimaryButtonStyle, applied to the secondary button.
        binding.secondaryButton.setBackgroundColor(backgroundColor)
        binding.secondaryButton.setTextColor(textColor)
        return this
    }

    /**
     * 设置弹窗内容，包括标题、副标题、按钮文字和点击事件
     */
    open fun setupDialogContent() {
        // 设置副标题可见性
        if (subtitle.isNotEmpty()) {
            // An empty subtitle uses GONE rather than INVISIBLE, so the view takes no space in the
            // layout.
            binding.subtitleTextView.visibility = View.VISIBLE
        } else {
            binding.subtitleTextView.visibility = View.GONE
        }

        // 设置文本
        binding.titleTextView.setTitle(title)
        binding.subtitleTextView.text = subtitle

        // 设置按钮文本
        binding.primaryButton.text = primaryButtonText
        binding.secondaryButton.text = secondaryButtonText

        // 设置按钮点击事件，添加防抖动功能
        binding.primaryButton.setClickDebounce { handlePrimaryClick() }
        // Both buttons go through the private handlers, which decide on dismissal from the
        // callback's return value.
        binding.secondaryButton.setClickDebounce { handleSecondaryClick() }

        // 监听对话框的消失事件，仅在不是通过按钮操作时回调
        setOnDismissListener {
            // True only when a handler closed the dialog after its callback returned true. The
            // back key, an outside touch or a direct dismiss() call leave it false, so those
            // closes run onDismissWithoutButtonClick.
            if (!isDismissedByButtonClick) {
                onDismissWithoutButtonClick?.invoke()
            }
            // Reset here so the next dismissal of the same instance, for example after it is shown
            // again, is judged afresh.
            isDismissedByButtonClick = false
        }

        // Runs once per instance, on the first show, so the constructor texts are bound then;
        // setters used later act on the live views.
        setContentView(binding.root)
    }

    /**
     * 处理主按钮点击事件
     * 先调用回调，根据返回值决定是否关闭弹窗
     * 未设置回调时不关闭弹窗
     */
    private fun handlePrimaryClick() {
        // A null callback counts as false, so with no handler the button leaves the dialog open.
        // The flag is set before dismiss because the listener reads it only after the exit
        // animation finishes.
        val shouldDismiss = onPrimaryButtonClick?.invoke() ?: false
        if (shouldDismiss) {
            isDismissedByButtonClick = true
            dismiss()
        }
    }

    /**
     * 处理次按钮点击事件
     * 先调用回调，根据返回值决定是否关闭弹窗
     * 未设置回调时不关闭弹窗
     */
    private fun handleSecondaryClick() {
        // Same rule as the primary handler: null or false keeps the dialog open, and true closes
        // it as a button close.
        val shouldDismiss = onSecondaryButtonClick?.invoke() ?: false
        if (shouldDismiss) {
            isDismissedByButtonClick = true
            dismiss()
        }
    }

    /**
     * 显示弹窗时启动动画（重写Dialog的show方法）
     */
    override fun show() {
        // super.show() goes first because on the first call it runs onCreate and attaches the
        // content, which gives the animations a card to act on.
        super.show()
        playEnterAnimation()
    }

    /**
     * 关闭弹窗时启动动画（重写Dialog的dismiss方法）
     */
    override fun dismiss() {
        // Does not close at once. The exit animation's end listener calls Dialog.dismiss through
        // super@CustomCenterDialog, which bypasses this override and so does not start another
        // animation. Until then the window stays on screen and the dismiss listener has not run.
        playExitAnimation()
    }

    /**
     * 播放进入动画
     */
    private fun playEnterAnimation() {
        // Each type maps to one enter method and one exit method, so adding a type needs a branch
        // here and in playExitAnimation.
        when (animationType) {
            AnimationType.FADE -> playFadeInAnimation()
            AnimationType.SCALE_JELLY -> playScaleJellyAnimation()
            AnimationType.TOP_SLIDE -> playTopSlideAnimation()
            AnimationType.BOTTOM_SLIDE -> playBottomSlideAnimation()
        }
    }

    /**
     * 播放退出动画
     */
    private fun playExitAnimation() {
        when (animationType) {
            AnimationType.FADE -> playFadeOutAnimation()
            AnimationType.SCALE_JELLY -> playScaleJellyOutAnimation()
            AnimationType.TOP_SLIDE -> playTopSlideOutAnimation()
            AnimationType.BOTTOM_SLIDE -> playBottomSlideOutAnimation()
        }
    }

    /**
     * 播放淡入动画
     */
    private fun playFadeInAnimation() {
        // Resets scale and translation because an earlier exit of another type may have left the
        // card at scale 0 or moved by 500; after that only alpha is animated.
        binding.dialogCard.alpha = 0f
        binding.dialogCard.scaleX = 1f
        binding.dialogCard.scaleY = 1f
        binding.dialogCard.translationY = 0f
        // setListener(null) clears the end listener of a previous fade-out, because animate()
        // returns the view's single ViewPropertyAnimator; without it this fade-in would end by
        // dismissing the dialog.
        binding.dialogCard.animate()
            .alpha(1f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(null)
            .start()
    }

    /**
     * 播放淡出动画
     */
    private fun playFadeOutAnimation() {
        // Animates from the card's current alpha, so a fade-out started during an unfinished
        // fade-in still ends at 0 and closes.
        binding.dialogCard.animate()
            .alpha(0f)
            .setDuration(200)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super@CustomCenterDialog.dismiss()
                }
            })
            .start()
    }

    /**
     * 播放弹性缩放动画
     */
    private fun playScaleJellyAnimation() {
        // 设置弹窗内容的初始状态
        binding.dialogCard.scaleX = 0.5f
        binding.dialogCard.scaleY = 0.5f
        binding.dialogCard.alpha = 0.3f

        // 创建弹性动画
        val scaleXAnim = ObjectAnimator.ofFloat(binding.dialogCard, "scaleX", 0.5f, 1.0f)
        val scaleYAnim = ObjectAnimator.ofFloat(binding.dialogCard, "scaleY", 0.5f, 1.0f)
        val alphaAnim = ObjectAnimator.ofFloat(binding.dialogCard, "alpha", 0.3f, 1.0f)

        // 设置动画时长和插值器
        scaleXAnim.duration = 400
        scaleYAnim.duration = 400
        alphaAnim.duration = 400

        // All three animators share 400 ms and the same easing, so the card grows from half size
        // at 0.3 alpha to full size and full opacity in step.
        scaleXAnim.interpolator = DecelerateInterpolator()
        scaleYAnim.interpolator = DecelerateInterpolator()
        alphaAnim.interpolator = DecelerateInterpolator()

        scaleXAnim.start()
        scaleYAnim.start()
        alphaAnim.start()
    }

    /**
     * 播放弹性缩放退出动画
     */
    private fun playScaleJellyOutAnimation() {
        // Starts from fixed 1.0 values rather than the current ones, so an exit during the enter
        // animation first jumps to full size.
        val scaleXAnim = ObjectAnimator.ofFloat(binding.dialogCard, "scaleX", 1.0f, 0.0f)
        val scaleYAnim = ObjectAnimator.ofFloat(binding.dialogCard, "scaleY", 1.0f, 0.0f)
        val alphaAnim = ObjectAnimator.ofFloat(binding.dialogCard, "alpha", 1.0f, 0.0f)

        scaleXAnim.duration = 200
        scaleYAnim.duration = 200
        alphaAnim.duration = 200

        scaleXAnim.interpolator = AccelerateInterpolator()
        scaleYAnim.interpolator = AccelerateInterpolator()
        alphaAnim.interpolator = AccelerateInterpolator()

        // Only the alpha animator closes the window; all three last 200 ms, so both scales reach 0
        // at the same moment.
        alphaAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super@CustomCenterDialog.dismiss()
            }
        })

        scaleXAnim.start()
        scaleYAnim.start()
        alphaAnim.start()
    }

    /**
     * 播放顶部滑入动画
     */
    private fun playTopSlideAnimation() {
        // 设置初始位置（屏幕外）
        binding.dialogCard.translationY = -500f
        binding.dialogCard.alpha = 0f

        // 创建滑动动画
        val translationAnim =
            ObjectAnimator.ofFloat(binding.dialogCard, "translationY", -500f, 0f)
        // The offsets of 500 are pixels of translationY, not dp, so the share of the screen the
        // card travels depends on display density.
        val alphaAnim = ObjectAnimator.ofFloat(binding.dialogCard, "alpha", 0f, 1f)

        translationAnim.duration = 400
        // Alpha finishes at 300 ms while the bouncing slide runs to 400 ms, so the card is fully
        // opaque during its last bounces.
        alphaAnim.duration = 300

        // 使用更自然的插值器
        translationAnim.interpolator = BounceInterpolator()
        alphaAnim.interpolator = AccelerateDecelerateInterpolator()

        translationAnim.start()
        alphaAnim.start()
    }

    /**
     * 播放顶部退出动画
     */
    private fun playTopSlideOutAnimation() {
        val translationAnim =
            ObjectAnimator.ofFloat(binding.dialogCard, "translationY", 0f, -500f)
        val alphaAnim = ObjectAnimator.ofFloat(binding.dialogCard, "alpha", 1f, 0f)

        translationAnim.duration = 300
        alphaAnim.duration = 200

        translationAnim.interpolator = AccelerateDecelerateInterpolator()
        alphaAnim.interpolator = AccelerateDecelerateInterpolator()

        // The listener sits on the 200 ms alpha animator, so the window closes once the card is
        // transparent while the 300 ms slide is still partway.
        alphaAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super@CustomCenterDialog.dismiss()
            }
        })

        translationAnim.start()
        alphaAnim.start()
    }

    /**
     * 播放底部滑入动画
     */
    private fun playBottomSlideAnimation() {
        // 设置初始位置（屏幕外）
        binding.dialogCard.translationY = 500f
        binding.dialogCard.alpha = 0f

        // 创建滑动动画
        val translationAnim = ObjectAnimator.ofFloat(binding.dialogCard, "translationY", 500f, 0f)
        val alphaAnim = ObjectAnimator.ofFloat(binding.dialogCard, "alpha", 0f, 1f)
        // Mirror of the top slide with a positive offset: the card rises from 500 px below, with
        // the same 400 ms and 300 ms split.
        translationAnim.duration = 400
        alphaAnim.duration = 300

        // 使用更自然的插值器
        translationAnim.interpolator = BounceInterpolator()
        alphaAnim.interpolator = AccelerateDecelerateInterpolator()

        translationAnim.start()
        alphaAnim.start()
    }

    /**
     * 播放底部退出动画
     */
    private fun playBottomSlideOutAnimation() {
        val translationAnim = ObjectAnimator.ofFloat(binding.dialogCard, "translationY", 0f, 500f)
        val alphaAnim = ObjectAnimator.ofFloat(binding.dialogCard, "alpha", 1f, 0f)
        translationAnim.duration = 300
        alphaAnim.duration = 200
        translationAnim.interpolator = AccelerateDecelerateInterpolator()
        alphaAnim.interpolator = AccelerateDecelerateInterpolator()
        // As with the top exit, the 200 ms alpha end closes the window before the 300 ms downward
        // slide completes.
        alphaAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super@CustomCenterDialog.dismiss()
            }
        })
        translationAnim.start()
        alphaAnim.start()
    }

    companion object {
        /** Primary button (CustomCenterDialogHandler kind 0): [handlePrimaryClick]. */
        @JvmStatic
        fun handlePrimaryClick(dialog: CustomCenterDialog, view: View) {
            // Companion members can reach the private handler, so code that holds a dialog can
            // trigger a primary click with the same callback-then-dismiss rule as the button.
            dialog.handlePrimaryClick()
        }

        /** Secondary button (CustomCenterDialogHandler's other kinds): [handleSecondaryClick]. */
        @JvmStatic
        fun handleSecondaryClick(dialog: CustomCenterDialog, view: View) {
            // Same as above, for the secondary handler.
            dialog.handleSecondaryClick()
        }

        /**
         * 创建并显示自定义居中弹窗的静态方法
         *
         * @param context 上下文对象
         * @param title 标题文本
         * @param subtitle 副标题文本（可选）
         * @param primaryButtonText 主按钮文本
         * @param secondaryButtonText 次按钮文本
         * @param onPrimaryButtonClick 主按钮点击事件，点击后弹窗关闭
         * @param onSecondaryButtonClick 次按钮点击事件，点击后弹窗关闭
         * @param onDismissWithoutButtonClick 非按钮操作导致弹窗消失时的回调
         * @param style 弹窗样式，默认0
         * @param animationType 动画类型，默认弹性缩放
         * @param cancelable 是否可取消，默认true
         * @param canceledOnTouchOutside 点击外部是否取消，默认true
         * @param width 弹窗宽度（dp），默认不修改
         * @param height 弹窗高度（dp），默认不修改
         */
        fun show(
            context: Context,
            title: String,
            subtitle: String = "",
            primaryButtonText: String,
            secondaryButtonText: String,
            onPrimaryButtonClick: (() -> Unit)? = null,
            onSecondaryButtonClick: (() -> Unit)? = null,
            onDismissWithoutButtonClick: (() -> Boolean)? = null,
            animationType: AnimationType = AnimationType.SCALE_JELLY,
            cancelable: Boolean = true,
            canceledOnTouchOutside: Boolean = true,
            style: Int = 0,
            width: Int? = null,
            height: Int? = null
        ) {
            // Wraps each Unit callback in a lambda that returns true, so here either button always
            // closes the dialog, even when the caller passed null; a null constructor callback
            // would instead keep it open.
            val dialog = CustomCenterDialog(
                context = context,
                title = title,
                subtitle = subtitle,
                primaryButtonText = primaryButtonText,
                secondaryButtonText = secondaryButtonText,
                onPrimaryButtonClick = {
                    onPrimaryButtonClick?.invoke()
                    true
                },
                onSecondaryButtonClick = {
                    onSecondaryButtonClick?.invoke()
                    true
                },
                onDismissWithoutButtonClick = onDismissWithoutButtonClick,
                style = style
            )
            dialog.setAnimationType(animationType)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            // Sizes are in dp and applied only when at least one is given. Example: width = 300
            // with no height converts 300 dp and leaves the height as the layout set it.
            if (width != null || height != null) {
                dialog.setDialogSizeDp(width, height)
            }
            // All setters run before show, so onCreate on this first show finds the size and
            // animation type already in place.
            dialog.show()
        }

        /**
         * The same dialog for the callers that pass no dismiss callback (activity/message/
         * positive/negative naming): the arguments go to [show] in the same order, themeResId is
         * the style and widthDp the width in dp.
         */
        fun show(
            activity: Context,
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            onPositiveClick: (() -> Unit)?,
            onNegativeClick: (() -> Unit)?,
            animationType: AnimationType = AnimationType.SCALE_JELLY,
            cancelable: Boolean = true,
            canceledOnTouchOutside: Boolean = true,
            themeResId: Int = 0,
            widthDp: Int? = null
        ) = show(
            context = activity,
            title = title,
            subtitle = message,
            primaryButtonText = positiveText,
            secondaryButtonText = negativeText,
            onPrimaryButtonClick = onPositiveClick,
            onSecondaryButtonClick = onNegativeClick,
            animationType = animationType,
            cancelable = cancelable,
            canceledOnTouchOutside = canceledOnTouchOutside,
            style = themeResId,
            width = widthDp
        )

        /**
         * 创建并显示宠物资料弹窗的静态方法
         *
         * @param context 上下文对象
         * @param onPrimaryButtonClick 主按钮点击事件，点击后弹窗关闭
         * @param onSecondaryButtonClick 次按钮点击事件，点击后弹窗关闭
         * @param animationType 动画类型，默认弹性缩放
         * @param style 弹窗样式，默认0
         */
        fun showPetProfileDialog(
            context: Context,
            onPrimaryButtonClick: () -> Unit,
            onSecondaryButtonClick: (() -> Unit)? = null,
            animationType: AnimationType = AnimationType.SCALE_JELLY,
            style: Int = 0
        ) {
            // Fixed texts, with both callbacks wrapped to return true, so each button runs its
            // callback and closes; no callback for other dismissals is passed.
            val dialog = CustomCenterDialog(
                context = context,
                title = "快来创建您的宠物档案吧!",
                subtitle = "宠宝将为你提供更多专属的养宠知识哦~",
                primaryButtonText = "创建档案",
                secondaryButtonText = "关闭",
                onPrimaryButtonClick = {
                    onPrimaryButtonClick()
                    true
                },
                onSecondaryButtonClick = {
                    onSecondaryButtonClick?.invoke()
                    true
                },
                style = style
            )
            dialog.setAnimationType(animationType)
            // Neither the back key nor an outside touch cancels, so only the two buttons close
            // this dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }
}
