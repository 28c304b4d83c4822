package unnamed

import android.content.Context

/**
 * Log configuration at start-up. In this build the log switches and thresholds come from the app's
 * resources (EnableConfig), read where they are used, so sync has no remote configuration to pull
 * and only notes that the log module is configured.
 */
object ConfigSyncer {

    @Volatile
    var lastSyncMillis: Long = 0L
        private set

    fun sync(context: Context) {
        lastSyncMillis = System.currentTimeMillis()
        PplogHelper.debug("ConfigSyncer", "函数（sync），日志配置来自本地资源，package=${context.packageName}")
    }
}
