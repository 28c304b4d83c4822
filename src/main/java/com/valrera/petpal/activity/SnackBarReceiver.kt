/*
 * BroadcastReceiver that turns snackbar-action intents into a snackbar on the owning activity,
 * whose button opens the message's url through jumpActivity.
 */
package com.valrera.petpal.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valrera.petpal.core.entity.map.toActivityParameter
import com.valrera.petpal.core.entity.map.toPushMessageCacheEntity

class SnackBarReceiver(
    private val activity: Base64SnackBarActivity,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        activity.onBroadcastReceiver(context, intent)
        // Every broadcast reaches the activity hook first; only intents whose action equals the
        // package name plus ".action.snackbar", with a non-null context, go on to show a snackbar.
        if (intent == null || context == null || intent.action != context.packageName + ".action.snackbar") {
            return
        }
        val parameter = intent.toActivityParameter()
        val pushMessageCacheEntity = parameter.toPushMessageCacheEntity()
        activity.showSnackBar(
            pushMessageCacheEntity.title,
            pushMessageCacheEntity.message,
            "查看能量",
            pushMessageCacheEntity.duration,
            { activity.jumpActivity(pushMessageCacheEntity.url) }
        )
    }
}
