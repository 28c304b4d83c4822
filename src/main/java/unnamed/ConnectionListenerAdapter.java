/*
 * Bridges the SDK's connection listener to Kotlin callbacks. Every connect and every disconnect
 * event first runs the same onConnectedAction, then the matching optional callback; the disconnect
 * callback receives the SDK's error code.
 */
package unnamed;

import com.hyphenate.EMConnectionListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConnectionListenerAdapter implements EMConnectionListener {
    public final LazyInstanceFactory onConnectedAction;
    /**
     * Both callbacks may be null and are then skipped; onConnectedAction is called without a null
     * check.
     */
    public final Function0 onConnectedCallback;
    public final Function1 onDisconnectedCallback;

    public ConnectionListenerAdapter(LazyInstanceFactory onConnectedAction, Function0 onConnectedCallback, Function1 onDisconnectedCallback) {
        this.onConnectedAction = onConnectedAction;
        this.onConnectedCallback = onConnectedCallback;
        this.onDisconnectedCallback = onDisconnectedCallback;
    }

    @Override
    public final void onConnected() {
        this.onConnectedAction.invoke();
        Function0 function0 = this.onConnectedCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onDisconnected(int errorCode) {
        this.onConnectedAction.invoke();
        Function1 function1 = this.onDisconnectedCallback;
        if (function1 != null) {
            function1.invoke(errorCode);
        }
    }
}
