/*
 * Holds the state of a number-picker bottom sheet, including the current value and a change
 * callback, and writes a value into the tvValue text view with one decimal place.
 */
package unnamed;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetNumberPickerBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.text.DecimalFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NumberPickerWidget {

    public static final NumberPickerDialogHelper Companion = new NumberPickerDialogHelper();

    public String minText;

    public String unitText;

    public WidgetNumberPickerBinding binding;

    public BottomSheetDialog controller;

    public Function1 onChange;

    public float value;

    public final void displayValue(float value) {
        WidgetNumberPickerBinding binding = this.binding;
        // binding is null until the view is set up; calling earlier fails through throwUninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The pattern #0.0 always prints one fractional digit and at least one integer digit in
        // the default locale's format: 5f shows 5.0, 12.36f shows 12.4, and 0.25f shows 0.2 under
        // DecimalFormat's default HALF_EVEN rounding.
        binding.tvValue.setText(new DecimalFormat("#0.0").format(Float.valueOf(value)));
    }

}
