/*
 * Asks the system media scanner to index one file: the constructor connects at once, the connected
 * callback starts the scan, and the connection closes once the scan completes, or right away for a
 * null or empty path.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

public final class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {
    public final String path;
    public final MediaScannerConnection scanner;

    public MediaScanHelper(FragmentActivity activity, String str) {
        this.path = str;
        MediaScannerConnection mediaScannerConnection = new MediaScannerConnection(activity.getApplicationContext(), this);
        this.scanner = mediaScannerConnection;
        mediaScannerConnection.connect();
    }

    public final void onMediaScannerConnected() {
        String path = this.path;
        if (!TextUtils.isEmpty(path)) {
            // A null MIME type lets the scanner infer the type from the file extension.
            this.scanner.scanFile(path, null);
        } else {
            this.scanner.disconnect();
        }
    }

    public final void onScanCompleted(String str, Uri uri) {
        this.scanner.disconnect();
    }
}
