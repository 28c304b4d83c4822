/*
 * A year, month and day date picker built on three NumberPicker wheels from an inflated binding,
 * keeping the chosen date between minYear and an optional ceiling maxDate. setDate and
 * refreshYearRange clamp the date, narrow the month wheel for the year and the day wheel for the
 * month before setting each value, and end with notifyDateChanged. notifyDateChanged rebuilds
 * selectedDate from the wheel values and hands it to dateChangedListener, and the confirm button
 * reports selectedDate. Changes to minYear, maxYear or maxDate reach the wheels only when
 * refreshYearRange is called.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.valrera.petpal.os.databinding.WidgetTimePickerBinding;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import unnamed.PickerFormatter;
import unnamed.PickerTime;
import unnamed.ClickActionListener2;
import unnamed.TimePickerValueListener;

public final class TimePicker extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final WidgetTimePickerBinding binding;
    /**
     * Receives the PickerTime built by notifyDateChanged each time that runs; null means no
     * callback.
     */
    public Function1 dateChangedListener;
    // 可选的上限日期，为 null 时只按 maxYear 限制
    public PickerTime maxDate;
    /**
     * Replaced by setDate with the clamped date, then overwritten by notifyDateChanged from the
     * wheel values; the confirm click reports it.
     */
    public PickerTime selectedDate;

    /**
     * Year bounds used by clampDate and refreshYearRange; after construction they reach the year
     * wheel only through refreshYearRange.
     */
    public int minYear;
    public int maxYear;

    public TimePicker(Context context) {
        // Mask 6 has bit 2 set, so the four-argument constructor drops attrs, which is null here
        // anyway.
        this(context, null, 6, 0);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        // Mask 4 has bit 2 clear, so attrs is passed through with defStyleAttr 0.
        this(context, attrs, 4, 0);
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.minYear = 1990;
        this.maxYear = 2030;
        // Today is read before inflation so the wheels can start on it; it is not passed through
        // clampDate.
        this.selectedDate = this.getCurrentDate();

        WidgetTimePickerBinding bindObj = WidgetTimePickerBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        this.binding = bindObj;

        // 年
        NumberPicker npYear = this.binding.npYear;
        npYear.setMinValue(this.minYear);

        // maxDate is always null during construction, so this resolves to maxYear; the same
        // min-of-both rule recurs in clampDate and refreshYearRange.
        int yearMax = (this.maxDate != null) ? Math.min(this.maxYear, this.maxDate.year) : this.maxYear;
        npYear.setMaxValue(yearMax);

        npYear.setValue(this.selectedDate.year);
        npYear.setWrapSelectorWheel(false);

        npYear.setFormatter(new PickerFormatter(0));

        // 月
        NumberPicker npMonth = this.binding.npMonth;
        npMonth.setMinValue(1);
        npMonth.setMaxValue(12);
        npMonth.setValue(this.selectedDate.month);
        npMonth.setWrapSelectorWheel(false);
        npMonth.setFormatter(new PickerFormatter(1));

        // 日
        NumberPicker npDay = this.binding.npDay;
        npDay.setMinValue(1);
        npDay.setMaxValue(31);
        npDay.setValue(this.selectedDate.day);
        npDay.setWrapSelectorWheel(false);
        npDay.setFormatter(new PickerFormatter(2));

        // 同步日期范围
        this.refreshMonthRange(this.selectedDate.year);
        PickerTime selected = this.selectedDate;
        this.refreshDayRange(selected.year, selected.month);

        // 监听
        this.binding.npYear.setOnValueChangedListener(new TimePickerValueListener(this, 0));

        this.binding.npMonth.setOnValueChangedListener(new TimePickerValueListener(this, 1));

        this.binding.npDay.setOnValueChangedListener(new TimePickerValueListener(this, 2));
    }

    // 默认参数构造：mask 第 2 位为 1 时忽略 attrs
    public TimePicker(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, ((mask & 2) != 0 ? null : attrs), 0);
    }

    private PickerTime getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so adding 1 gives 1..12; fields 1 and 5 are YEAR and
        // DAY_OF_MONTH in the default time zone.
        return new PickerTime(cal.get(1), cal.get(2) + 1, cal.get(5));
    }

    /**
     * First replaces any date later than maxDate with maxDate itself, comparing year, then month,
     * then day. It then coerces the year into minYear..min(maxYear, maxDate.year), the month into
     * 1..12 (or up to maxDate.month in maxDate's year) and the day into the real month length
     * (capped at maxDate.day in maxDate's month). With maxDate 2024-06-15, 2024-07-03 becomes
     * 2024-06-15, while 2023-02-30 becomes 2023-02-28.
     */
    public final PickerTime clampDate(PickerTime date) {
        // 晚于 maxDate 一律回退到 maxDate
        date = (this.maxDate != null)
                ? (date.year != this.maxDate.year
                ? (date.year > this.maxDate.year ? this.maxDate : date)
                : (date.month != this.maxDate.month
                ? (date.month > this.maxDate.month ? this.maxDate : date)
                : (date.day > this.maxDate.day ? this.maxDate : date)))
                : date;

        int maxYearLimit = ((this.maxDate != null) ? Math.min(this.maxYear, this.maxDate.year) : this.maxYear);
        int year = RangesKt.coerceIn(date.year, this.minYear, maxYearLimit);

        int monthCapByMaxDate = (this.maxDate != null && year == this.maxDate.year)
                ? this.maxDate.month
                : 12;
        int month = RangesKt.coerceIn(date.month, 1, monthCapByMaxDate);

        Calendar cal = Calendar.getInstance();
        // Day 1 keeps the month from rolling over into the next one before getActualMaximum reads
        // its length.
        cal.set(year, month - 1, 1);

        int maxDayThisMonth = cal.getActualMaximum(5);
        int day;
        if (this.maxDate != null && year == this.maxDate.year && month == this.maxDate.month) {
            day = RangesKt.coerceIn(date.day, 1, Math.min(maxDayThisMonth, this.maxDate.day));
        } else {
            day = RangesKt.coerceIn(date.day, 1, maxDayThisMonth);
        }

        return new PickerTime(year, month, day);
    }

    /**
     * Order matters because NumberPicker holds each value inside its current min/max, so the month
     * and day maxima are adjusted before those values are set. Going from 2023-02-28 to
     * 2023-01-31, refreshDayRange first lifts the day maximum from 28 to 31; otherwise 31 would be
     * held at 28.
     */
    public final void setDate(int year, int month, int day) {
        PickerTime candidate = clampDate(new PickerTime(year, month, day));
        this.selectedDate = candidate;

        WidgetTimePickerBinding b = binding;
        b.npYear.setValue(candidate.year);

        // 联动范围
        this.refreshMonthRange(this.selectedDate.year);
        b.npMonth.setValue(this.selectedDate.month);

        this.refreshDayRange(this.selectedDate.year, this.selectedDate.month);
        b.npDay.setValue(this.selectedDate.day);

        // The wheels now hold the clamped values, so the rebuilt selectedDate matches the
        // candidate.
        this.notifyDateChanged();
    }

    public final void setToToday() {
        PickerTime today = this.getCurrentDate();
        // Goes through setDate, so a today later than maxDate or outside the year bounds is
        // clamped.
        this.setDate(today.year, today.month, today.day);
    }

    /**
     * Reads the wheels rather than the stored date, so it must run after they are updated; it is
     * the only place dateChangedListener is invoked.
     */
    public final void notifyDateChanged() {
        WidgetTimePickerBinding b = binding;
        int yearNow = b.npYear.getValue();
        int monthNow = b.npMonth.getValue();
        int dayNow = b.npDay.getValue();

        PickerTime current = this.selectedDate = new PickerTime(yearNow, monthNow, dayNow);
        Function1 listener = this.dateChangedListener;
        if (listener != null) {
            listener.invoke(current);
        }
    }

    /**
     * Applies the current year bounds and maxDate to the year wheel and moves it to selectedDate's
     * year coerced into range. It then cascades the month and day limits from the wheel values and
     * notifies. With maxYear 2030 and maxDate 2025-03-10, a selected 2028 moves the wheel to 2025,
     * caps the month wheel at 3 and, in March, the day wheel at 10.
     */
    public final void refreshYearRange() {
        int maxYearLimit = this.maxYear;
        if (this.maxDate != null) {
            maxYearLimit = Math.min(maxYearLimit, this.maxDate.year);
        }
        int targetYear = RangesKt.coerceIn(this.selectedDate.year, this.minYear, maxYearLimit);

        WidgetTimePickerBinding b = binding;
        NumberPicker npYear = b.npYear;

        // 先把当前值限制在新范围内，再设置 min/max
        if (npYear.getValue() > maxYearLimit) {
            npYear.setValue(maxYearLimit);
        }
        if (npYear.getValue() < this.minYear) {
            npYear.setValue(this.minYear);
        }

        npYear.setMinValue(this.minYear);
        npYear.setMaxValue(maxYearLimit);
        npYear.setValue(targetYear);

        // 联动月、日范围
        this.refreshMonthRange(b.npYear.getValue());
        this.refreshDayRange(b.npYear.getValue(), b.npMonth.getValue());
        this.notifyDateChanged();
    }

    /**
     * Only the maximum moves; the minimum stays at 1 from the constructor. A value above the new
     * maximum is pulled down first, e.g. 31 becomes 29 for February 2024.
     */
    public final void refreshDayRange(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, 1);

        int maxDayThisMonth = cal.getActualMaximum(5);
        if (this.maxDate != null && year == this.maxDate.year && month == this.maxDate.month) {
            maxDayThisMonth = Math.min(maxDayThisMonth, this.maxDate.day);
        }

        WidgetTimePickerBinding b = binding;
        if (b.npDay.getValue() > maxDayThisMonth) {
            b.npDay.setValue(maxDayThisMonth);
        }
        b.npDay.setMaxValue(maxDayThisMonth);
    }

    /**
     * In maxDate's year the month wheel stops at maxDate.month, otherwise at 12; the minimum stays
     * 1.
     */
    public final void refreshMonthRange(int year) {
        int maxMonthLimit = 12;
        if (this.maxDate != null && year == this.maxDate.year) {
            maxMonthLimit = this.maxDate.month;
        }

        WidgetTimePickerBinding b = binding;
        if (b.npMonth.getValue() > maxMonthLimit) {
            b.npMonth.setValue(maxMonthLimit);
        }
        b.npMonth.setMaxValue(maxMonthLimit);
    }

    public final PickerTime getSelectedDate() {
        return this.selectedDate;
    }

    public final void setOnCancelClickListener(Function0 listener) {
        WidgetTimePickerBinding b = binding;
        b.tvCancel.setOnClickListener(new ClickActionListener2(listener, 2));
    }

    /**
     * The date is read at click time, so it reflects the latest setDate or notifyDateChanged, not
     * the date when the listener was set.
     */
    public final void setOnConfirmClickListener(Function1 listener) {
        WidgetTimePickerBinding b = binding;
        // Was ClickHandler2 case 15 (the merged click lambdas): reports the selected date.
        b.tvConfirm.setOnClickListener(v -> listener.invoke(this.selectedDate));
    }

    public final void setOnDateChangedListener(Function1 listener) {
        // Replaces any earlier listener; it is first called at the next notifyDateChanged, not
        // immediately.
        this.dateChangedListener = listener;
    }
}
