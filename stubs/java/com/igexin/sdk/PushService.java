// Stand-in for the Getui push SDK (com.igexin.sdk; not served by Maven Central).
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's own push connection service; the stand-in holds no connection. */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
