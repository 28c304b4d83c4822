package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A thread-safe FIFO holding at most {@code capacity} entries (pending log timestamps, buffered
 * log lines); offering to a full queue drops the oldest entry, so the newest ones are kept until a
 * writer drains them with poll().
 */
public final class BoundedLongQueue extends ConcurrentLinkedQueue<Object> {

    private final int capacity;

    public BoundedLongQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean offer(Object value) {
        boolean added = super.offer(value);
        while (size() > capacity) {
            poll();
        }
        return added;
    }
}
