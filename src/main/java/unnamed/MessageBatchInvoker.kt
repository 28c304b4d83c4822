package unnamed

/**
 * Passes a copy of the list (or an empty list) to the callback together with the text and the timestamp.
 */
class MessageBatchInvoker(
    private val indicesOrSurrogate: List<Any?>?,
    private val callback: (suspend (String, List<Any?>, Long) -> Any?)?,
    private val suspendLambdaFamily: String?,
    private val timestamp: Long
) {
    suspend fun run() {
        // toList takes a snapshot, so later changes to the source list are not seen. A null list
        // becomes empty and a null text becomes "".
        val indices = indicesOrSurrogate?.toList() ?: emptyList()
        callback?.invoke(suspendLambdaFamily ?: "", indices, timestamp)
    }
}
