/*
 * Converts forwarded messages plus sender and summary fields into a merge-forward detail entity,
 * saves it through the owner's disk store on the IO dispatcher and returns the saved value.
 */
package unnamed

import com.valrera.petpal.core.entity.map2.toMergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MergeForwardLoader(
    private val owner: MergeForwardRepositoryImpl,
    private val messages: List<Any?>,
    private val sessionId: String,
    private val senderId: String,
    private val senderName: String,
    private val senderAvatar: String,
    private val title: String,
    private val time: String,
    private val summary: String,
) {
    suspend fun load(): MergeForwardDetailEntity? {
        val diskStore = owner.diskStore
        val entity = messages.toMergeForwardDetailEntity(
            sessionId = sessionId,
            senderId = senderId,
            senderName = senderName,
            senderAvatar = senderAvatar,
            title = title,
            time = time,
            summary = summary,
        )
        val saved = withContext(Dispatchers.IO) {
            diskStore.save(entity)
        } ?: return null
        diskStore.clearExpired()
        return saved
    }
}
