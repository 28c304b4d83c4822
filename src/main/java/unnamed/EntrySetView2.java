/*
 * Presents a RequestQueue as a read-only Set that copies nothing: iteration runs a MapIterator
 * over the queue, and size is the queue's own size at each call.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySetView2 extends AbstractSet {
    public final RequestQueue key;

    public EntrySetView2(RequestQueue requestQueue) {
        super();
        this.key = requestQueue;
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(key);
    }

    @Override
    public final int size() {
        return key.size();
    }
}
