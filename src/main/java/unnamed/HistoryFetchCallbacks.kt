package unnamed

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMMessage
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_FETCH_HISTORY_EXCEPTION
import com.valrera.petpal.core.entity.message.HistoryMessagesServerFetchResponseCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Server history page of HuanxinSdkManager.fetchHistoryMessages: resumes with the fetched messages as cache entities
 * and the next cursor, or with MSG_FETCH_HISTORY_EXCEPTION carrying the SDK's error.
 */
class PagedHistoryCallback(
    private val searchUp: Boolean,
    private val conversationId: String,
    private val chatType: HxChatType,
    private val continuation: CancellableContinuation<HistoryMessagesServerFetchResponseCacheEntity>,
) : EMValueCallBack<EMCursorResult<EMMessage>> {

    override fun onSuccess(value: EMCursorResult<EMMessage>?) {
        resumeHistory(continuation, value)
    }

    override fun onError(error: Int, errorMsg: String?) {
        resumeHistoryError(continuation, error, errorMsg)
    }
}

/**
 * Server history of a time range (HuanxinSdkManager.fetchHistoryMessagesInRange); the fetch parameters are set on the
 * callback before the request, and it resumes like PagedHistoryCallback.
 */
class RangeHistoryCallback : EMValueCallBack<EMCursorResult<EMMessage>> {
    var chatType: HxChatType = HxChatType.UNKNOWN
    var conversationId: String = ""
    var cursor: String = ""
    var continuation: CancellableContinuation<HistoryMessagesServerFetchResponseCacheEntity>? = null

    override fun onSuccess(value: EMCursorResult<EMMessage>?) {
        continuation?.let { resumeHistory(it, value) }
    }

    override fun onError(error: Int, errorMsg: String?) {
        continuation?.let { resumeHistoryError(it, error, errorMsg) }
    }
}

private fun resumeHistory(
    continuation: CancellableContinuation<HistoryMessagesServerFetchResponseCacheEntity>,
    value: EMCursorResult<EMMessage>?,
) {
    if (!continuation.isActive) return
    val messages = value?.data.orEmpty().map { HxMessageConverter.toCacheEntity(it, true) }
    continuation.resume(HistoryMessagesServerFetchResponseCacheEntity(ResultEntity(true, code = 0), messages, value?.cursor))
}

private fun resumeHistoryError(
    continuation: CancellableContinuation<HistoryMessagesServerFetchResponseCacheEntity>,
    error: Int,
    errorMsg: String?,
) {
    if (!continuation.isActive) return
    continuation.resume(
        HistoryMessagesServerFetchResponseCacheEntity(
            MSG_FETCH_HISTORY_EXCEPTION.copy(errorDevMessage = "code=$error, ${errorMsg.orEmpty()}", code = error)
        )
    )
}

/**
 * The messages of a combined (merge-forwarded) record, downloaded by the SDK, as cache entities; empty on failure.
 * The SDK parses one level: a nested combined record stays one combined message whether or not includeNested is set.
 */
class CombineParseCallback(
    private val continuation: CancellableContinuation<List<com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity>>,
    private val includeNested: Boolean,
) : EMValueCallBack<List<EMMessage>> {

    override fun onSuccess(value: List<EMMessage>?) {
        if (continuation.isActive) continuation.resume(value.orEmpty().map { HxMessageConverter.toCacheEntity(it, true) })
    }

    override fun onError(error: Int, errorMsg: String?) {
        if (continuation.isActive) continuation.resume(emptyList())
    }
}
