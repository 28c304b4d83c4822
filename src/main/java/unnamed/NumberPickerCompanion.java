package unnamed;

/** The companion object of NumberPickerView. Nothing calls a member on it. */
public final class NumberPickerCompanion {
}
