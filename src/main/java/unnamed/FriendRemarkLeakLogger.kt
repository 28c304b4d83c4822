package unnamed

import android.content.Context

/**
 * The separate report line of FriendRemarkLeakMonitor (独立日志上报): each leak or monitor failure goes
 * to the app log under its own tag, like ContextLogger does for the other chat monitors.
 */
object FriendRemarkLeakLogger {

    private const val TAG = "FriendRemarkLeak"

    @JvmStatic
    fun recordLeak(context: Context, log: String) {
        ContextLogger.log(context, TAG, log)
    }
}
