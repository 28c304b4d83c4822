package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observes the number picker's value while its dialog is open (kind 15, NumberPickerDialogHelper): keeps the value on
 * the widget and shows it with one decimal place.
 */
public final class PickerValueAction implements Observer {
    public final NumberPickerWidget widget;
    public final int kind;

    public PickerValueAction(NumberPickerWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        float current = ((Number) value).floatValue();
        this.widget.value = current;
        this.widget.displayValue(current);
    }
}
