/*
 * Coalesces change signals into callback deliveries on an executor. schedule records each higher
 * version and enqueues this runnable at most once until a run finishes. run then reads the shared
 * source, delivers it only when it differs from the last value delivered, and repeats while newer
 * versions arrive. Values of type ErrorValue go to onError, and all other values go to onValue.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {
    /**
     * Starting lastValue at this sentinel means the first value read is always delivered, even
     * null.
     */
    public static final Object UNSET = new Object();
    public final AtomicReference source;
    public final Executor executor;
    public final ValueObserver callback;
    public final AtomicBoolean active = new AtomicBoolean(true);

    public Object lastValue = UNSET;
    public int lastVersion = -1;
    public boolean scheduled = false;

    public LatestValueDispatcher(AtomicReference source, Executor executor, ValueObserver callback) {
        this.source = source;
        this.executor = executor;
        this.callback = callback;
    }

    public final void schedule(int version) {
        synchronized (this) {
            if (!this.active.get()) return;
            // Versions at or below the latest recorded one are ignored. For example, after
            // schedule(5), a later schedule(3) does nothing.
            if (version <= this.lastVersion) return;
            
            this.lastVersion = version;
            if (this.scheduled) return;
            this.scheduled = true;
        }

        try {
            this.executor.execute(this);
        } catch (Throwable t) {
            // Clearing the flag lets a later, higher version try again. The version that was
            // rejected is not retried, because lastVersion has already advanced.
            synchronized (this) {
                this.scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object val;
        int version;

        synchronized (this) {
            if (!this.active.get()) {
                this.scheduled = false;
                return;
            }
            val = this.source.get();
            version = this.lastVersion;
        }

        // Deliver the newest value until no newer version was requested meanwhile
        do {
            // lastValue is touched only inside run, and the scheduled flag keeps a second run from
            // being queued while one is pending.
            if (!Objects.equals(this.lastValue, val)) {
                this.lastValue = val;

                if (val instanceof ErrorValue) {
                    this.callback.onError(((ErrorValue) val).error);
                } else {
                    this.callback.onValue(val);
                }
            }

            synchronized (this) {
                // If schedule(2) arrived while version 1 was being delivered, the versions differ,
                // so the loop reads the source again.
                if (version == this.lastVersion || !this.active.get()) {
                    this.scheduled = false;
                    return;
                }

                val = this.source.get();
                version = this.lastVersion;
            }
        } while (true);
    }
}
