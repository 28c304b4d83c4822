package unnamed

import android.content.Context

/**
 * The hard gate of the active log uploads (ValueMapper2 23..29, FunctionDispatcher 0..5): per log
 * name the time of the last upload that passed the gate is kept in SharedPreferences, and a new
 * upload passes only when the log's interval (EnableConfig.getHardGateInterval*, in ms) has gone by
 * since then.
 */
object LocalTimestampPreferenceStore {

    private const val PREF_NAME = "log_upload_hard_gate"

    /**
     * true (and the time recorded) when no upload of [gateName] passed within [intervalMs] before
     * now; false otherwise. A stored time in the future (clock moved back) lets the upload pass.
     */
    @JvmStatic
    @Synchronized
    fun checkHardGate(context: Context, gateName: String, intervalMs: Long): Boolean {
        val sp = context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val nowMs = System.currentTimeMillis()
        val lastPassMs = sp.getLong(gateName, 0L)
        if (lastPassMs in 1L..nowMs && nowMs - lastPassMs < intervalMs) {
            return false
        }
        sp.edit().putLong(gateName, nowMs).apply()
        return true
    }
}
