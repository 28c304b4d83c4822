package unnamed

import android.content.Context
import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity

/**
 * The message-list log's upload callback (MessageListLogger.logWriter, [kind] 9): invoked with the
 * application context, the detection time and the incident, it asks LogUploadService for an active
 * upload of the message_list log carrying that incident when the log's hard gate ([gate],
 * FunctionDispatcher 1) lets it through.
 */
class LogUploader(
    @JvmField val gate: (Context) -> Any?,
    @JvmField val kind: Int
) : (Context, Long, IncidentUploadMetaEntity?) -> Unit {

    override fun invoke(context: Context, signalTimeMs: Long, incidentMeta: IncidentUploadMetaEntity?) {
        // A null or failing gate is logged like an upload failure; the callback always returns.
        try {
            if (gate(context) as Boolean) {
                ConfigSyncer.uploadIncident(context, signalTimeMs, "message_list", incidentMeta)
            }
        } catch (e: Exception) {
            PplogHelper.logError("LogUploadServiceManager", "函数（uploadIncident），#触发【主动日志上报】异常，log=message_list", e)
        }
    }
}
