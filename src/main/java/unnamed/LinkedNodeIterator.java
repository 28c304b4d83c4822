/*
 * Walks an EntryList forward from its start through next links, and keeps its place when entries
 * are removed because the list reports removals through onNodeRemoved. The first flag means
 * iteration has not started yet, or has to restart from the head.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeRemovalObserver implements Iterator {
    public ListEntry current;
    public boolean first;
    public final EntryList list;

    public LinkedNodeIterator(EntryList entryList) {
        this.list = entryList;
        this.first = true;
    }

    // Steps back when the current entry is removed so iteration continues after it.
    @Override
    public void onNodeRemoved(ListEntry groupCell) {
        if (groupCell == this.current) {
            ListEntry groupCell2 = this.current.previous;
            this.current = groupCell2;
            // If the removed entry was the head, first is set so that the next call reads the
            // list's new start.
            this.first = groupCell2 == null;
        }
    }

    @Override
    public boolean hasNext() {
        if (this.first) {
            return this.list.start != null;
        }
        ListEntry groupCell = this.current;
        if (groupCell == null || groupCell.next == null) {
            return false;
        }
        return true;
    }

    @Override
    public Object next() {
        if (this.first) {
            this.first = false;
            EntryList entryList = this.list;
            this.current = entryList.start;
            return this.current;
        }
        ListEntry groupCell = this.current;
        // Past the tail this returns null rather than throwing.
        this.current = groupCell != null ? groupCell.next : null;
        return this.current;
    }
}
