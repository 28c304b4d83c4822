/*
 * Sends back presses to a stack of OnBackPressedCallback objects, trying the most recently added
 * enabled one first and running the fallback Runnable when none is enabled. On API 33 and up it
 * also builds a platform back-invoked callback, richer from API 34. It keeps that callback
 * registered with the dispatcher only while at least one stacked callback is enabled. addCallback
 * attaches a cancellable built from the owner's lifecycle and hooks the callback's enabled-changed
 * notification to the recount in updateEnabledCallbacks2. activeCallback holds a callback already
 * picked, and both cancelBackProgress and onBackPressed clear it.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class OnBackPressedHelper {
    public OnBackPressedCallback activeCallback;
    public final CallbackStack callbacks;
    public OnBackInvokedDispatcher backDispatcher;
    public OnBackInvokedCallback backInvokedCallback;
    public boolean callbackRegistered;
    public final Runnable fallbackAction;
    public boolean hasEnabledCallbacks;

    public OnBackPressedHelper(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        this.callbacks = new CallbackStack();
        int sdkInt = Build.VERSION.SDK_INT;
        // API 34 gets ApiBackCallback, built from two event forwarders and two action runners. API
        // 33 gets LegacyBackCallback with a single action runner. Below 33 backInvokedCallback
        // stays null, which makes toggleBackInvokedCallback return without doing anything.
        if (sdkInt >= 33) {
            this.backInvokedCallback = sdkInt >= 34 ? new ApiBackCallback(new BackEventForwarder(this, 0), new BackEventForwarder(this, 1), new ActionRunner(this, 0), new ActionRunner(this, 1)) : new LegacyBackCallback(new ActionRunner(this, 2), 2);
        }
    }

    public final void addCallback(LifecycleOwner owner, OnBackPressedCallback onBackPressedCallback) {
        owner.getClass();
        onBackPressedCallback.getClass();
        Lifecycle lifecycle = owner.getLifecycle();
        // A destroyed owner gets nothing: the method returns before any cancellable or
        // enabled-changed hook is attached.
        if (((LifecycleRegistry) lifecycle).state == Lifecycle.State.DESTROYED) {
            return;
        }
        onBackPressedCallback.addCancellable(new CancellableCallback(this, lifecycle, onBackPressedCallback));
        // Recounts enabled callbacks right after attaching, then installs the reference so that
        // later enabled changes run the same recount.
        updateEnabledCallbacks2();
        onBackPressedCallback.setEnabledChangedCallback$activity_release(new UpdateEnabledReference(0, this, OnBackPressedHelper.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 2));
    }

    public final void cancelBackProgress() {
        OnBackPressedCallback onBackPressedCallback = this.activeCallback;
        // With no callback already picked, walks the stack from the top down to the first enabled
        // callback. If none is enabled, nothing is notified of the cancel.
        if (onBackPressedCallback == null) {
            ListIterator listIterator = this.callbacks.listIterator(this.callbacks.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    onBackPressedCallback = null;
                    break;
                }
                onBackPressedCallback = (OnBackPressedCallback) listIterator.previous();
                if (onBackPressedCallback.isEnabled()) {
                    break;
                }
            }
        }
        // Cleared before notifying, so the next gesture or press picks a callback afresh.
        this.activeCallback = null;
        if (onBackPressedCallback != null) {
            onBackPressedCallback.handleOnBackCancelled();
        }
    }

    public final void onBackPressed() {
        OnBackPressedCallback onBackPressedCallback = this.activeCallback;
        if (onBackPressedCallback == null) {
            ListIterator listIterator = this.callbacks.listIterator(this.callbacks.getSize());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    onBackPressedCallback = null;
                    break;
                }
                onBackPressedCallback = (OnBackPressedCallback) listIterator.previous();
                if (onBackPressedCallback.isEnabled()) {
                    break;
                }
            }
        }
        this.activeCallback = null;
        if (onBackPressedCallback != null) {
            onBackPressedCallback.handleOnBackPressed();
        } else {
            this.fallbackAction.run();
        }
    }

    public final void toggleBackInvokedCallback(boolean z) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.backDispatcher;
        OnBackInvokedCallback onBackInvokedCallback;
        // Needs both a dispatcher, which nothing in this class assigns, and a platform callback;
        // if either is missing, the registration state is left unchanged.
        if (onBackInvokedDispatcher == null || (onBackInvokedCallback = this.backInvokedCallback) == null) {
            return;
        }
        // The registered flag keeps register and unregister paired. Enabling twice registers only
        // once, and disabling while not registered does nothing.
        if (z && !this.callbackRegistered) {
            BackCompat.registerCallback(onBackInvokedDispatcher, onBackInvokedCallback);
            this.callbackRegistered = true;
        } else {
            if (z || !this.callbackRegistered) {
                return;
            }
            BackCompat.unregisterCallback(onBackInvokedDispatcher, onBackInvokedCallback);
            this.callbackRegistered = false;
        }
    }

    public final void updateEnabledCallbacks2() {
        boolean z2 = this.hasEnabledCallbacks;
        CallbackStack callbackStack = this.callbacks;
        boolean z3 = false;
        if (!callbackStack.isEmpty()) {
            Iterator it = callbackStack.iterator();
            while (it.hasNext()) {
                if (((OnBackPressedCallback) it.next()).isEnabled()) {
                    z3 = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = z3;
        // Only a change in whether any callback is enabled, and only on API 33 or later, touches
        // the platform registration. For example, going from two enabled callbacks to one leaves
        // the registration as it is.
        if (z3 != z2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            toggleBackInvokedCallback(z3);
        }
    }
}
