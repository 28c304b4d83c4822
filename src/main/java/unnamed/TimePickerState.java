package unnamed;

import com.valrera.petpal.ui_feature.business_widget.widget.TimePicker;

/**
 * Fields are public and mutable. Until assigned, hour and minute are 0 and the references are
 * null.
 */
public final class TimePickerState {
    public static final TimePickerStateCompanion Companion = new TimePickerStateCompanion();
    public int hour;
    public int minute;
    public PickerTime startTime;
    public PickerTime endTime;
    public TimePicker picker;
    public PickerConfig config;
    public PickerCallback callback;
}
