package unnamed

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The mode sets the type of message: 0 expects HxMessageCacheEntity, 1 a Pair, any other an
 * EMMessage. A mismatch throws ClassCastException inside the callback.
 */
class HxMessageSendCallback(
    private val message: Any,
    private val forwardMessageId: String,
    private val continuation: CancellableContinuation<Any>,
    private val mode: Int
) : EMCallBack {

    /**
     * Always uses mode 2, the EMMessage forwarding path.
     */
    constructor(message: EMMessage, continuation: CancellableContinuation<Any>, forwardMessageId: String) :
        this(message, forwardMessageId, continuation, 2)

    override fun onSuccess() {
        when (mode) {
            0 -> {
                val cache = message as HxMessageCacheEntity
                val conv = cache.conversationId
                // The recall is skipped for a blank conversation id, but the result is still true.
                if (conv.isBlank().not()) {
                    HxMessageHelper.recallMessage(
                        convId = conv,
                        msgId = forwardMessageId,
                        message = cache
                    )
                }
                continuation.resume(true)
            }
            1 -> {
                // The Pair is stored before resuming, so code resumed by this continuation can
                // read it.
                AppSession.pendingPair = message as Pair<*, *>
                continuation.resume(ResultEntity(true, code = 0, message = forwardMessageId))
            }
            else -> {
                val emMsg = message as EMMessage
                val entityMsg = emMsg.msgId
                val extra = HashMap<String, Any?>()
                // The extras map is attached only when forwardMessageId is not blank; otherwise
                // exception stays null.
                forwardMessageId.takeIf { it.isBlank().not() }?.let {
                    extra["forwardCreatedMessageId"] = it
                }
                val result = ResultEntity<Any>(
                    success = true,
                    code = 0,
                    message = entityMsg,
                    exception = extra.takeIf { it.isNotEmpty() }
                )
                continuation.resume(result)
            }
        }
    }

    override fun onError(code: Int, error: String?) {
        when (mode) {
            0 -> {
                continuation.resume(false)
            }
            1 -> {
                val pair = AbstractDataHolder.describeError(code)
                // Both parts fall back to the SDK error text when describeError gives no pair or
                // null entries.
                val msg = pair?.first as String? ?: error
                val title = pair?.second as String? ?: error
                continuation.resume(ResultEntity(false, msg, title, code))
            }
            else -> {
                val emMsg = message as EMMessage
                val emMsgId = emMsg.msgId
                val extra = HashMap<String, Any?>()
                forwardMessageId.takeIf { it.isBlank().not() }?.let {
                    extra["forwardCreatedMessageId"] = it
                }
                val result = AbstractDataHolder.errorResult<Any?>(
                    code = code,
                    message = error ?: "消息转发失败，请稍后重试"
                ).copy(exception = extra.takeIf { it.isNotEmpty() })
                continuation.resume(result)
            }
        }
    }

    override fun onProgress(progress: Int, status: String?) {
        // Progress updates are ignored in every mode.
    }
}
