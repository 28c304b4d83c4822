/*
 * Static helpers for an activity's OnBackInvokedDispatcher: fetch it, register a PopupBackCallback
 * for a popup through BackCompat, and unregister a callback after BackCompat unwraps it.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherHelper {

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * The dispatcher arrives as Object and is cast, so a non-dispatcher throws ClassCastException;
     * keep the returned callback to pass to unregisterBackCallback.
     */
    public static OnBackInvokedCallback registerBackCallback(Object backDispatcher, PopupAnimationHolder popup) {
        Objects.requireNonNull(popup);
        PopupBackCallback popupBackCallback;
        popupBackCallback = new PopupBackCallback(popup, 0);
        BackCompat.registerCallback((OnBackInvokedDispatcher) backDispatcher, popupBackCallback);
        return popupBackCallback;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback backCallback = BackCompat.unwrapCallback(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(backCallback);
    }
}
