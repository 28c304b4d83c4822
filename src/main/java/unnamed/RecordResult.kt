package unnamed

/**
 * One finished voice recording that RecordVoiceViewModel publishes: its length, the recorded file's path (also the
 * key for discardRecordResult/markRecordResultHandled) and the optional label given when recording started.
 */
data class RecordResult(
    val durationMs: Long,
    val filePath: String,
    val label: String?,
)
