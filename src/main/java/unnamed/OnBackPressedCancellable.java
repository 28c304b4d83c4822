/*
 * Handle returned for a registered back-press callback: cancel() unregisters the callback from its
 * dispatcher and detaches this handle from it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedCancellable implements Cancellable {
    public final OnBackPressedHelper dispatcher;
    public final OnBackPressedCallback callback;

    public OnBackPressedCancellable(OnBackPressedHelper dispatcher, OnBackPressedCallback callback) {
        // getClass() throws NullPointerException at once for a null callback.
        callback.getClass();
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        OnBackPressedHelper onBackPressedHelper = this.dispatcher;
        CallbackStack callbackStack = onBackPressedHelper.callbacks;
        OnBackPressedCallback onBackPressedCallback = this.callback;
        callbackStack.remove(onBackPressedCallback);
        // If the callback being removed is the one handling a back gesture in progress, it is told
        // the gesture was cancelled and the dispatcher no longer treats it as active.
        if (Intrinsics.areEqual(onBackPressedHelper.activeCallback, onBackPressedCallback)) {
            onBackPressedCallback.handleOnBackCancelled();
            onBackPressedHelper.activeCallback = null;
        }
        onBackPressedCallback.removeCancellable(this);
        // The enabled-changed hook is invoked once and then cleared, so the dispatcher can refresh
        // its enabled state after the removal.
        Function0 function0 = onBackPressedCallback.getEnabledChangedCallback$activity_release();
        if (function0 != null) {
            function0.invoke();
        }
        onBackPressedCallback.setEnabledChangedCallback$activity_release(null);
    }
}
