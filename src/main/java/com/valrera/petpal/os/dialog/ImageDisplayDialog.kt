/*
 * Shows one image in a borderless, transparent Android dialog and animates its card in when shown
 * and out when dismissed. The constructor's image is routed by its runtime type in
 * setupDialogContent: a resource id, a Drawable or a Bitmap is set directly, and a String goes
 * through an overridable Glide hook. The companion helpers build an instance, set the animation
 * type, the cancel flags and an optional dp size, then call show, which runs the platform show and
 * then the enter animation chosen from animationType. dismiss is overridden to play the exit
 * animation first, and the platform dismiss runs from that animation's end listener.
 */
package com.valrera.petpal.os.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.bumptech.glide.Glide
import com.valrera.petpal.os.databinding.DialogImageDisplayBinding
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import unnamed.setWindowSize

/**
 * 通用图片弹窗
 * - 支持内置 / 动态图片
 * - 无标题、无操作按钮
 * - 支持多种进出场动画
 */
open class ImageDisplayDialog(
    context: Context,
    private val image: Any? = null, // R.drawable / Drawable / Bitmap / URL
    @StyleRes private val style: Int = 0
) : Dialog(context, style) {

    /**
     * The three overloads differ only in the image type passed to the constructor. Sizing runs
     * before show(), so it touches the lazily inflated binding early, and those layout params are
     * already in place when onCreate attaches the same views. Passing only one of width or height
     * leaves the other dimension as it was.
     */
    companion object {

        /** 显示内置图片（资源） */
        fun show(
            context: Context,
            @DrawableRes resId: Int,
            width: Int? = null,
            height: Int? = null,
            type: AnimationType = AnimationType.SCALE_JELLY,
            cancelable: Boolean = true,
            canceledOnTouchOutside: Boolean = true,
            style: Int = 0
        ) {
            ImageDisplayDialog(context, resId, style).apply {
                setAnimationType(type)
                setCancelable(cancelable)
                setCanceledOnTouchOutside(canceledOnTouchOutside)
                // When both are null nothing is changed, so the layout keeps its inflated size.
                if (width != null || height != null) {
                    setDialogSizeDp(width, height)
                }
                show()
            }
        }

        /** 显示动态加载的图片 */
        fun show(
            context: Context,
            drawable: Drawable,
            width: Int? = null,
            height: Int? = null,
            type: AnimationType = AnimationType.SCALE_JELLY,
            cancelable: Boolean = true,
            canceledOnTouchOutside: Boolean = true,
            style: Int = 0
        ) {
            ImageDisplayDialog(context, drawable,style).apply {
                setAnimationType(type)
                setCancelable(cancelable)
                setCanceledOnTouchOutside(canceledOnTouchOutside)
                if (width != null || height != null) {
                    setDialogSizeDp(width, height)
                }
                show()
            }
        }

        /** 显示 Bitmap */
        fun show(
            context: Context,
            bitmap: Bitmap,
            width: Int? = null,
            height: Int? = null,
            type: AnimationType = AnimationType.SCALE_JELLY,
            cancelable: Boolean = true,
            canceledOnTouchOutside: Boolean = true,
            style: Int = 0
        ) {
            ImageDisplayDialog(context, bitmap,style).apply {
                setAnimationType(type)
                setCancelable(cancelable)
                setCanceledOnTouchOutside(canceledOnTouchOutside)
                if (width != null || height != null) {
                    setDialogSizeDp(width, height)
                }
                show()
            }
        }
    }

    /** 动画类型 */
    enum class AnimationType {
        FADE, SCALE_JELLY, TOP_SLIDE, BOTTOM_SLIDE
    }

    /**
     * Read both at show and at dismiss, so changing it while the dialog is visible makes the exit
     * differ from the entry.
     */
    private var animationType = AnimationType.SCALE_JELLY
    /**
     * When set, a tap on the image calls this instead of closing; the listener has to call dismiss
     * itself if the dialog should go away.
     */
    private var onImageClickListener: ((ImageDisplayDialog) -> Unit)? = null

    /**
     * Inflated on first access, which lets the size and image setters be used before onCreate has
     * run.
     */
    val binding by lazy { DialogImageDisplayBinding.inflate(layoutInflater) }

    /**
     * Runs inside the first show(), before playEnterAnimation starts, so the animations always
     * find the card attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogProperties()
        setupDialogContent()
    }

    private fun setupDialogProperties() {
        // A window feature must be requested before any content is set, which is why this step
        // runs before setupDialogContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            // The dim covers the screen at half strength. On a floating dialog theme, the one every
            // caller uses, setContentView resets this size to wrap the content, so the visible
            // size comes from linearLayout and imageView and a touch around them is outside.
            setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setDimAmount(0.5f)
        }
    }

    /**
     * An override that does not end with setContentView(binding.root) leaves the dialog without
     * these views.
     */
    open fun setupDialogContent() {
        // 取消阴影和背景
        binding.dialogCard.cardElevation = 0f
        binding.dialogCard.radius = 0f
        binding.dialogCard.setCardBackgroundColor(Color.TRANSPARENT)
        binding.dialogCard.strokeWidth = 0
        binding.dialogCard.strokeColor = Color.TRANSPARENT
        // The inner layout and the image view are cleared too, so any transparent pixels in the
        // image show the dimmed screen behind it.
        binding.linearLayout.setBackgroundColor(Color.TRANSPARENT)
        binding.imageView.setBackgroundColor(Color.TRANSPARENT)

        // Any Int is treated as a resource id. Null or any other type leaves the image view
        // unchanged, so content set earlier through the setImage methods survives.
        when (image) {
            is Int -> binding.imageView.setImageResource(image) // R.drawable / R.mipmap
            is Drawable -> binding.imageView.setImageDrawable(image)
            is Bitmap -> binding.imageView.setImageBitmap(image)
            is String -> onLoadImageFromUrl(image)               // URL
            else -> {}
        }

        // 点击事件
        binding.imageView.apply {
            isClickable = true
            isFocusable = true
            setClickDebounce {
                // `?.invoke` gives null only when no listener is set, so the elvis branch
                // dismisses only in that case; with a listener, a tap never closes the dialog by
                // itself.
                onImageClickListener?.invoke(this@ImageDisplayDialog)
                    ?: dismiss()
            }
        }

        setContentView(binding.root)
    }

    /** 设置图片尺寸（px） */
    fun setImageSize(width: Int? = null, height: Int? = null) = apply {
        // The existing params are kept and only the non-null dimensions change; a view without
        // params gets new ones with WRAP_CONTENT for each missing side. Example: setImageSize(300,
        // null) on a 200×200 view gives 300×200. Reassigning the params is what makes the view lay
        // out again.
        binding.imageView.layoutParams = binding.imageView.layoutParams?.apply {
            width?.let { this.width = it }
            height?.let { this.height = it }
        } ?: ViewGroup.LayoutParams(width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** 设置图片尺寸（dp） */
    fun setImageSizeDp(width: Int? = null, height: Int? = null) = apply {
        // A null side stays null through the conversion, so it is left unchanged.
        setImageSize(width?.dpToPx(context), height?.dpToPx(context))
    }

    /** 设置弹窗尺寸（px） */
    fun setDialogSize(width: Int? = null, height: Int? = null) = apply {
        // Same rule as setImageSize, applied to linearLayout, the view whose size becomes the
        // dialog's visible size.
        binding.linearLayout.layoutParams = binding.linearLayout.layoutParams?.apply {
            width?.let { this.width = it }
            height?.let { this.height = it }
        } ?: ViewGroup.LayoutParams(width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** 设置弹窗尺寸（dp） */
    fun setDialogSizeDp(width: Int? = null, height: Int? = null) = apply {
        setDialogSize(width?.dpToPx(context), height?.dpToPx(context))
    }

    /** 设置点击监听 */
    fun setOnImageClickListener(listener: ((ImageDisplayDialog) -> Unit)?) = apply {
        // Passing null restores the default of dismissing on tap.
        onImageClickListener = listener
    }

    /** 设置图片缩放类型 */
    fun setScaleType(scaleType: ImageView.ScaleType) = apply {
        binding.imageView.scaleType = scaleType
    }

    /** 设置 Drawable */
    fun setImageDrawable(drawable: Drawable?) = apply {
        // Called before the first show, this is replaced by the constructor's image in
        // setupDialogContent, unless that image is null or of an unmatched type.
        binding.imageView.setImageDrawable(drawable)
    }

    /** 设置 Bitmap */
    fun setImageBitmap(bitmap: Bitmap?) = apply {
        binding.imageView.setImageBitmap(bitmap)
    }

    /** 设置资源 */
    fun setImageResource(@DrawableRes resId: Int) = apply {
        binding.imageView.setImageResource(resId)
    }

    /** 加载网络图片（可被子类重写） */
    open fun onLoadImageFromUrl(url: String) {
        // The load is asynchronous, so the picture can appear after the enter animation has
        // already started.
        Glide.with(context).load(url).into(binding.imageView)
    }

    /**
     * Takes effect at the next show or dismiss.
     */
    fun setAnimationType(type: AnimationType) = apply { animationType = type }

    override fun show() {
        // The platform show comes first because it triggers onCreate; only then does
        // binding.dialogCard belong to the displayed window.
        super.show()
        playEnterAnimation()
    }

    override fun dismiss() {
        // The platform dismiss is deferred to the exit animation's end listener, so the window
        // stays up for 200 ms. Back presses and outside taps close through cancel, which calls
        // this method, so they animate too.
        playExitAnimation()
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
    }

    // ---------- 动画 ----------
    private fun playEnterAnimation() {
        when (animationType) {
            AnimationType.FADE -> playFadeInAnimation()
            AnimationType.SCALE_JELLY -> playScaleJellyAnimation()
            AnimationType.TOP_SLIDE -> playTopSlideAnimation()
            AnimationType.BOTTOM_SLIDE -> playBottomSlideAnimation()
        }
    }

    private fun playExitAnimation() {
        when (animationType) {
            AnimationType.FADE -> playFadeOutAnimation()
            AnimationType.SCALE_JELLY -> playScaleJellyOutAnimation()
            AnimationType.TOP_SLIDE -> playTopSlideOutAnimation()
            AnimationType.BOTTOM_SLIDE -> playBottomSlideOutAnimation()
        }
    }

    /**
     * Scale and translation are reset because an earlier exit of another type may have left them
     * at 0 or ±500. setListener(null) removes the end listener a fade-out left on the view's
     * shared property animator, which would otherwise dismiss the dialog as soon as this fade-in
     * ends.
     */
    private fun playFadeInAnimation() {
        binding.dialogCard.apply {
            alpha = 0f
            scaleX = 1f; scaleY = 1f; translationY = 0f
            animate().alpha(1f).setDuration(300).setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(null).start()
        }
    }

    /**
     * After 200 ms the listener calls the platform dismiss directly, bypassing this class's
     * override so the exit animation is not played again.
     */
    private fun playFadeOutAnimation() {
        binding.dialogCard.animate().alpha(0f).setDuration(200).setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) { super@ImageDisplayDialog.dismiss() }
            }).start()
    }

    private fun playScaleJellyAnimation() {
        binding.dialogCard.apply {
            // Start values are set before the animators run, so the first frame does not draw the
            // card at full size and full opacity.
            scaleX = 0.5f; scaleY = 0.5f; alpha = 0.3f
            // Three separate animators started back to back with equal durations run in step; the
            // card grows from half size to full over 400 ms while slowing down, with no overshoot.
            val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1f)
            val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1f)
            val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.3f, 1f)
            scaleXAnimator.duration = 400; scaleYAnimator.duration = 400; alphaAnimator.duration = 400
            scaleXAnimator.interpolator = DecelerateInterpolator()
            scaleYAnimator.interpolator = DecelerateInterpolator()
            alphaAnimator.interpolator = DecelerateInterpolator()
            scaleXAnimator.start(); scaleYAnimator.start(); alphaAnimator.start()
        }
    }

    private fun playScaleJellyOutAnimation() {
        binding.dialogCard.apply {
            val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f)
            val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f)
            val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
            scaleXAnimator.duration = 200; scaleYAnimator.duration = 200; alphaAnimator.duration = 200
            scaleXAnimator.interpolator = AccelerateInterpolator()
            scaleYAnimator.interpolator = AccelerateInterpolator()
            alphaAnimator.interpolator = AccelerateInterpolator()
            // All three animators last 200 ms, so only alpha carries the listener that ends the
            // dialog. The card is left at scale 0, which the next enter animation overwrites.
            alphaAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) { super@ImageDisplayDialog.dismiss() }
            })
            scaleXAnimator.start(); scaleYAnimator.start(); alphaAnimator.start()
        }
    }

    private fun playTopSlideAnimation() {
        binding.dialogCard.apply {
            // translationY is in pixels, so the 500 px drop covers less of the screen on denser
            // displays. Alpha finishes at 300 ms, before the 400 ms bounce has settled.
            translationY = -500f; alpha = 0f
            val translationYAnimator = ObjectAnimator.ofFloat(this, "translationY", -500f, 0f)
            val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
            translationYAnimator.duration = 400; alphaAnimator.duration = 300
            translationYAnimator.interpolator = BounceInterpolator()
            alphaAnimator.interpolator = AccelerateDecelerateInterpolator()
            translationYAnimator.start(); alphaAnimator.start()
        }
    }

    private fun playTopSlideOutAnimation() {
        binding.dialogCard.apply {
            // The window closes when alpha ends at 200 ms, while the 300 ms slide is only two
            // thirds through its time. With the accelerate-decelerate curve at t = 2/3 the card is
            // at about −375 px, and it is already fully transparent.
            val translationYAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, -500f)
            val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
            translationYAnimator.duration = 300; alphaAnimator.duration = 200
            translationYAnimator.interpolator = AccelerateDecelerateInterpolator()
            alphaAnimator.interpolator = AccelerateDecelerateInterpolator()
            alphaAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) { super@ImageDisplayDialog.dismiss() }
            })
            translationYAnimator.start(); alphaAnimator.start()
        }
    }

    private fun playBottomSlideAnimation() {
        binding.dialogCard.apply {
            // Mirror of the top slide: the card starts 500 px below its resting place and bounces
            // up into position.
            translationY = 500f; alpha = 0f
            val translationYAnimator = ObjectAnimator.ofFloat(this, "translationY", 500f, 0f)
            val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
            translationYAnimator.duration = 400; alphaAnimator.duration = 300
            translationYAnimator.interpolator = BounceInterpolator()
            alphaAnimator.interpolator = AccelerateDecelerateInterpolator()
            translationYAnimator.start(); alphaAnimator.start()
        }
    }

    private fun playBottomSlideOutAnimation() {
        binding.dialogCard.apply {
            // As in the top slide-out, dismissal comes at 200 ms, when the card is about 375 px
            // down and fully transparent.
            val translationYAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, 500f)
            val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
            translationYAnimator.duration = 300; alphaAnimator.duration = 200
            translationYAnimator.interpolator = AccelerateDecelerateInterpolator()
            alphaAnimator.interpolator = AccelerateDecelerateInterpolator()
            alphaAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) { super@ImageDisplayDialog.dismiss() }
            })
            translationYAnimator.start(); alphaAnimator.start()
        }
    }
}
