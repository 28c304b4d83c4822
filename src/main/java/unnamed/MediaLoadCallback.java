/*
 * Reports a loaded media Uri with its size, format and flags, or a failure.
 */
package unnamed;

import android.net.Uri;

public interface MediaLoadCallback {
    void onMediaFailed(Throwable th);

    void onMediaReady(Uri uri, int width, int height, int format, int flags);
}
