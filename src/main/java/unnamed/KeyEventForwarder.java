/*
 * Adapts a key-event handler to the super-dispatch interface and returns whether the handler
 * consumed the event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements SuperKeyEventDispatcher {
    public final KeyEventHandler handler;


    public KeyEventForwarder(KeyEventHandler handler) {
        this.handler = handler;
    }


    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.handler.dispatchKeyEvent(keyEvent);
    }
}
