/*
 * Shows a bottom-sheet number picker with a kg unit and wires its value to the caller's lifecycle.
 * A picker widget object is filled with the title, unit, starting value and change callback, then
 * gets a new bottom sheet and an inflated binding. The view is then set up with its texts, a 0 to
 * 50 range, a lifecycle-bound observer on the picker's value flow, and cancel and confirm
 * handlers. The observer is detached on dismiss, and the sheet is shown last, once every listener
 * is in place.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetNumberPickerBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.NumberPickerView;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class NumberPickerDialogHelper {
    public static void show(NumberPickerDialogHelper numberPickerDialogHelper, Context context, androidx.lifecycle.LifecycleOwner owner, float initialValue, kotlin.jvm.functions.Function1<Float, kotlin.Unit> onChange) {
        // The widget holds all the state the handlers share; the button and observer objects
        // receive it rather than separate values.
        NumberPickerWidget numberPickerWidget = new NumberPickerWidget();
        numberPickerWidget.minText = "选择体重";
        numberPickerWidget.unitText = "kg";
        numberPickerWidget.value = initialValue;
        numberPickerWidget.onChange = onChange;
        // Each call builds a fresh dialog and binding, so repeated calls never reuse an earlier
        // sheet.
        numberPickerWidget.controller = new BottomSheetDialog(context);
        WidgetNumberPickerBinding inflate = WidgetNumberPickerBinding.inflate(LayoutInflater.from(context));
        numberPickerWidget.binding = inflate;
        BottomSheetDialog pickerDialog = numberPickerWidget.controller;
        if (pickerDialog != null) {
            pickerDialog.setContentView(inflate.getRoot());
        }
        WidgetNumberPickerBinding widgetNumberPickerBinding = numberPickerWidget.binding;
        if (widgetNumberPickerBinding != null) {
            widgetNumberPickerBinding.tvTitle.setText(numberPickerWidget.minText);
            WidgetNumberPickerBinding widgetNumberPickerBinding2 = numberPickerWidget.binding;
            if (widgetNumberPickerBinding2 != null) {
                widgetNumberPickerBinding2.tvUnit.setText(numberPickerWidget.unitText);
                WidgetNumberPickerBinding widgetNumberPickerBinding3 = numberPickerWidget.binding;
                if (widgetNumberPickerBinding3 != null) {
                    NumberPickerView numberPickerView = widgetNumberPickerBinding3.numberPicker;
                    // Floor and ceil of whole numbers leave 0 and 50 unchanged. The range is set
                    // before the initial value, and postInvalidate queues a redraw from any
                    // thread.
                    numberPickerView.minValue = (float) Math.floor(0.0d);
                    numberPickerView.maxValue = (float) Math.ceil(50.0d);
                    numberPickerView.postInvalidate();
                    numberPickerView.setInitialValue(numberPickerWidget.value);
                    StateFlow currentValueFlow = numberPickerView.getCurrentValueFlow();
                    // Exposes the picker's value flow as observable data (androidx asLiveData: a main-immediate runner with
                    // its own job, seeded with the current value) and observes it for the owner's lifecycle. The inlined
                    // copy of those library internals stands in NumberPickerDialogHelperLibraryCopies, out of the build.
                    LiveData valueLiveData = FlowLiveDataConversions.asLiveData(currentValueFlow);
                    PickerValueAction valueObserver = new PickerValueAction(numberPickerWidget, 15);
                    // LiveData delivers values only while the owner is at least started, and it
                    // removes this observer when the owner is destroyed.
                    valueLiveData.observe(owner, valueObserver);
                    // Dismissing the sheet detaches the observer early, so a long-lived owner does
                    // not accumulate one observer per shown dialog.
                    pickerDialog.setOnDismissListener(d -> valueLiveData.removeObserver(valueObserver));
                    WidgetNumberPickerBinding widgetNumberPickerBinding4 = numberPickerWidget.binding;
                    if (widgetNumberPickerBinding4 != null) {
                        // Cancel and confirm share one click class, told apart by modes 0 and 1.
                        widgetNumberPickerBinding4.tvCancel.setOnClickListener(new PickerButtonClick(numberPickerWidget, 0));
                        WidgetNumberPickerBinding widgetNumberPickerBinding5 = numberPickerWidget.binding;
                        if (widgetNumberPickerBinding5 != null) {
                            widgetNumberPickerBinding5.tvConfirm.setOnClickListener(new PickerButtonClick(numberPickerWidget, 1));
                            numberPickerWidget.displayValue(numberPickerWidget.value);
                            Dialog dialog = numberPickerWidget.controller;
                            if (dialog != null) {
                                dialog.show();
                                return;
                            }
                            return;
                        }
                        // The Kotlin helper always throws, naming the binding property; the throw
                        // null is unreachable and only ends the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
