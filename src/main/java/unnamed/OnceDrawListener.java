/*
 * Runs a Runnable once, just before a view's next draw, and then unregisters itself; if the view
 * is detached first, it unregisters without running. The stored ViewTreeObserver is refreshed on
 * attach because a view's observer can be replaced, and removal falls back to the view's current
 * observer when the stored one is no longer alive.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnceDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable action;
    public ViewTreeObserver observer;
    public final View view;

    public OnceDrawListener(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    public static void runOnPreDraw(View view, Runnable runnable) {
        if (view != null) {
            OnceDrawListener onceDrawListener = new OnceDrawListener(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(onceDrawListener);
            view.addOnAttachStateChangeListener(onceDrawListener);
            return;
        }
        // A null view registers nothing and is reported through EmptyIteratorThrower.raise.
        EmptyIteratorThrower.raise("view == null");
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ViewTreeObserver viewTreeObserver = this.observer;
        View view = this.view;
        // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, hence the
        // fallback to the view's current observer.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        this.observer = v.getViewTreeObserver();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        ViewTreeObserver viewTreeObserver = this.observer;
        View view = this.view;
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
