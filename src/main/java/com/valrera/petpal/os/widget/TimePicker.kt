/*
 * Shows a year, month and day picker with cancel and confirm buttons, and keeps the chosen date in
 * currentDate as a DateInfo. Moving the year or month wheel first trims the day wheel to that
 * month's length, then rebuilds currentDate from all three wheels and notifies the date-changed
 * listener. Moving the day wheel only rebuilds and notifies. setDate and setYearRange drive the
 * wheels from code, and the confirm callback gets whatever currentDate holds at click time.
 */
package com.valrera.petpal.os.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrera.petpal.os.databinding.WidgetTimePickerBinding
import java.util.Calendar
import java.util.Locale

class TimePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView, which init runs before setupNumberPickers touches any wheel.
     */
    private lateinit var binding: WidgetTimePickerBinding

    // 当前选中的日期
    private var currentDate: DateInfo = getCurrentDate()

    // 日期变化监听器
    private var onDateChangedListener: ((DateInfo) -> Unit)? = null

    // 年份范围
    private var minYear = 1990
    private var maxYear = 2030

    /**
     * Property initializers run in declaration order before this block, so currentDate, minYear
     * and maxYear already hold values when setupNumberPickers reads them; moving this block above
     * those fields would make it read unset values.
     */
    init {
        initView()
        setupNumberPickers()
    }

    private fun getCurrentDate(): DateInfo {
        val calendar = Calendar.getInstance()
        return DateInfo(
            year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH) + 1, // 月份从0开始，所以加1
            day = calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    private fun initView() {
        binding = WidgetTimePickerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // 初始化数字选择器
    private fun setupNumberPickers() {
        // 初始化年份选择器
        binding.npYear.apply {
            minValue = minYear
            maxValue = maxYear
            value = currentDate.year
            wrapSelectorWheel = false
            setFormatter { value -> "${value}年" }
        }

        // 初始化月份选择器
        binding.npMonth.apply {
            minValue = 1
            maxValue = 12
            value = currentDate.month
            // With wrapping off, scrolling past 12 stops there instead of jumping to 1 without
            // changing the year.
            wrapSelectorWheel = false
            setFormatter { value -> "${value}月" }
        }

        // 初始化日期选择器
        binding.npDay.apply {
            minValue = 1
            maxValue = 31
            value = currentDate.day
            wrapSelectorWheel = false
            setFormatter { value -> "${value}日" }
        }
        // The day wheel starts at 31 so today's day is always accepted, and only then is it
        // narrowed to the real length of the current month.
        updateDayRange(currentDate.year, currentDate.month)

        // 设置数字选择器的监听器
        binding.npYear.setOnValueChangedListener { _, _, newVal ->
            updateDayRange(newVal, binding.npMonth.value)
            // The range is trimmed before the date is rebuilt, so the day read back is already
            // clamped: on 2023-03-31, moving the month to 4 gives a maximum of 30, so the day
            // becomes 30 and currentDate becomes 2023-4-30.
            updateCurrentDate()
        }

        binding.npMonth.setOnValueChangedListener { _, _, newVal ->
            updateDayRange(binding.npYear.value, newVal)
            updateCurrentDate()
        }

        binding.npDay.setOnValueChangedListener { _, _, _ ->
            updateCurrentDate()
        }
    }

    /**
     * Reads all three wheels rather than the listener arguments, so one path serves every wheel.
     */
    private fun updateCurrentDate() {
        currentDate = DateInfo(
            year = binding.npYear.value, month = binding.npMonth.value, day = binding.npDay.value
        )
        onDateChangedListener?.invoke(currentDate)
    }

    private fun updateDayRange(year: Int, month: Int) {
        // The day is set to 1 so a lenient calendar cannot roll over (today's 31 with month 2
        // would move into March) before the maximum is read; 2024/2 gives 29 and 2023/2 gives 28.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // 获取当月的最大天数
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // 保存当前选中的日
        val selectedDay = binding.npDay.value
        // 更新日期范围
        binding.npDay.maxValue = maxDay

        // 如果之前选择的日期超过了新月份的最大天数，则调整为最后一天
        if (selectedDay > maxDay) {
            // Only shrinks the day; moving to a longer month leaves the chosen day as it was.
            binding.npDay.value = maxDay
        }
    }

    // 事件绑定
    fun setOnCancelClickListener(listener: () -> Unit) {
        // Each call replaces the earlier click listener on the cancel view.
        binding.tvCancel.setOnClickListener {
            listener.invoke()
        }
    }

    fun setOnConfirmClickListener(listener: (DateInfo) -> Unit) {
        binding.tvConfirm.setOnClickListener {
            // Reads currentDate when the click happens, not when the listener is registered.
            listener.invoke(currentDate)
        }
    }

    fun setOnDateChangedListener(listener: (DateInfo) -> Unit) {
        onDateChangedListener = listener
    }

    fun getSelectedDate(): DateInfo {
        return currentDate
    }

    // 公开方法供外部调用
    fun setDate(year: Int, month: Int, day: Int) {
        // Stores the arguments as given and does not invoke onDateChangedListener.
        currentDate = DateInfo(year, month, day)

        binding.npYear.value = year
        binding.npMonth.value = month
        // 先按目标月份调整日期范围，避免日被旧的最大值截断
        updateDayRange(year, month)
        binding.npDay.value = day
    }

    fun setDateToNow() {
        val now = getCurrentDate()
        setDate(now.year, now.month, now.day)
    }

    fun setYearRange(minYear: Int, maxYear: Int) {
        this.minYear = minYear
        this.maxYear = maxYear
        binding.npYear.minValue = minYear
        binding.npYear.maxValue = maxYear
        // The picker clamps an out-of-range year without firing its listener, so sync here.
        if (binding.npYear.value != currentDate.year) {
            updateDayRange(binding.npYear.value, binding.npMonth.value)
            updateCurrentDate()
        }
    }

    data class DateInfo(
        val year: Int, val month: Int, val day: Int
    ) {
        /**
         * DateInfo(2024, 3, 5) formats as "2024年3月5日".
         */
        fun format(): String {
            return String.format(Locale.getDefault(), "%d年%d月%d日", year, month, day)
        }
    }
}
