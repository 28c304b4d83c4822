/*
 * Builds a horizontal share button with an icon followed by a text label, and forwards debounced
 * taps on the whole view to the registered share callback. The `count` and `text` properties both
 * write the same `shareText` view, so whichever was set last decides what is shown. The icon size
 * and text style can be changed after construction through the public setters.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce

class ClickShareTextCountButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val INITIAL_COUNT = 0
    }

    // 分享次数属性
    var count: Int = INITIAL_COUNT
        set(value) {
            // After clamping to zero or above, the count replaces the label text, so setting
            // `count = 5` turns the label into "5".
            field = if (value < 0) 0 else value
            shareText.text = count.toString()
        }

    /**
     * Because this reads `shareText` back, it returns the digits after `count` was assigned, not
     * the last label.
     */
    var text: String
        get() = shareText.text.toString()
        set(value) {
            shareText.text = value
        }

    // 分享点击回调
    private var onShareClickListener: ((view: View) -> Unit)? = null

    // 视图组件
    lateinit var shareIcon: ImageView
    lateinit var shareText: TextView

    /**
     * Holds the icon edge in dp and is read once in `init`, where the default of 24 gives a 24dp
     * square icon.
     */
    private var iconSize: Float = 24f

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL


        shareIcon = ImageView(context).apply {
            layoutParams = LayoutParams(iconSize.dpToPx(context), iconSize.dpToPx(context))
            setImageResource(R.drawable.style126_ic_share)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }

        shareText = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = 2f.dpToPx(context)
            }

            // 设置默认字体样式
            setTextAppearance(R.style.Text_H4_13_Medium_Primary)

            // 设置默认文本
            text = "分享"
        }

        addView(shareIcon)
        addView(shareText)

        text = "分享"


        // 设置点击监听器
        setClickDebounce {
            // The callback receives the view that `setClickDebounce` passes in, and it does
            // nothing while no listener is set.
            onShareClickListener?.invoke(it)
        }
    }

    fun setOnShareClickListener(listener: ((view: View) -> Unit)?) {
        this.onShareClickListener = listener
    }

    // 公共方法：设置分享图标资源
    fun setIconResource(resId: Int) {
        if (::shareIcon.isInitialized) {
            shareIcon.setImageResource(resId)
        }
    }

    // 公共方法：设置分享图标大小
    fun setIconSize(size: Float) {
        // The new size is kept even when the icon does not exist yet.
        iconSize = size
        if (::shareIcon.isInitialized) {
            // This puts in a fresh `LayoutParams`, so any margins set earlier on the icon are
            // dropped.
            shareIcon.layoutParams = LayoutParams(
                iconSize.dpToPx(context),
                iconSize.dpToPx(context)
            )
        }
    }

    // 公共方法：设置字体样式
    fun setTextAppearance(resId: Int) {
        // The style is applied to the label only and not to this layout.
        if (::shareText.isInitialized) {
            shareText.setTextAppearance(resId)
        }
    }
}
