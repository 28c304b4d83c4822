/*
 * Builds a bottom-sheet date picker around TimePicker with a chained setup. The setters only store
 * the year range, initial date and callbacks. show() creates a fresh sheet and picker each time,
 * applies the stored values, then displays it. Confirm passes the picked DateInfo to the date
 * listener and cancel calls the cancel listener, and both then close the sheet.
 */
package com.valrera.petpal.os.widget

import android.content.Context
import com.valrera.petpal.os.widget.TimePicker.DateInfo
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 日期选择器对话框（底部弹出）
 * 使用 [com.valrera.petpal.os.widget.TimePicker] 作为核心组件
 *
 */
class DatePickerDialog(private val context: Context) {

    /**
     * Replaced on every show(), so dismiss() only closes the sheet from the latest show().
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Stays uninitialized until the first show(), so the setters check it before touching it.
     */
    private lateinit var timePicker: TimePicker
    private var onDateSelectedListener: ((DateInfo) -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    private var minYear: Int = 1990
    private var maxYear: Int = 2030
    /** Set by setInitialDate and applied to each picker that show() builds. */
    private var initialDate: DateInfo? = null

    /**
     * 创建对话框
     */
    private fun createDialog() {
        bottomSheetDialog = BottomSheetDialog(context)
        timePicker = TimePicker(context)
        bottomSheetDialog?.setContentView(timePicker)
    }

    /**
     * 设置 TimePicker
     */
    private fun setupTimePicker() {
        timePicker.setYearRange(minYear, maxYear)
        if (!::timePicker.isInitialized) {
            timePicker.setDateToNow()
        }
        // A stored initial date overrides the picker's starting date, and null leaves the fresh
        // picker as built.
        initialDate?.let { timePicker.setDate(it.year, it.month, it.day) }
        // These lambdas read the listener fields when tapped, so listeners set while the sheet is
        // open still take effect.
        timePicker.setOnConfirmClickListener { dateInfo ->
            onDateSelectedListener?.invoke(dateInfo)
            dismiss()
        }
        timePicker.setOnCancelClickListener {
            onCancelListener?.invoke()
            dismiss()
        }
    }

    /**
     * 关闭对话框
     */
    fun dismiss() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * 设置初始日期
     *
     * @param year 初始年份
     * @param month 初始月份
     * @param day 初始日期
     */
    fun setInitialDate(year: Int, month: Int, day: Int): DatePickerDialog {
        // Stored so that the next show(), which builds a new picker, reapplies it; a live picker
        // is also updated.
        initialDate = DateInfo(year, month, day)
        if (::timePicker.isInitialized) {
            timePicker.setDate(year, month, day)
        }
        return this
    }

    /**
     * 设置初始日期为当前日期
     */
    fun setInitialDateToNow(): DatePickerDialog {
        // Clearing the stored date means the next show() leaves the fresh picker at its own
        // starting date.
        initialDate = null
        if (::timePicker.isInitialized) {
            timePicker.setDateToNow()
        }
        return this
    }

    /**
     * 设置取消监听器
     */
    fun setOnCancelListener(listener: () -> Unit): DatePickerDialog {
        this.onCancelListener = listener
        return this
    }

    /**
     * 设置日期选择监听器
     */
    fun setOnDateSelectedListener(listener: (DateInfo) -> Unit): DatePickerDialog {
        this.onDateSelectedListener = listener
        return this
    }

    /**
     * 设置年份范围
     *
     * @param minYear 最小年份
     * @param maxYear 最大年份
     */
    fun setYearRange(minYear: Int, maxYear: Int): DatePickerDialog {
        // No ordering check is made here, and the values reach the picker only on the next show().
        this.minYear = minYear
        this.maxYear = maxYear
        return this
    }

    /**
     * 显示对话框
     */
    fun show() {
        // Order matters because setupTimePicker configures the picker that createDialog has just
        // made.
        createDialog()
        setupTimePicker()
        bottomSheetDialog?.show()
    }

    companion object {
        /**
         * 创建日期选择器对话框实例
         */
        fun create(context: Context): DatePickerDialog {
            return DatePickerDialog(context)
        }

        /**
         * 快速创建并显示日期选择器
         *
         * @param context 上下文
         * @param onDateSelected 日期选择回调
         * @param onCancel 取消回调
         */
        fun showDatePicker(
            context: Context,
            onDateSelected: (DateInfo) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            // setInitialDateToNow clears any stored date, and the cancel listener is attached only
            // when one is given.
            create(context)
                .setInitialDateToNow()
                .setOnDateSelectedListener(onDateSelected).apply {
                    onCancel?.let {
                        setOnCancelListener(it)
                    }
                }
                .show()
        }
    }
}
