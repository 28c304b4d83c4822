/*
 * Holds the client-side state for a media browser connection. The constructor builds a framework
 * MediaBrowser with root hints carrying extra_client_version 1 and links the connection callback
 * holder back to this client. callbacks, serviceMessenger and sessionToken start out null here.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaBrowserClient {
    public TaggedHolder callbacks;
    public final MediaBrowserCallback callbackHandler = new MediaBrowserCallback(this);
    public final Context context;
    public final RequestQueue requestQueue;
    public final Bundle rootHints;
    public final MediaBrowser mediaBrowser;
    public Messenger serviceMessenger;
    public MediaSessionCompat$Token sessionToken;

    public MediaBrowserClient(Context context, ComponentName componentName, ConnectionCallbackHolder connectionCallbackHolder) {
        this.requestQueue = new RequestQueue(0);
        this.context = context;
        this.rootHints = new Bundle();
        this.rootHints.putInt("extra_client_version", 1);
        // This is set before the MediaBrowser is built, so the holder already points at this
        // client when its framework callback is handed over.
        connectionCallbackHolder.client = this;
        this.mediaBrowser = new MediaBrowser(context, componentName, (DatastoreInitializer) connectionCallbackHolder.frameworkCallback, this.rootHints);
    }
}
