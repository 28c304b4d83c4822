package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetNumberPickerBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.NumberPickerView;
import androidx.lifecycle.Lifecycle.State;

public final class NumberPickerDialogHelper {
    /**
     * Builds and shows a weight picker bounded to 0..50 kg. The helper argument is not read.
     */
    public static void show(NumberPickerDialogHelper numberPickerDialogHelper, Context context, androidx.lifecycle.LifecycleOwner owner, float initialValue, kotlin.jvm.functions.Function1<Float, kotlin.Unit> onChange) {
        NumberPickerWidget numberPickerWidget = new NumberPickerWidget();
        numberPickerWidget.titleText = "选择体重";
        numberPickerWidget.unitText = "kg";
        numberPickerWidget.value = initialValue;
        numberPickerWidget.onChange = onChange;
        numberPickerWidget.dialog = new PickerDialog(context);
        WidgetNumberPickerBinding inflate = WidgetNumberPickerBinding.inflate(LayoutInflater.from(context));
        numberPickerWidget.binding = inflate;
        PickerDialog pickerDialog = numberPickerWidget.dialog;
        if (pickerDialog != null) {
            pickerDialog.setContentView(inflate.getRoot());
        }
        WidgetNumberPickerBinding widgetNumberPickerBinding = numberPickerWidget.binding;
        if (widgetNumberPickerBinding != null) {
            widgetNumberPickerBinding.tvTitle.setText(numberPickerWidget.titleText);
            WidgetNumberPickerBinding widgetNumberPickerBinding2 = numberPickerWidget.binding;
            if (widgetNumberPickerBinding2 != null) {
                widgetNumberPickerBinding2.tvUnit.setText(numberPickerWidget.unitText);
                WidgetNumberPickerBinding widgetNumberPickerBinding3 = numberPickerWidget.binding;
                if (widgetNumberPickerBinding3 != null) {
                    NumberPickerView numberPickerView = widgetNumberPickerBinding3.numberPicker;
                    // floor(0) and ceil(50) give the bounds 0 and 50. Both are set before
                    // redrawing and before the initial value is applied.
                    numberPickerView.minValue = (float) Math.floor(0.0d);
                    numberPickerView.maxValue = (float) Math.ceil(50.0d);
                    numberPickerView.postInvalidate();
                    numberPickerView.setInitialValue(numberPickerWidget.value);
                    ValueFlow currentValueFlow = numberPickerView.getCurrentValueFlow();
                    SuspendBlock suspendBlock = new SuspendBlock(currentValueFlow, null, 22);
                    // Exposes the picker's value flow as observable data, backed by a runner on a
                    // main-immediate scope with its own job.
                    FlowBackedData liveData = new FlowBackedData();
                    JobElement jobElement = new JobElement(null);
                    TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    MainDispatcher immediate = MainDispatchers.main.immediate;
                    TaskScope scope = CoroutineScopeFactory.create(ContextUtils.combine(immediate, EmptyContext.INSTANCE).plus(jobElement));
                    liveData.blockRunner = new BlockRunner(liveData, suspendBlock, scope, new ThunkAction(liveData, 27));
                    // Seeds the current value right away on the main thread; from any other thread
                    // it is posted instead.
                    if (TaskExecutor.getInstance().isMainThread()) {
                        liveData.setCurrentValue(((ValueFlowImpl) currentValueFlow).getValue());
                    } else {
                        liveData.postCurrentValue(((ValueFlowImpl) currentValueFlow).getValue());
                    }
                    ObserverAdapter observer = new ObserverAdapter(new PickerValueAction(numberPickerWidget, 15));
                    MainThreadCheck.assertMainThread("observe");
                    // register the observer bound to the owner's lifecycle unless it is already destroyed
                    if (((LifecycleTracker) owner.getLifecycle()).state != State.DESTROYED) {
                        BoundObserver boundObserver = new BoundObserver(liveData, owner, observer);
                        ObserverMap observers = liveData.observers;
                        MapEntry existing = observers.getEntry(observer);
                        Object previous;
                        if (existing != null) {
                            previous = existing.value;
                        } else {
                            MapEntry entry = new MapEntry(observer, boundObserver);
                            observers.size++;
                            MapEntry tail = observers.tail;
                            if (tail == null) {
                                observers.head = entry;
                                observers.tail = entry;
                            } else {
                                tail.next = entry;
                                entry.previous = tail;
                                observers.tail = entry;
                            }
                            previous = null;
                        }
                        ObserverHolder holder = (ObserverHolder) previous;
                        // Reusing one observer with a different lifecycle owner logs an error and
                        // returns before the buttons are wired or the dialog is shown.
                        if (holder != null && !holder.isAttachedTo(owner)) {
                            AppLogger.error("Cannot add the same observer with different lifecycles");
                            return;
                        } else if (holder == null) {
                            owner.getLifecycle().addObserver(boundObserver);
                        }
                    }
                    WidgetNumberPickerBinding widgetNumberPickerBinding4 = numberPickerWidget.binding;
                    if (widgetNumberPickerBinding4 != null) {
                        widgetNumberPickerBinding4.tvCancel.setOnClickListener(new PickerButtonClick(numberPickerWidget, 0));
                        WidgetNumberPickerBinding widgetNumberPickerBinding5 = numberPickerWidget.binding;
                        if (widgetNumberPickerBinding5 != null) {
                            widgetNumberPickerBinding5.tvConfirm.setOnClickListener(new PickerButtonClick(numberPickerWidget, 1));
                            // The dialog is shown last, after both buttons have listeners and the
                            // value is displayed.
                            numberPickerWidget.displayValue(numberPickerWidget.value);
                            Dialog dialog = numberPickerWidget.dialog;
                            if (dialog != null) {
                                dialog.show();
                                return;
                            }
                            return;
                        }
                        // A missing binding at any step throws instead of showing a half-built
                        // dialog.
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
