/*
 * Small suspend helpers that hand message batches and batch results to caller-supplied callbacks.
 */
package unnamed

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity as ChatHistoryMessageBody
import com.valrera.petpal.core.entity.message.HxChatType
import unnamed.ChatActionImpl as MsgMainIdTool
import kotlin.Unit

suspend fun emitFilledBatch(
    callback: suspend (List<ChatHistoryMessageBody>) -> Unit,
    msgMainIdTool: MsgMainIdTool,
    conversationId: String,
    rawList: List<ChatHistoryMessageBody>
) {
    // The conversation id is passed with an empty string and HxChatType.UNKNOWN, and only the
    // returned list reaches the callback.
    val filledList = msgMainIdTool.fillMsgMainIdForBatch(
        conversationId,
        "",
        HxChatType.UNKNOWN,
        rawList
    )
    callback.invoke(filledList)
}

suspend fun emitBatchResult(
    callback: (suspend (String, String, Map<String, Any?>, String) -> Unit)?,
    conversationId: String,
    batchNonce: String,
    result: Map<String, Any?>,
    reason: String
) {
    // A null callback makes this a no-op.
    callback?.invoke(conversationId, batchNonce, result, reason)
}
