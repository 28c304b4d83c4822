package unnamed;

import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleOwner;

/**
 * The androidx internals that NumberPickerDialogHelper.show had inlined, moved here as they were: FlowLiveData's
 * asLiveData (a CoroutineLiveData whose block collects the picker's value flow on a main-immediate scope with its own
 * job, seeded with the flow's current value) and LiveData.observe (the bound observer put into the observer map,
 * refused for a second lifecycle owner). show() now calls the served library for both; this file stays out of the build.
 */
final class NumberPickerDialogHelperLibraryCopies {
    private NumberPickerDialogHelperLibraryCopies() {
    }

    static void observeValue(NumberPickerWidget numberPickerWidget, LifecycleOwner owner, ValueFlow currentValueFlow) {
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
    }
}
