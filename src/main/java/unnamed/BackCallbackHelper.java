/*
 * Registers at most one back-invoked callback for a handler with a view's dispatcher, and removes
 * it again; the stored callback also serves as the registered flag.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackHelper {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackHandler handler) {
        Objects.requireNonNull(handler);
        return new BackInvokedCallbackAdapter(handler, 1);
    }

    public void register(BackHandler handler, View view, boolean highPriority) {
        OnBackInvokedDispatcher dispatcher;
        // Does nothing if a callback is already registered or the view has no dispatcher.
        if (this.callback != null || (dispatcher = view.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        this.callback = createCallback(handler);
        // 1000000 is the platform's overlay priority and 0 is its default priority.
        dispatcher.registerOnBackInvokedCallback(highPriority ? 1000000 : 0, this.callback);
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher dispatcher;
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        if (onBackInvokedCallback == null || (dispatcher = view.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
        // Cleared only after a dispatcher was found; once it is cleared, a later register can run
        // again.
        this.callback = null;
    }
}
