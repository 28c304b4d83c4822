package unnamed;

/** A date picked in TimePicker: year, month (1-12) and day of month. */
public final class PickerTime {
    public final int year;
    public final int month;
    public final int day;

    public PickerTime(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
