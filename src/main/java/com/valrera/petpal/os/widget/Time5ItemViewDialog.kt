/*
 * Wraps TimePickerView to pick a date and time down to the minute. Chained setters record the
 * title, initial value, range, cyclic scrolling and listeners, and show builds the picker from
 * them. The picker is built only on the first show and reused afterwards, so settings changed
 * after that do not reach it. The submit callback passes the chosen Date to the selection
 * listener, and the cancel listener fires only from the cancel button.
 */
package com.valrera.petpal.os.widget

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

/**
 * 基于 TimePickerView 的时间选择对话框封装
 */
class Time5ItemViewDialog(private val context: Context) {

    private var title = "请选择时间"
    private var selectedCalendar: Calendar? = null
    private var startCalendar: Calendar? = null
    /**
     * Range bounds, applied only when both are set.
     */
    private var endCalendar: Calendar? = null

    private var isCyclic = false

    private var timePickerView: TimePickerView? = null
    private var onTimeSelectedListener: ((Date) -> Unit)? = null

    private var onCancelListener: (() -> Unit)? = null


    /**
     * 显示时间选择器
     */
    fun show() {
        // The first show builds the picker. Later shows redisplay the same instance and ignore any
        // setter calls made since.
        if (timePickerView == null) {
            createPickerView()
        }
        timePickerView?.show()
    }

    /**
     * 隐藏时间选择器
     */
    fun dismiss() {
        timePickerView?.dismiss()
    }

    /**
     * 设置初始日期
     */
    fun setInitialDate(date: Date?) = apply {
        // Wraps the Date in a new Calendar; a null date clears any earlier initial value.
        this.selectedCalendar = date?.let { Calendar.getInstance().apply { time = it } }
    }

    /**
     * 设置初始日历
     */
    fun setInitialCalendar(calendar: Calendar?) = apply { this.selectedCalendar = calendar }

    /**
     * 设置可选范围
     */
    fun setRangeDate(startDate: Date?, endDate: Date?) = apply {
        // Each bound is converted separately, so one may end up null, in which case
        // createPickerView skips the range entirely.
        this.startCalendar = startDate?.let { Calendar.getInstance().apply { time = it } }
        this.endCalendar = endDate?.let { Calendar.getInstance().apply { time = it } }
    }

    /**
     * 设置可选范围（日历）
     */
    fun setRangeCalendar(startCalendar: Calendar?, endCalendar: Calendar?) = apply {
        this.startCalendar = startCalendar
        this.endCalendar = endCalendar
    }

    /**
     * 设置循环滚动
     */
    fun setCyclic(cyclic: Boolean) = apply { this.isCyclic = cyclic }

    /**
     * 设置标题
     */
    fun setTitle(title: String) = apply { this.title = title }

    /**
     * 设置时间选择监听器
     */
    fun setOnTimeSelectedListener(listener: (Date) -> Unit) = apply { this.onTimeSelectedListener = listener }

    /**
     * 设置取消监听器
     */
    fun setOnCancelListener(listener: () -> Unit) = apply { this.onCancelListener = listener }

    companion object {
        /**
         * 快速创建时间选择器
         */
        fun show(
            context: Context,
            title: String,
            onTimeSelected: (Date) -> Unit,
            initialDate: Date? = null,
            startDate: Date? = null,
            endDate: Date? = null,
            onCancel: (() -> Unit)? = null,
            cyclic: Boolean = false
        ) {
            Time5ItemViewDialog(context)
                .setTitle(title)
                .setInitialDate(initialDate)
                .setRangeDate(startDate, endDate)
                .setCyclic(cyclic)
                .setOnTimeSelectedListener(onTimeSelected)
                .also { dialog -> onCancel?.let { dialog.setOnCancelListener(it) } }
                .show()
        }
    }

    private fun createPickerView() {
        val builder = TimePickerBuilder(context) { date, v ->
            onTimeSelectedListener?.invoke(date)
        }.apply {
            // The flags are in year, month, day, hour, minute, second order; seconds are left off.
            setType(booleanArrayOf(true, true, true, true, true, false)) // 选择年月日时分
            setTitleText(title)
            setSubmitText("确定")
            setCancelText("取消")

            isCyclic(isCyclic)
            isDialog(false)
            // Tied to the cancel button only, so closing the picker any other way does not call
            // onCancelListener.
            addOnCancelClickListener { onCancelListener?.invoke() }

            // 设置初始日期
            selectedCalendar?.let { setDate(it) }

            // 设置可选范围
            if (startCalendar != null && endCalendar != null) {
                // Both bounds were checked non-null on the line just above.
                setRangDate(startCalendar!!, endCalendar!!)
            }

        }

        timePickerView = builder.build()
    }
}
