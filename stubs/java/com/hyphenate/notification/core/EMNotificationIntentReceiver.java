// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.notification.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.notification.EMNotificationMessage;

/** Receives IM notifications; the app overrides onNotifyMessageArrived. */
public class EMNotificationIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            onNotifyMessageArrived(context, new EMNotificationMessage(intent.getStringExtra("title"),
                    intent.getStringExtra("content"), intent.getStringExtra("extras")));
        }
    }

    public void onNotifyMessageArrived(Context context, EMNotificationMessage message) {
    }
}
