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
    private val continuation: CancellableContinuation<*>,
    private val mode: Int
) : EMCallBack {

    /**
     * Always uses mode 2, the EMMessage forwarding path (ChatMessageUtils.sendMessageAwait). The log tag names the
     * forwarding stage in the send logs; the created message's id is the sent message's own id, as the caller's
     * exception path reports it.
     */
    constructor(message: EMMessage, continuation: CancellableContinuation<ResultEntity>, forwardLogTag: String) :
        this(message, forwardLogTag, continuation, 2)

    @Suppress("UNCHECKED_CAST")
    private fun resumeWith(value: Any?) {
        (continuation as CancellableContinuation<Any?>).resume(value)
    }

    companion object {
        /**
         * The Pair a mode-1 callback received, stored before resuming (the other version kept it in an AppSession
         * object, which this tree does not have; nothing here reads it).
         */
        @JvmStatic
        @Volatile
        var pendingPair: Pair<*, *>? = null
    }

    override fun onSuccess() {
        when (mode) {
            0 -> {
                val cache = message as HxMessageCacheEntity
                val conv = cache.conversationId
                // The recall is skipped for a blank conversation id, but the result is still true.
                if (conv.isBlank().not()) {
                    HxMessageCacheWriter.recallMessage(
                        conversationId = conv,
                        messageId = forwardMessageId,
                        entity = cache
                    )
                }
                resumeWith(true)
            }
            1 -> {
                // The Pair is stored before resuming, so code resumed by this continuation can
                // read it.
                pendingPair = message as Pair<*, *>
                resumeWith(ResultEntity(isSuccess = true, code = 0, data = forwardMessageId))
            }
            else -> {
                val emMsg = message as EMMessage
                val entityMsg = emMsg.msgId
                val extra = HashMap<String, Any>()
                // The extras map (read by the forward screen and SendMessageResultMap2 as
                // mapData["forwardCreatedMessageId"]) is attached only when the id is not blank; otherwise
                // mapData stays null.
                entityMsg?.takeIf { it.isBlank().not() }?.let {
                    extra["forwardCreatedMessageId"] = it
                }
                AliPlayerHelper.logSendComplete(emMsg, forwardMessageId)
                val result = ResultEntity(
                    isSuccess = true,
                    code = 0,
                    data = entityMsg ?: "",
                    mapData = extra.takeIf { it.isNotEmpty() }
                )
                resumeWith(result)
            }
        }
    }

    override fun onError(code: Int, error: String?) {
        when (mode) {
            0 -> {
                resumeWith(false)
            }
            1 -> {
                // The SDK code's (developer, user) texts, as the other Hyphenate callbacks look them up.
                val pair = ErrorMessageMapper.mapErrorCode(code)
                // Both parts fall back to the SDK error text when describeError gives no pair or
                // null entries.
                val msg = pair?.first ?: error
                val title = pair?.second ?: error
                resumeWith(ResultEntity(false, msg, title, code))
            }
            else -> {
                val emMsg = message as EMMessage
                val emMsgId = emMsg.msgId
                val extra = HashMap<String, Any>()
                emMsgId?.takeIf { it.isBlank().not() }?.let {
                    extra["forwardCreatedMessageId"] = it
                }
                // A failed ResultEntity from the SDK's code and text, the way ChatCallbackResumer /
                // ChatActionImpl's Hyphenate callbacks build one (errorDevMessage = the SDK text, code = the SDK
                // code); the forward screen's fallback text when the SDK gives none.
                val result = ResultEntity(
                    isSuccess = false,
                    errorDevMessage = error ?: "消息转发失败，请稍后重试",
                    errorUserMessage = null,
                    code = code,
                    mapData = extra.takeIf { it.isNotEmpty() }
                )
                resumeWith(result)
            }
        }
    }

    override fun onProgress(progress: Int, status: String?) {
        // Progress updates are ignored in every mode.
    }
}
