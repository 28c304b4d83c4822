package unnamed;

import androidx.core.view.ContentInfoCompat;
import android.net.Uri;
import android.os.Bundle;

/**
 * Collects a URI, extras and flags, then build produces the ContentInfoCompat.
 */
public interface UriRequestBuilder {
    ContentInfoCompat build();

    void setData(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);
}
