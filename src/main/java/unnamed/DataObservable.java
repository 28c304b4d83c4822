/*
 * Sends adapter-style change events to every registered observer, casting each one to
 * PagerObserverBase, so any observer of another type fails with ClassCastException when notified.
 * Each notify method walks mObservers from last to first, so an observer that unregisters itself
 * during its callback does not make the loop skip the ones still to come. The range methods pass
 * their two ints and optional payload through unchanged.
 */
package unnamed;

import android.database.Observable;

public final class DataObservable extends Observable {
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyChanged() {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            ((PagerObserverBase) this.mObservers.get(i)).onChanged();
        }
    }

    public final void notifyItemRangeChanged(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((PagerObserverBase) this.mObservers.get(size)).onItemRangeChanged(i, i2);
        }
    }

    public final void notifyItemRangeChangedWithPayload(int i, int i2, Object obj) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((PagerObserverBase) this.mObservers.get(size)).onItemRangeChangedWithPayload(i, i2, obj);
        }
    }

    public final void notifyItemRangeInserted(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((PagerObserverBase) this.mObservers.get(size)).onItemRangeInserted(i, i2);
        }
    }

    public final void notifyItemRangeRemoved(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((PagerObserverBase) this.mObservers.get(size)).onItemRangeRemoved(i, i2);
        }
    }

    public final void notifyInvalidated() {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((PagerObserverBase) this.mObservers.get(size)).onInvalidated();
        }
    }
}
