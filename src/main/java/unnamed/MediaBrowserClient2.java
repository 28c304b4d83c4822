/*
 * Wraps a MediaBrowserClient built from a context, service component and controller;
 * debugLogEnabled checks once, at class load, whether the MediaBrowserCompat tag allows DEBUG
 * (level 3).
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public final class MediaBrowserClient2 {

    public static final boolean debugLogEnabled = Log.isLoggable("MediaBrowserCompat", 3);
    public final MediaBrowserClient connection;

    public MediaBrowserClient2(Context context, ComponentName serviceComponent, PollingController controller) {
        this.connection = new MediaBrowserClient(context, serviceComponent, controller);
    }
}
