package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Collects a URI, extras and flags, then build produces the ContentDescriptor.
 */
public interface UriRequestBuilder {
    ContentDescriptor build();

    void setData(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);
}
