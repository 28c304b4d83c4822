package unnamed;

import android.widget.NumberPicker;

/** TimePicker's column formatters: kind 0 shows the year, 1 the month, 2 the day, each with its unit. */
public final class PickerFormatter implements NumberPicker.Formatter {
    public final int kind;

    public PickerFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String format(int value) {
        switch (kind) {
            case 0:
                return value + "年";
            case 1:
                return value + "月";
            default:
                return value + "日";
        }
    }
}
