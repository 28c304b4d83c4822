/*
 * Keeps a map from observer method descriptors to lifecycle events, and calls those methods by
 * reflection. The constructor stores the given map and builds the reverse map from each event to
 * the list of its methods. invokeCallbacks takes one such list and calls each method on the
 * observer with zero, one or two arguments, turning any reflective failure into a runtime
 * exception through ThrowHelpers.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.LifecycleOwner;

public final class ClassesInfoCache {
    public final HashMap handlerToEvent;
    public final HashMap eventToHandlers;

    public static void invokeCallbacks(List list, LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent, LifecycleObserver observer) {
        // A null list means the event has no handlers, so nothing is called.
        if (list == null) {
            return;
        }
        // Walks the list from last to first, so for a list [a, b] method b runs before a.
        for (int size = list.size() - 1; size >= 0; size--) {
            ObserverMethodInfo observerMethodInfo = (ObserverMethodInfo) list.get(size);
            Method method = observerMethodInfo.method;
            try {
                // Kind 0 takes no arguments, 1 takes the owner, and 2 takes the owner and the
                // event; any other kind is skipped without error.
                int i = observerMethodInfo.kind;
                if (i == 0) {
                    // Method.invoke treats a null argument array as an empty one, so this calls
                    // the method with no arguments.
                    method.invoke(observer, null);
                } else if (i == 1) {
                    method.invoke(observer, lifecycleOwner);
                } else if (i == 2) {
                    method.invoke(observer, lifecycleOwner, lifecycleEvent);
                }
            } catch (InvocationTargetException e) {
                // Passes the exception the observer method itself threw, not the reflective
                // wrapper.
                ThrowHelpers.throwRuntimeWithCause("Failed to call observer method", e.getCause());
                return;
            } catch (IllegalAccessException e2) {
                ThrowHelpers.throwRuntimeFromCause(e2);
                return;
            }
        }
    }

    public ClassesInfoCache(HashMap handlerToEvent) {
        this.handlerToEvent = handlerToEvent;
        HashMap hashMap = new HashMap();
        this.eventToHandlers = hashMap;
        // When several methods map to the same event they share one list, filled in HashMap
        // iteration order, so their relative order is not defined.
        for (Map.Entry entry : (Set<Map.Entry>) handlerToEvent.entrySet()) {
            Lifecycle.Event lifecycleEvent = (Lifecycle.Event) entry.getValue();
            List list = (List) hashMap.get(lifecycleEvent);
            if (list == null) {
                list = new ArrayList();
                hashMap.put(lifecycleEvent, list);
            }
            list.add((ObserverMethodInfo) entry.getKey());
        }
    }
}
