/*
 * Refreshes one conversation's displayed messages from database rows within a guarded display
 * stream. It reads the current in-memory display window, lets DisplayStreamingSnapshotMerger
 * decide from publishMode whether to merge it with the rows, and publishes the result with the
 * request's reason. If a newer run has taken over the key, the guard throws and nothing is
 * published.
 */
package com.valrera.petpal.core.domain.message.display

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.DisplayRefreshRequestEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageDisplayPublishModeEntity

internal suspend fun ChatMessageDisplayCoordinator.refreshDbMessages(
    ownerUserId: String,
    conversationId: String,
    chatType: HxChatType,
    publishMode: MessageDisplayPublishModeEntity,
    streamGuard: ChatDisplayStreamTaskRegistry.StreamGuard,
    dbMessages: List<HxMessageCacheEntity>,
    request: DisplayRefreshRequestEntity,
) {
    // Checked before reading the snapshot so a stale run does no further work; checked again
    // before publishing.
    streamGuard.ensureCurrent()
    val snapshot = chatDataMemoryRepository.obtainMessageDisplayWindowSnapshot(
        ownerUserId,
        conversationId,
        chatType,
    )
    // 按发布模式决定是否与当前内存展示窗口合并
    val mergedMessages = DisplayStreamingSnapshotMerger.mergeIfSnapshot(publishMode, snapshot, dbMessages) { message ->
        resolveStableDisplayKeyForMerge(ownerUserId, message)
    }
    streamGuard.ensureCurrent()
    // The same publishMode that chose the merge is passed to the store, so both steps act on one
    // mode.
    publishDbMessagesToDisplayStore(
        ownerUserId,
        conversationId,
        chatType,
        mergedMessages,
        request.reason,
        publishMode,
    )
}
