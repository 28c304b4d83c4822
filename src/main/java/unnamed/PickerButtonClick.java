package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The number picker dialog's buttons (NumberPickerDialogHelper): kind 0 is Cancel, which closes the dialog; kind 1 is
 * Confirm, which hands the picked value to the widget's onChange and then closes the dialog.
 */
public final class PickerButtonClick implements View.OnClickListener {
    public final NumberPickerWidget widget;
    public final int kind;

    public PickerButtonClick(NumberPickerWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NumberPickerWidget widget = this.widget;
        if (this.kind == 1 && widget.onChange != null) {
            widget.onChange.invoke(Float.valueOf(widget.value));
        }
        BottomSheetDialog dialog = widget.controller;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
