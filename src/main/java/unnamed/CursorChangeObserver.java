/*
 * Requeries a shared cursor whenever its content changes and stores requery's result in the
 * holder's data field. This happens only when the holder allows requery and the cursor is set and
 * still open.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

public final class CursorChangeObserver extends ContentObserver {
    public final ObservedCursorState state;

    public CursorChangeObserver(ObservedCursorState holder) {
        // new Handler() binds to the constructing thread's Looper, so onChange runs on that
        // thread, and construction fails on a thread without a Looper.
        super(new Handler());
        this.state = holder;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        // Returning true also delivers changes that this observer's own cursor triggers.
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        CursorState holder = state;
        if (holder.enableRequery) {
            Cursor cursor = holder.cursor;
            if (cursor != null && !cursor.isClosed()) {
                holder.data = holder.cursor.requery();
            }
        }
    }
}
