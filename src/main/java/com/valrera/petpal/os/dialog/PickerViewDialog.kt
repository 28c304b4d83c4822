/*
 * Builds and shows a single-column wheel picker over a list of text options through the PickerView
 * options builder. The chained setters store the title, the options and the two listeners, and
 * show() reads them only when it builds a fresh picker, so they must be set before show(). A
 * submit reports the option at the chosen wheel index. A dismiss with no submit before it reports
 * a cancel.
 */
package com.valrera.petpal.os.dialog

import android.content.Context
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import unnamed.PplogHelper

/**
 * 基于PickerView的文本列表对话框
 *
 * 这是一个滚轮式的列表选择对话框，适用于纯文本项目的列表显示
 */
class PickerViewDialog(private val context: Context) {

    private var optionsPickerView: OptionsPickerView<TextOption>? = null

    private var onOptionSelectedListener: ((TextOption) -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    private var title: String = "请选择"
    private var currentOptions: List<TextOption> = emptyList()

    /**
     * 文本选项项目类
     * 用于在PickerView中显示的文本条目
     */
    data class TextOption(
        val id: String,
        val title: String,
        val value: Any? = null
    ) {
        // 滚轮中显示的文本
        override fun toString(): String = title
    }

    /**
     * 创建PickerView对话框
     */
    private fun createPickerView() {
        // This flag is local to each build, so every shown picker starts unsubmitted; the submit
        // callback sets it and the dismiss listener reads it to tell a submit from a cancel.
        var submitted = false
        optionsPickerView = OptionsPickerBuilder(context) { options1, _, _, _ ->
            submitted = true
            // getOrNull returns null for an index outside the list, and then no selection is
            // reported, yet the flag above stays set, so no cancel is reported either.
            val selectedOption = currentOptions.getOrNull(options1)
            if (selectedOption != null) {
                onOptionSelectedListener?.invoke(selectedOption)
            }
        }
            .setTitleText(title)
            .setSubmitText("确定")
            .setCancelText("取消")
            .isDialog(false)
            .build<TextOption>()

        optionsPickerView?.setPicker(currentOptions)
        optionsPickerView?.setOnDismissListener { _ ->
            if (!submitted) onCancelListener?.invoke()
        }
    }

    /**
     * 关闭对话框
     */
    fun dismiss() {
        // Does nothing until show() has built a picker.
        optionsPickerView?.dismiss()
    }

    /**
     * 设置取消监听器
     */
    fun setOnCancelListener(listener: () -> Unit): PickerViewDialog {
        this.onCancelListener = listener
        return this
    }

    /**
     * 设置选项选择监听器
     */
    fun setOnOptionSelectedListener(listener: (TextOption) -> Unit): PickerViewDialog {
        this.onOptionSelectedListener = listener
        return this
    }

    /**
     * 设置选项列表
     * @param options 选项列表
     */
    fun setTextOptions(options: List<TextOption>): PickerViewDialog {
        this.currentOptions = options
        return this
    }

    /**
     * 设置标题
     * @param title 标题文本
     */
    fun setTitle(title: String): PickerViewDialog {
        this.title = title
        return this
    }


    /**
     * 显示对话框
     */
    fun show() {
        // With no options, nothing is built or shown and neither listener ever runs.
        if (currentOptions.isEmpty()) {
            PplogHelper.warn("PickerViewDialog", "No options available")
            return
        }

        // The picker is rebuilt on every call, so the latest title and options are used each time.
        createPickerView()
        optionsPickerView?.show()
    }

companion object {
    /**
     * 创建PickerView文本对话框的便捷方法
     * @param context 上下文
     * @param title 标题
     * @param options 选项列表
     * @param onSelected 选择回调
     * @param onCancel 取消回调
     */
    fun showTextListPicker(
        context: Context,
        title: String,
        options: List<TextOption>,
        onSelected: (TextOption) -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        val dialog = PickerViewDialog(context)
            .setTitle(title)
            .setTextOptions(options)
            .setOnOptionSelectedListener(onSelected)

        onCancel?.let { dialog.setOnCancelListener(it) }
        dialog.show()
    }
}
}
