/*
 * Lifecycle observer whose type picks what a state change does to its target: make sure a
 * FragmentActivity's ViewModelStore exists and then detach, report a fragment as not visible, or
 * run a one-time initializer on ON_CREATE. The target's runtime class must match the type, or the
 * cast throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter2 implements LifecycleEventObserver {
    public final int type;
    public final Object target;

    public LifecycleObserverAdapter2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (type) {
            case 0: {
                ComponentActivity activity = (FragmentActivity) target;
                ComponentActivity._access$ensureViewModelStore(activity);
                // Removing itself after the first event means the store is ensured once, whichever
                // event arrives first.
                activity.getLifecycle().removeObserver(this);
                return;
            }
            case 1: {
                new HashMap<>();
                ObserverItem[] items = (ObserverItem[]) target;
                if (items.length > 0) {
                    ObserverItem item = items[0];
                    throw null;
                }
                if (items.length > 0) {
                    ObserverItem item = items[0];
                    throw null;
                }
                return;
            }
            case 2:
                ((FragmentVisibilityUpdater) target).updateFragmentVisibility(false);
                return;
            default:
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Detaching before initialize runs limits the initializer to a single call
                    // through this observer.
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    ((Initializable) target).initialize();
                    return;
                }
                // Any other first event, ON_START for example, goes to throwIllegalStateValue with
                // this message instead of initializing, and the observer stays registered.
                ThrowingResultMapper.throwIllegalStateValue(event, "Next event must be ON_CREATE, it was ");
                return;
        }
    }
}
