package unnamed

import android.content.Context

/**
 * The upload callback of a separate log (ChatMixedLogger.writer, SendFailedLogger.flushCallback, ...,
 * set in LogModulesInitializer): invoked with the application context and the detection time, it
 * asks LogUploadService for an active upload of that log when the log's hard gate lets it through.
 * [kind] 8 is this callback; [gate] is the log's hard-gate check (ValueMapper2 23..29 /
 * FunctionDispatcher 0..5), true when an upload may start now.
 */
class NamedLogUploader(
    @JvmField val kind: Int,
    @JvmField val gate: (Context) -> Any?,
    @JvmField val logName: String
) : StandaloneLogCallback {

    override fun invoke(context: Context, signalTimeMs: Long) {
        // Any failure of the gate or the request is logged, so the logger's flush always goes on.
        try {
            if (gate(context) == true) {
                ConfigSyncer.uploadLog(context, signalTimeMs, logName)
            }
        } catch (e: Exception) {
            PplogHelper.logError("LogUploadServiceManager", "函数（uploadLog），#触发【主动日志上报】异常，log=$logName", e)
        }
    }
}
