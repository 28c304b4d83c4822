/*
 * Static helpers over Android's OnBackInvokedDispatcher API that find a view's dispatcher, wrap a
 * Runnable as a back callback, and register or unregister it.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
    public BackInvokedCompat() {
    }

    public static OnBackInvokedDispatcher findDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(Runnable action) {
        // A null action fails here, not later when back is pressed.
        Objects.requireNonNull(action);
        return (OnBackInvokedCallback) () -> {
            action.run();
        };
    }

    /**
     * Both arguments are cast, so a wrong type throws ClassCastException. 1000000 equals
     * PRIORITY_OVERLAY, which ranks the callback above default-priority ones.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
