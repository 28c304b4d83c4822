/*
 * Holds one MediaBrowserServiceCompat under three fields, together with a mutable connection, a
 * service Messenger and a pending-request list that starts empty.
 */
package unnamed;

import android.os.Messenger;

import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;

public final class MediaBrowserConnectionHolder {
   public final MediaBrowserServiceCompat serviceBase;
   public final MediaBrowserServiceCompat serviceCompat;
   public MediaBrowserConnection connection;
   public Messenger serviceMessenger;
   public final MediaBrowserServiceCompat serviceHost;
   public final ArrayList pendingRequests;

   public MediaBrowserConnectionHolder(MediaBrowserServiceCompat service) {
      this.serviceCompat = service;
      this.serviceHost = service;
      this.serviceBase = service;
      this.pendingRequests = new ArrayList();
   }
}
