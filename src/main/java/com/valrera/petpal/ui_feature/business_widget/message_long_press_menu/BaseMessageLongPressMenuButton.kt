/*
 * A FrameLayout that inflates an icon-plus-label layout into itself and exposes setters for the
 * icon, the text and a click callback. The outer frame starts neither clickable nor focusable. The
 * binding root becomes clickable and focusable only while a non-null listener is installed.
 */
package com.valrera.petpal.ui_feature.business_widget.message_long_press_menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageLongPressMenuActionButtonBinding

/**
 * 消息长按菜单按钮
 */
open class BaseMessageLongPressMenuButton : FrameLayout {

    /**
     * 视图绑定对象
     */
    val binding: WidgetMessageLongPressMenuActionButtonBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = WidgetMessageLongPressMenuActionButtonBinding.inflate(
            LayoutInflater.from(context), this, true)

        // 初始化状态
        isClickable = false
        isFocusable = false
    }

    /**
     * 设置操作图标
     *
     * @param icon 图标资源ID
     */
    fun setActionIcon(@DrawableRes icon: Int) {
        binding.ivIcon.setImageResource(icon)
    }

    /**
     * 设置操作文本
     *
     * @param text 显示文本
     */
    fun setActionText(text: String) {
        binding.tvText.text = text
    }

    /**
     * 设置操作点击监听器
     *
     * @param listener 点击事件监听函数，null表示清除监听器
     */
    fun setOnActionClickListener(listener: (() -> Unit)?) {
        // The root's clickable and focusable state follows whether a listener is present, so a
        // button without a callback ignores taps.
        binding.root.isClickable = listener != null
        binding.root.isFocusable = listener != null

        // A null listener removes the handler and returns before any listener is wrapped by
        // setClickDebounce.
        if (listener == null) {
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
            return
        }
        // 设置带防抖的点击监听器
        binding.root.setClickDebounce {
            listener.invoke()
        }
    }
}
