/*
 * Builds a PickerView wheel time picker and reports the chosen Date; by default it shows year,
 * month, day, hour and minute and hides seconds. The chained setters store the title, the column
 * mask, the initial value, the range, cyclic scrolling and the listeners. show() builds the picker
 * from them only the first time and reuses it afterwards, so settings changed after the first
 * show() do not reach the picker. The constructor unwraps the Context to an Activity, and the
 * companion helpers chain the setters and call show() in one step.
 */
package com.valrera.petpal.os.dialog

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

/**
 * 5项时间选择PickerView对话框
 *
 * 这是一个完整的基于PickerView的5项(年,月,日,时,分)时间选择对话框
 */
class Time5ItemViewDialog(context: Context) {

    /**
     * Holds the unwrapped context that the builder receives; the constructor parameter it shadows
     * is used only here.
     */
    private val context = context.unwrapActivity()
    private var timePickerView: TimePickerView? = null

    private var onTimeSelectedListener: ((Date) -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    private var title: String = "请选择时间"
    /**
     * Six flags in the order year, month, day, hour, minute, second; true shows that column.
     */
    private var timeType: BooleanArray = booleanArrayOf(true, true, true, true, true, false)
    private var selectedCalendar: Calendar? = null
    private var startCalendar: Calendar? = null
    private var endCalendar: Calendar? = null
    private var isCyclic = false

    /**
     * 扩展函数:展开Context到Activity
     */
    private fun Context.unwrapActivity(depth: Int = 0): Context {
        // Stops after MAX_UNWRAP_DEPTH steps and returns the context reached at that point; for
        // example, an Activity wrapped in two ContextWrappers is found at depth 2, while a chain
        // with no Activity yields its innermost non-wrapper context.
        if (depth >= MAX_UNWRAP_DEPTH) return this
        return when (this) {
            is android.app.Activity -> this
            is android.content.ContextWrapper -> baseContext.unwrapActivity(depth + 1)
            else -> this
        }
    }

    /**
     * 创建PickerView时间选择对话框
     */
    private fun createPickerView() {
        // The submit callback passes the picked Date on; a cancel is reported only through the
        // cancel button's click listener.
        val builder = TimePickerBuilder(context) { date, _ ->
            onTimeSelectedListener?.invoke(date)
        }
            .setType(timeType)
            .setTitleText(title)
            .setSubmitText("确定")
            .setCancelText("取消")
            .isCyclic(isCyclic)
            .isDialog(false)
            .addOnCancelClickListener { onCancelListener?.invoke() }

        selectedCalendar?.let {
            builder.setDate(it)
        }

        // A range is applied only when both ends are set; a single bound on its own is ignored.
        if (startCalendar != null && endCalendar != null) {
            builder.setRangDate(startCalendar, endCalendar)
        }

        timePickerView = builder.build()
    }

    /**
     * 关闭对话框
     */
    fun dismiss() {
        timePickerView?.dismiss()
    }

    /**
     * 设置是否循环滚动
     */
    fun setCyclic(cyclic: Boolean): Time5ItemViewDialog {
        this.isCyclic = cyclic
        return this
    }

    /**
     * 设置初始时间
     */
    fun setInitialDate(date: Date?): Time5ItemViewDialog {
        // Converts the Date to a Calendar in the default time zone; null clears the initial value,
        // so no date is passed to the builder.
        this.selectedCalendar = date?.let { Calendar.getInstance().apply { time = it } }
        return this
    }

    /**
     * 设置初始时间
     */
    fun setInitialCalendar(calendar: Calendar?): Time5ItemViewDialog {
        this.selectedCalendar = calendar
        return this
    }

    /**
     * 设置取消监听器
     */
    fun setOnCancelListener(listener: () -> Unit): Time5ItemViewDialog {
        this.onCancelListener = listener
        return this
    }

    /**
     * 设置时间选择监听器
     */
    fun setOnTimeSelectedListener(listener: (Date) -> Unit): Time5ItemViewDialog {
        this.onTimeSelectedListener = listener
        return this
    }

    /**
     * 设置时间范围
     */
    fun setRangeCalendar(startDate: Calendar?, endDate: Calendar?): Time5ItemViewDialog {
        this.startCalendar = startDate
        this.endCalendar = endDate
        return this
    }


    /**
     * 设置时间范围
     */
    fun setRangeDate(startDate: Date?, endDate: Date?): Time5ItemViewDialog {
        // Each Date becomes its own Calendar; if either end is null, createPickerView applies no
        // range at all.
        this.startCalendar = startDate?.let { Calendar.getInstance().apply { time = it } }
        this.endCalendar = endDate?.let { Calendar.getInstance().apply { time = it } }
        return this
    }

    /**
     * 设置显示的时间类型
     * @param type 类型数组 [年,月,日,时,分,秒]，true为显示，false为隐藏
     */
    fun setTimeType(type: BooleanArray): Time5ItemViewDialog {
        this.timeType = type
        return this
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String): Time5ItemViewDialog {
        this.title = title
        return this
    }


    /**
     * 显示对话框
     */
    fun show() {
        if (timePickerView == null) {
            createPickerView()
        }
        timePickerView?.show()
    }



companion object {
    /**
     * Upper bound on how many ContextWrapper layers unwrapActivity follows, which caps the
     * recursion.
     */
    private const val MAX_UNWRAP_DEPTH = 10

    /**
     * 创建PickerView时间选择对话框的便捷方法
     * @param context 上下文
     * @param title 标题
     * @param onTimeSelected 时间选择回调
     * @param initialDate 初始日期
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param onCancel 取消回调
     * @param isCyclic 是否循环滚动
     */
    fun show(
        context: Context,
        title: String,
        onTimeSelected: (Date) -> Unit,
        initialDate: Date? = null,
        startDate: Date? = null,
        endDate: Date? = null,
        onCancel: (() -> Unit)? = null,
        isCyclic: Boolean = false
    ) {
        val dialog = Time5ItemViewDialog(context)
            .setTitle(title)
            .setInitialDate(initialDate)
            .setRangeDate(startDate, endDate)
            .setCyclic(isCyclic)
            .setOnTimeSelectedListener(onTimeSelected)

        // The cancel listener is set only when onCancel is given; otherwise a cancel reports
        // nothing.
        onCancel?.let { dialog.setOnCancelListener(it) }
        dialog.show()
    }

    /**
     * 创建只选择日期的PickerView对话框
     * @param context 上下文
     * @param title 标题
     * @param onTimeSelected 时间选择回调
     * @param initialDate 初始日期
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param onCancel 取消回调
     * @param isCyclic 是否循环滚动
     */
    fun showDateOnly(
        context: Context,
        title: String,
        onTimeSelected: (Date) -> Unit,
        initialDate: Date? = null,
        startDate: Date? = null,
        endDate: Date? = null,
        onCancel: (() -> Unit)? = null,
        isCyclic: Boolean = false
    ) {
        val dialog = Time5ItemViewDialog(context)
            .setTitle(title)
            .setTimeType(booleanArrayOf(true, true, true, false, false, false))
            .setInitialDate(initialDate)
            .setRangeDate(startDate, endDate)
            .setCyclic(isCyclic)
            .setOnTimeSelectedListener(onTimeSelected)

        onCancel?.let { dialog.setOnCancelListener(it) }
        dialog.show()
    }
}
}
