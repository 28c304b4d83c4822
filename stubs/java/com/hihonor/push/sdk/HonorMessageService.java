// Stand-in for the Honor push SDK (com.hihonor.push.sdk; not served by Maven Central).
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(HonorPushDataMsg message) {
    }

    public void onNewToken(String token) {
    }
}
