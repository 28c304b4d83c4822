package unnamed;

/**
 * TimePickerState's companion object (TimePickerState.Companion); nothing of it is called.
 */
public final class TimePickerStateCompanion {
}
