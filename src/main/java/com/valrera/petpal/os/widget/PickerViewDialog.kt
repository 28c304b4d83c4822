/*
 * Wraps a single-column OptionsPickerView. Callers chain setters for the title, options and
 * listeners, then call show, which rebuilds the picker from the current state each time. Picking
 * an entry passes the chosen TextOption to the selection listener. Any dismissal without a submit
 * fires the cancel listener instead. The companion helper runs the whole chain in one call.
 */
package com.valrera.petpal.os.widget

import android.content.Context
import android.util.Log
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * 基于 OptionsPickerView 的选项选择对话框封装
 */
class PickerViewDialog(private val context: Context) {

    private var title = "请选择"
    /**
     * Feeds the picker wheel; show returns early while this list is empty.
     */
    private var currentOptions: List<TextOption> = emptyList<TextOption>()

    private var optionsPickerView: OptionsPickerView<TextOption>? = null
    /**
     * Receives the whole TextOption that was picked, typed as Any, not its value field.
     */
    private var onOptionSelectedListener: ((Any) -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    /**
     * 显示选项选择对话框
     */
    fun show() {
        if (currentOptions.isEmpty()) {
            Log.w("PickerViewDialog", "No options available")
            return
        }

        // A fresh picker is built on every show, so setters called between shows take effect.
        createPickerView()

        optionsPickerView?.show()
    }

    /**
     * 隐藏对话框
     */
    fun dismiss() {
        optionsPickerView?.dismiss()
    }

    /**
     * 设置文本选项
     */
    fun setTextOptions(options: List<TextOption>) = apply<PickerViewDialog> {
        this.currentOptions = options
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) = apply<PickerViewDialog> { this.title = title }

    fun setOnOptionSelectedListener(listener: (Any) -> Unit) =
        apply<PickerViewDialog> { this.onOptionSelectedListener = listener }

    fun setOnCancelListener(listener: () -> Unit) =
        apply<PickerViewDialog> { this.onCancelListener = listener }

    data class TextOption(
        val id: String,
        val title: String,
        val value: Any? = null
    ) {
        /**
         * Returns only the title, so id and value never appear wherever the option is turned into
         * text.
         */
        override fun toString(): String {
            return title
        }
    }

    companion object {
        /**
         * 快速创建并显示文本列表选择对话框
         */
        fun showTextListPicker(
            context: Context,
            title: String,
            options: List<TextOption>,
            onOptionSelected: (Any) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            PickerViewDialog(context)
                .setTitle(title)
                .setTextOptions(options)
                .also { dialog ->
                    dialog.setOnOptionSelectedListener(onOptionSelected)
                    // The cancel listener is set only when one is given; otherwise the field stays
                    // null.
                    onCancel?.let { dialog.setOnCancelListener(it) }
                }
                .show()
        }
    }

    private fun createPickerView() {
        // Each build gets its own flag. The dismiss listener below reads it to tell a submit apart
        // from a cancel.
        var submitted = false
        optionsPickerView = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            submitted = true

            // Bounds-checks the index against the list. For example, with three options only
            // indices 0 to 2 reach the listener.
            if (options1 >= 0 && options1 < currentOptions.size) {
                onOptionSelectedListener?.invoke(currentOptions[options1])
            }

        }.apply {
            setTitleText(title)
            setSubmitText("确定")
            setCancelText("取消")
            isDialog(false)

        }.build()

        optionsPickerView?.setPicker(currentOptions)
        optionsPickerView?.setOnDismissListener { _ ->
            if (!submitted) onCancelListener?.invoke()
        }
    }

}
