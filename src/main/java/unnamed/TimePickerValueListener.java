/*
 * Keeps the picker's year, month and day columns in step when one of them changes. A year change
 * refreshes the month range, then the day range for the new year and the current month. A month
 * change refreshes only the day range, and a day change refreshes nothing. Every branch ends by
 * calling notifyDateChanged.
 */
package unnamed;

import android.widget.NumberPicker;

import com.valrera.petpal.os.databinding.WidgetTimePickerBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.TimePicker;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerValueListener implements NumberPicker.OnValueChangeListener {
    // 0: year column, 1: month column, otherwise: day column
    public final int kind;
    public final TimePicker picker;

    public TimePickerValueListener(TimePicker timePicker, int i) {
        this.kind = i;
        this.picker = timePicker;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (this.kind) {
            case 0:
                TimePicker timePicker = this.picker;
                int defaultValue = TimePicker.DEFAULT_VALUE;
                // The month range is refreshed before npMonth is read, so the day range uses the
                // month value after that refresh may have changed it.
                timePicker.refreshMonthRange(newVal);
                WidgetTimePickerBinding widgetTimePickerBinding = timePicker.binding;
                // A null binding means it was never initialized. The code then throws
                // UninitializedPropertyAccessException naming binding, not a NullPointerException.
                if (widgetTimePickerBinding != null) {
                    timePicker.refreshDayRange(newVal, widgetTimePickerBinding.npMonth.getValue());
                    timePicker.notifyDateChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                TimePicker timePicker2 = this.picker;
                WidgetTimePickerBinding widgetTimePickerBinding2 = timePicker2.binding;
                if (widgetTimePickerBinding2 != null) {
                    timePicker2.refreshDayRange(widgetTimePickerBinding2.npYear.getValue(), newVal);
                    timePicker2.notifyDateChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                TimePicker timePicker3 = this.picker;
                int unusedDefault = TimePicker.DEFAULT_VALUE;
                timePicker3.notifyDateChanged();
                return;
        }
    }
}
