/*
 * Builds the first page of a conversation from database rows. The in-memory display window is
 * always merged with the rows here, with no check of publish mode, and the result is published as
 * a DB_SNAPSHOT under a fixed reason. After publishing, the window is read again and handed to
 * onSnapshot, so the callback sees the stored state rather than the merged list.
 */
package com.valrera.petpal.core.domain.message.display

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageDisplayPublishModeEntity

internal suspend fun ChatMessageDisplayCoordinator.loadFirstPageDbMessages(
    ownerUserId: String,
    conversationId: String,
    chatType: HxChatType,
    streamGuard: ChatDisplayStreamTaskRegistry.StreamGuard,
    dbMessages: List<HxMessageCacheEntity>,
    onSnapshot: suspend (List<HxMessageCacheEntity>) -> Unit,
) {
    streamGuard.ensureCurrent()
    val snapshot = chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
        ownerUserId,
        conversationId,
        chatType,
    )
    // Both inputs are matched by the stable display key that resolveStableDisplayKeyForMerge gives
    // for this owner.
    val mergedMessages = DisplayStreamingSnapshotMerger.merge(snapshot, dbMessages) { message ->
        resolveStableDisplayKeyForMerge(ownerUserId, message)
    }
    // The fixed reason string identifies this first-page batch among publishes to the store.
    publishDbMessagesToDisplayStore(
        ownerUserId,
        conversationId,
        chatType,
        mergedMessages,
        "loadFirstPageOfflineFirstBatch",
        MessageDisplayPublishModeEntity.DB_SNAPSHOT,
    )
    // 发布后重新读取展示窗口快照交给回调
    onSnapshot(
        chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
            ownerUserId,
            conversationId,
            chatType,
        ),
    )
}
