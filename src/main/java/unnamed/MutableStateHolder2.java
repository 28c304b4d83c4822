/*
 * Holds one value in an AtomicReference and notifies registered observer slots (ii4) whenever that
 * value changes, tagging each change with an increasing version number. All changes to the maps
 * and counters happen under lock. Only one thread dispatches at a time: other setters just raise
 * the version, and the dispatching thread keeps looping until it has delivered the latest version.
 * a() reports an xq value as a failure and any other value as a normal result.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class MutableStateHolder2 implements hb3 {

    public final AtomicReference<Object> value;
    public final HashMap observerSlots;
    public final CopyOnWriteArraySet slots;
    public final Object lock = new Object();

    public int version = 0;
    public boolean dispatching = false;

    public MutableStateHolder2(Object initialValue) {
        this.observerSlots = new HashMap();
        this.slots = new CopyOnWriteArraySet();
        this.value = new AtomicReference<>(initialValue);
    }

    @Override
    public nj2 a() {
        Object v = value.get();
        if (v instanceof xq) {
            Throwable cause = ((xq) v).a;
            return new p92(cause, 1);
        }
        return np2.w(v);
    }

    public void removeObserverLocked(gb3 observer) {
        ii4 slot = (ii4) observerSlots.remove(observer);
        if (slot != null) {
            slot.c.set(false);
            slots.remove(slot);
        }
    }

    @Override
    public void c(gb3 observer) {
        synchronized (lock) {
            removeObserverLocked(observer);
        }
    }

    public void setValue(Object newValue) {
        int targetVersion = 0;
        Iterator iterator = null;

        synchronized (lock) {
            Object oldValue = value.getAndSet(newValue);
            // The new value is stored even when it equals the old one, but equal values cause no
            // version bump and no notification.
            if (Objects.equals(oldValue, newValue)) {
                return;
            }
            int v = version + 1;
            version = v;
            // While another thread is already dispatching, only the version is raised, and that
            // thread picks it up in its next pass.
            if (dispatching) {
                return;
            }
            dispatching = true;
            iterator = slots.iterator();
            targetVersion = v;
        }

        while (true) {
            // Observers are called outside the lock. The CopyOnWriteArraySet iterator is a
            // snapshot, so slots added or removed during a pass do not disturb it.
            while (iterator != null && iterator.hasNext()) {
                ii4 slot = (ii4) iterator.next();
                slot.a(targetVersion);
            }
            // check if more updates arrived
            synchronized (lock) {
                // For example, if the version moved from 3 to 5 during this pass, targetVersion
                // becomes 5 and another pass runs; the loop ends only when no newer version has
                // arrived.
                if (version == targetVersion) {
                    dispatching = false;
                    return;
                }
                targetVersion = version;
                iterator = slots.iterator();
            }
        }
    }

    @Override
    public void e(Executor executor, gb3 observer) {
        ii4 slot;
        synchronized (lock) {
            // Registering the same observer again replaces its previous slot, and the old slot's
            // flag c is set to false first.
            removeObserverLocked(observer);
            slot = new ii4(value, executor, observer);
            observerSlots.put(observer, slot);
            slots.add(slot);
        }
        // The new slot is called with version 0 outside the lock, right after registration.
        slot.a(0);
    }
}
