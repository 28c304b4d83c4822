/*
 * Mutable holder for one time-picker session: the chosen hour and minute, the start and end
 * PickerTime bounds, the TimePicker, its BottomSheetDialog and a one-argument callback, plus a
 * shared static companion.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrera.petpal.ui_feature.business_widget.widget.TimePicker;

import kotlin.jvm.functions.Function1;

public final class TimePickerState {
    public static final TimePickerStateCompanion Companion = new TimePickerStateCompanion();
    public int hour;
    public int minute;
    public PickerTime startTime;
    public PickerTime endTime;
    public TimePicker picker;
    public BottomSheetDialog config;
    public Function1 callback;
}
