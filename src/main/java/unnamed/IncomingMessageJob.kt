/*
 * Turns a batch of Hyphenate SDK listener items into cache entities and passes them, with the same
 * switchIndex, to MessageDispatchAction on the main dispatcher. Index 4 reads the batch as recall
 * records. Every other index reads it as messages, and indices outside 0..3 also log each message
 * and record group messages for the signed-in user.
 */
package unnamed

import android.util.Log
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxRecallMessageInfoEntity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMRecallMessageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    internal class IncomingMessageJob(
        private val switchIndex: Int,
        private val messages: List<*>,
        private val handler: MessageHandler2
) {

    /**
     * Conversion runs on the caller's context, and only the hand-off switches to Main. A failed
     * cast on a mismatched item is not caught, so it escapes before anything is dispatched.
     */
    private suspend fun run() {
        val EntityList = when (switchIndex) {
            4 -> {
                //撤回消息
                messages.map { item ->
                    val info = item as EMRecallMessageInfo
                    // Missing recall fields become empty strings, so every field of each entity is
                    // non-null.
                    HxRecallMessageInfoEntity(
                        from = info.recallBy ?: "",
                        hxMessageId = info.recallMessageId ?: "",
                        conversationId = info.conversationId ?: "",
                        ext = info.ext ?: ""
                    )
                }
            }
            else -> {
                //一般消息；序号 0..3 以外时输出详细日志并记录群聊消息
                val trackReceived = switchIndex !in 0..3
                // Index 4 is handled above, so tracking applies only to negative indices and 5 or
                // higher. For example, index 5 logs and records, while index 2 does neither.
                if (trackReceived) {
                    val total = messages.size
                    messages.forEachIndexed { idx, m ->
                        val segments = MessageDescriber.describeMessage(m as EMMessage).chunked(1200)
                        // A 3000-character description splits into parts of 1200, 1200 and 600
                        // characters, logged as segments 1 to 3 under the same batch position.
                        segments.forEachIndexed { i, part ->
                            Log.d(
                                "EMMessageListenerImpl",
                                "dev0712 #收到【环信消息】批次序号: ${idx + 1}/$total，详情分段: ${i + 1}\n$part"
                            )
                        }
                    }
                }
                //转换为缓存实体
                val EntityList = messages.map {
                    MessageConverter.toCacheEntity(
                        it as EMMessage, true,
                    )
                }
                //记录当前用户收到的群聊消息
                if (trackReceived) {
                    val currentUser = EMClient.getInstance().currentUser
                    // Group messages are recorded only when a current user exists and is not
                    // blank, and each message also needs a non-blank conversation id.
                    if (currentUser != null && currentUser.isNotBlank()) {
                        EntityList.filter { it.chatType == HxChatType.GroupChat }.forEach { entity ->
                            val conversationId = entity.conversationId
                            if (conversationId.isNotBlank()) {
                                GroupMembershipAnomalyLogger.recordGroupMessage(
                                    currentUser,
                                    conversationId,
                                    entity.hxMessageId,
                                    entity.from,
                                    entity.timestamp
                                )
                            }
                        }
                    }
                }
                //返回出去
                EntityList
            }
        }
        //交给handler
        withContext(Dispatchers.Main) {
            MessageDispatchAction(handler, EntityList, switchIndex = switchIndex).invoke()
        }
    }

    /**
     * Lets callers start the job as job().
     */
    suspend operator fun invoke() = run()
}
