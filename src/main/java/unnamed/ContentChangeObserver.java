/*
 * A content observer that asks to be told about changes it caused itself, but does nothing when
 * any change arrives.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(boolean z) {
    }


    public ContentChangeObserver(Handler handler) {
        super(handler);
    }
}
