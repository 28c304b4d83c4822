/*
 * Requests a new insets dispatch once the view is attached. The listener removes itself first, so
 * it acts only on the first attach.
 */
package unnamed;

import android.view.View;

public final class InsetsApplyOnAttachListener implements View.OnAttachStateChangeListener {

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
    }
}
