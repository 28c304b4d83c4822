/*
 * A click listener with two modes set by the constructor. The no-argument form does nothing on
 * click, while the TimePickerView form reads a static field of that view class.
 */
package unnamed;

import android.view.View;

import com.google.android.material.timepicker.TimePickerView;

public final class TimePickerClickListener implements View.OnClickListener {
    /**
     * 0 from the no-argument constructor, 1 from the TimePickerView constructor.
     */
    public final int type;

    public TimePickerClickListener() {
        this.type = 0;
    }

    private final void handleClick(View view) {}

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                break;
            default:
            {
                // Only reads the static field; the value is not used.
                int value = TimePickerView.b;
                break;
            }
        }
    }

    public TimePickerClickListener(TimePickerView view) {
        this.type = 1;
    }
}
