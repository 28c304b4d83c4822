package unnamed

import android.content.Context

/**
 * The OPPO (Heytap) push side of OffLinePushActionImpl: the application context it keeps for the
 * push callback, set before the callback is installed and before the support check.
 */
object OppoPushApi {
    @JvmField
    @Volatile
    var appContext: Context? = null
}
