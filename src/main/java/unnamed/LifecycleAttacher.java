/*
 * Ties a keyed entry to a lifecycle. attachTo registers this object as an observer on the
 * lifecycle and passes key and the holder's store to registry.c. onStateChanged clears attached
 * and unregisters on ON_DESTROY, after which attachTo may run again.
 */
package unnamed;

public final class LifecycleAttacher implements bh2, AutoCloseable {
    public boolean attached;
    public final o34 holder;
    public final String key;

    public LifecycleAttacher(String str, o34 holder) {
        this.key = str;
        this.holder = holder;
    }

    public final void attachTo(v34 registry, sg2 lifecycle) {
        registry.getClass();
        lifecycle.getClass();
        if (!this.attached) {
            this.attached = true;
            lifecycle.a(this);
            gm0 store = (gm0) this.holder.a.e;
            registry.c(this.key, store);
            return;
        }
        // A second attachTo before ON_DESTROY goes to qp2.h and skips both registrations.
        qp2.h("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(dh2 source, qg2 event) {
        if (event == qg2.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().b(this);
        }
    }
}
