package unnamed

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import kotlin.Unit

// Fills in the main message id for the cached entity and hands the result on, if there is one.
internal suspend fun MessageCacheForwarder(
    store: ChatActionImpl,
    chatId: String,
    action: suspend (HxMessageCacheEntity, Any?) -> Unit,
    cacheEntity: HxMessageCacheEntity,
    localMessage: Any?
) {
    // A null result returns early, so the action never runs for this entity.
    val pending = store.fillMsgMainIdForSinglePublicOutput(chatId, cacheEntity) ?: return
    // Hands on the entity returned by the fill step rather than cacheEntity itself.
    action(pending, localMessage)
}
