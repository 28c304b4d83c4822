package unnamed

import android.content.Context
import com.valrera.petpal.core.entity.config.PassiveLogUploadPendingRequestEntity
import org.json.JSONArray
import org.json.JSONObject

/**
 * The persisted passive log re-upload requests of LogUploadService, keyed "passive:<signal time>" (the key the service
 * builds). Stored as a JSON array in SharedPreferences like ActiveLogUploadDelayStore's active requests; callers lock
 * this object around read-modify-write, and removeRequest locks it itself.
 */
internal object PassiveLogUploadDelayStore {
    private const val PREF_NAME = "passive_log_upload_delay_store"
    private const val KEY_PENDING_REQUESTS = "pending_requests"
    private const val FIELD_KEY = "key"
    private const val FIELD_SIGNAL_TIME_MS = "signalTimeMs"
    private const val FIELD_COLLECT_END_TIME_MS = "collectEndTimeMs"
    private const val FIELD_DUE_TIME_MS = "dueTimeMs"
    private const val FIELD_RETRY_COUNT = "retryCount"
    private const val FIELD_FIRST_RETRY_TIME_MS = "firstRetryTimeMs"

    /** The stored requests in stored order; unreadable entries are dropped and the list is written back without them. */
    fun getPendingRequests(context: Context): MutableMap<String, PassiveLogUploadPendingRequestEntity> {
        val sp = context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val jsonText = sp.getString(KEY_PENDING_REQUESTS, null)
        if (jsonText.isNullOrBlank()) return linkedMapOf()
        val pendingRequests = linkedMapOf<String, PassiveLogUploadPendingRequestEntity>()
        var shouldSave = false
        val array = runCatching { JSONArray(jsonText) }.getOrElse {
            shouldSave = true
            JSONArray()
        }
        for (index in 0 until array.length()) {
            val parsed = runCatching {
                val item = array.getJSONObject(index)
                PassiveLogUploadPendingRequestEntity(
                    key = item.getString(FIELD_KEY),
                    signalTimeMs = item.getLong(FIELD_SIGNAL_TIME_MS),
                    collectEndTimeMs = item.getLong(FIELD_COLLECT_END_TIME_MS),
                    dueTimeMs = item.getLong(FIELD_DUE_TIME_MS),
                    retryCount = item.getInt(FIELD_RETRY_COUNT),
                    firstRetryTimeMs = item.getLong(FIELD_FIRST_RETRY_TIME_MS),
                )
            }.getOrNull()
            if (parsed == null) {
                shouldSave = true
                continue
            }
            pendingRequests[parsed.key] = parsed
        }
        if (shouldSave) savePendingRequests(context, pendingRequests)
        return pendingRequests
    }

    fun savePendingRequests(context: Context, requests: Map<String, PassiveLogUploadPendingRequestEntity>) {
        val array = JSONArray()
        requests.values.forEach { request ->
            array.put(
                JSONObject()
                    .put(FIELD_KEY, request.key)
                    .put(FIELD_SIGNAL_TIME_MS, request.signalTimeMs)
                    .put(FIELD_COLLECT_END_TIME_MS, request.collectEndTimeMs)
                    .put(FIELD_DUE_TIME_MS, request.dueTimeMs)
                    .put(FIELD_RETRY_COUNT, request.retryCount)
                    .put(FIELD_FIRST_RETRY_TIME_MS, request.firstRetryTimeMs)
            )
        }
        context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_PENDING_REQUESTS, array.toString())
            .apply()
    }

    /** Drops the request of this signal time, if stored. */
    @Synchronized
    fun removeRequest(context: Context, triggerTimeMs: Long) {
        val pendingRequests = getPendingRequests(context)
        if (pendingRequests.remove("passive:$triggerTimeMs") != null) {
            savePendingRequests(context, pendingRequests)
        }
    }

    /**
     * The checks of the active store, for a passive request: its key, a positive signal time, a collect end not before
     * the signal, a positive due time and a consistent retry state. The first failure is logged (AppLogger.failRequirement).
     */
    fun ensureValidPendingRequest(request: PassiveLogUploadPendingRequestEntity) {
        val problem = when {
            request.key != "passive:${request.signalTimeMs}" -> "被动日志延迟请求键非法: ${request.key}"
            request.signalTimeMs <= 0L || request.collectEndTimeMs < request.signalTimeMs ->
                "被动日志延迟请求采集时间非法: signal=${request.signalTimeMs},collectEnd=${request.collectEndTimeMs}"
            request.dueTimeMs <= 0L -> "被动日志延迟请求执行时间非法: due=${request.dueTimeMs}"
            request.retryCount < 0 -> "被动日志重试次数非法: ${request.retryCount}"
            request.retryCount == 0 && request.firstRetryTimeMs != 0L -> "被动日志未重试但首次重试时间非法: ${request.firstRetryTimeMs}"
            request.retryCount > 0 && request.firstRetryTimeMs <= 0L -> "被动日志首次重试时间非法: ${request.firstRetryTimeMs}"
            else -> return
        }
        AppLogger.failRequirement(problem)
    }
}
