/*
 * Node tied to a SourceKey group: turning it on or off adds or removes one from the group's
 * activeCount, calls onActivated or onDeactivated when that count crosses zero, and dispatches the
 * node when it becomes active.
 */
package unnamed;

public abstract class DependencyNode {

    public final SourceKey group;

    public boolean active;

    public int depth;

    public final ResultCallback observer;

    public DependencyNode(SourceKey group, ResultCallback observer) {
        this.group = group;
        this.depth = -1;
        this.observer = observer;
    }

    public final void setActive(boolean active) {
        if (active != this.active) {
            this.active = active;
            int i = active ? 1 : -1;
            SourceKey source = this.group;
            int i2 = source.activeCount;
            source.activeCount = i2 + i;
            // Only the outermost call runs this loop; nested setActive calls from the callbacks
            // see dispatching true, just change the count, and the loop picks that up. Example: 0
            // to 1 calls onActivated, 1 to 0 onDeactivated.
            if (!source.dispatching) {
                source.dispatching = true;
                while (true) {
                    try {
                        int i3 = source.activeCount;
                        if (i2 == i3) {
                            break;
                        }
                        boolean z2 = i2 > 0 && i3 == 0;
                        boolean z3 = i2 == 0 && i3 > 0;
                        if (z3) {
                            source.onActivated();
                        } else if (z2) {
                            source.onDeactivated();
                        }
                        i2 = i3;
                    } catch (Throwable th) {
                        source.dispatching = false;
                        throw th;
                    }
                }
                source.dispatching = false;
            }
            if (this.active) {
                source.dispatch(this);
            }
        }
    }

    public boolean handleEvent(LifecycleSource owner) {
        return false;
    }

    public void onReset() {
    }

    public abstract boolean canRun();
}
