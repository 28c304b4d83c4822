// Stand-in for the Honor push SDK (com.hihonor.push.sdk; not served by Maven Central).
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BaseExtensionService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public interface IExtensionCallback {
        void onFinish(RemoteNotificationContent content);
    }
}
