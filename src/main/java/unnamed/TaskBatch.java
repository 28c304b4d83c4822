/*
 * Holds a batch's items, history and retries as lists of SizeInfo, along with a timeout. The
 * single-item constructor starts mutable lists with the item in both items and history and a
 * timeout of 5000 ms. The copy constructor wraps the other batch's lists in read-only views, so
 * later changes to those lists still show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskBatch {
    public final List<SizeInfo> items;
    public final List<SizeInfo> history;
    public final List<SizeInfo> retries;
    public long timeoutMillis;

    public TaskBatch(TaskBatch other) {
        items = Collections.unmodifiableList((ArrayList) other.items);
        history = Collections.unmodifiableList((ArrayList) other.history);
        retries = Collections.unmodifiableList((ArrayList) other.retries);
        timeoutMillis = other.timeoutMillis;
    }

    public TaskBatch(SizeInfo item) {
        items = new ArrayList();
        history = new ArrayList();
        retries = new ArrayList();
        timeoutMillis = 5000L;

        items.add(item);
        history.add(item);
    }
}
