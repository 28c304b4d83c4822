/*
 * Loads a chat's first history page local-first and builds the offline-read metadata (sync state,
 * last sync time and source) that goes with each reading stage. loadFirstPageOfflineFirst checks
 * its input and reads the page through the display coordinator, showing each streamed snapshot as
 * it arrives. It then shows the final page, builds its metadata with buildLocalReadMeta and
 * publishes that metadata to _historyOfflineReadMeta. The other builders derive metadata for a
 * read from the memory window and for the state just before a fetch. They also wrap local results
 * and combine a background alignment summary with the local metadata, using a fallback source and
 * a separate failure branch.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.OfflineReadMetaEntity
import com.valrera.petpal.core.entity.message.OfflineReadResultEntity
import com.valrera.petpal.core.entity.message.OfflineReadSourceEntity
import com.valrera.petpal.core.entity.message.OfflineSyncStateEntity
import dagger.hilt.android.qualifiers.ApplicationContext

/** 负责首屏本地/远程读取状态元数据的构建。 */
open class Chat28HistFirstPageMetaViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    myAccountRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat26HistMsgSyncViewModel(
    configNet,
    messageNet,
    userNet,
    myAccountRepository,
    ossAction,
    chatAction,
    userInfoRepository,
    groupBasicInfoRepository,
    msgDisplayResolver,
    chatDataMemoryRepository,
    chatMessageDisplayCoordinator,
    context
) {

    /** 构建本地优先阶段的离线状态元数据。 */
    suspend fun buildLocalReadMeta(
        hxId: String,
        chatType: HxChatType,
        localMessages: List<HxMessageCacheEntity>
    ): OfflineReadMetaEntity {
        // Continuity may be null; lastSyncTime then falls back to 0L, so a conversation with no
        // recorded continuity reports no sync time.
        val continuity = chatAction.obtainChatHistoryContinuity(hxId, chatType)
        // The state is always OFFLINE here because no server data is consulted, and the source
        // depends only on whether the local list is empty.
        val source = if (localMessages.isEmpty()) {
            OfflineReadSourceEntity.EMPTY_LOCAL
        } else {
            OfflineReadSourceEntity.DISK
        }
        return OfflineReadMetaEntity(
            syncState = OfflineSyncStateEntity.OFFLINE,
            lastSyncTime = continuity?.updateTime ?: 0L,
            source = source
        )
    }

    /** 构建内存读取状态。 */
    fun buildMemoryReadMeta(
        lastSyncTime: Long,
        isLoadingInitialData: Boolean
    ): OfflineReadMetaEntity {
        // Only isLoadingInitialData picks the state, while source is always MEMORY and the time
        // passes through; for example (5000, true) gives REFRESHING/5000/MEMORY.
        return OfflineReadMetaEntity(
            syncState = if (isLoadingInitialData) {
                OfflineSyncStateEntity.REFRESHING
            } else {
                OfflineSyncStateEntity.OFFLINE
            },
            lastSyncTime = lastSyncTime,
            source = OfflineReadSourceEntity.MEMORY
        )
    }

    /**
     * 根据读取入口语义标注启动拉取前的离线读取状态。
     */
    fun buildImmediateReadMeta(
        localMeta: OfflineReadMetaEntity,
        isLoadingInitialData: Boolean
    ): OfflineReadMetaEntity {
        // Only syncState is replaced and the local time and source are kept by copy, so a DISK
        // meta at 5000 becomes REFRESHING/5000/DISK while initial data loads.
        return if (isLoadingInitialData) {
            localMeta.copy(syncState = OfflineSyncStateEntity.REFRESHING)
        } else {
            localMeta
        }
    }

    /** 根据本地消息结果包装本地首屏读取结论。 */
    fun buildLocalOfflineReadResult(
        localMessages: List<HxMessageCacheEntity>,
        localMeta: OfflineReadMetaEntity
    ): OfflineReadResultEntity<List<HxMessageCacheEntity>?> {
        // This uses the same emptiness test as buildLocalReadMeta, so a meta built from the same
        // list pairs DISK with SuccessFromDisk and EMPTY_LOCAL with EmptyLocal.
        return if (localMessages.isNotEmpty()) {
            OfflineReadResultEntity.SuccessFromDisk(localMessages, localMeta)
        } else {
            OfflineReadResultEntity.EmptyLocal(localMeta)
        }
    }

    /**
     * Derive the display source for local-first messages.
     */
    private fun buildFallbackLocalSource(
        hasDisplayedHistory: Boolean,
        immediateLocalReadMeta: OfflineReadMetaEntity
    ): OfflineReadSourceEntity {
        // History counts as present if the caller says it was displayed or the inherited
        // historyMessages list is non-empty; without either, the source is EMPTY_LOCAL whatever
        // the local meta says.
        val hasHistory = hasDisplayedHistory || historyMessages.isNotEmpty()
        if (!hasHistory) {
            return OfflineReadSourceEntity.EMPTY_LOCAL
        }
        // When history is present, an EMPTY_LOCAL or null local source is raised to DISK and any
        // other source, such as MEMORY, is kept; for example EMPTY_LOCAL with history on screen
        // gives DISK.
        return when (immediateLocalReadMeta.source) {
            OfflineReadSourceEntity.EMPTY_LOCAL,
            null -> OfflineReadSourceEntity.DISK
            else -> immediateLocalReadMeta.source
        }
    }

    fun logBackgroundSyncResult(
        conversationId: String,
        chatType: HxChatType,
        hasDisplayedHistory: Boolean,
        historyAlign: Chat10HistMsgBaseViewModel.HistoryAlignSummary,
        offlineReadMeta: OfflineReadMetaEntity
    ) {
    }

    private fun buildFailedSyncMeta(
        historyAlign: Chat10HistMsgBaseViewModel.HistoryAlignSummary,
        immediateLocalReadMeta: OfflineReadMetaEntity,
        fallbackSource: OfflineReadSourceEntity
    ): OfflineReadMetaEntity {
        // The error is recoverable whenever something can still be shown, either because remote
        // data arrived or because the fallback has local history; only when neither holds does the
        // source stay EMPTY_LOCAL.
        val errorSource = when {
            historyAlign.hasRemoteData -> OfflineReadSourceEntity.ERROR_RECOVERABLE
            fallbackSource != OfflineReadSourceEntity.EMPTY_LOCAL -> {
                OfflineReadSourceEntity.ERROR_RECOVERABLE
            }
            else -> OfflineReadSourceEntity.EMPTY_LOCAL
        }
        // The state is always FAILED; the time is stamped with now if remote data arrived despite
        // the failure, and otherwise the local time is kept.
        return OfflineReadMetaEntity(
            syncState = OfflineSyncStateEntity.FAILED,
            lastSyncTime = if (historyAlign.hasRemoteData) {
                System.currentTimeMillis()
            } else {
                immediateLocalReadMeta.lastSyncTime
            },
            source = errorSource
        )
    }

    fun buildBackgroundSyncMeta(
        historyAlign: Chat10HistMsgBaseViewModel.HistoryAlignSummary,
        hasDisplayedHistory: Boolean,
        immediateLocalReadMeta: OfflineReadMetaEntity
    ): OfflineReadMetaEntity {
        // The fallback is computed first because both the failed branch and the plain offline
        // branch depend on it.
        val fallbackSource = buildFallbackLocalSource(hasDisplayedHistory, immediateLocalReadMeta)
        // Failure is checked before hasRemoteData, so a failed alignment that still fetched data
        // yields FAILED with ERROR_RECOVERABLE, not SYNCED.
        if (historyAlign.failed) {
            return buildFailedSyncMeta(historyAlign, immediateLocalReadMeta, fallbackSource)
        }
        if (historyAlign.hasRemoteData) {
            return OfflineReadMetaEntity(
                syncState = OfflineSyncStateEntity.SYNCED,
                lastSyncTime = System.currentTimeMillis(),
                source = OfflineReadSourceEntity.REMOTE
            )
        }
        // When there is no failure and no remote data, the state stays OFFLINE with the local time
        // and the fallback source, for example DISK when history is already on screen.
        return OfflineReadMetaEntity(
            syncState = OfflineSyncStateEntity.OFFLINE,
            lastSyncTime = immediateLocalReadMeta.lastSyncTime,
            source = fallbackSource
        )
    }

    fun emitLocalFirstPageReadState(
        conversationId: String,
        chatType: HxChatType,
        localMessages: List<HxMessageCacheEntity>,
        localMeta: OfflineReadMetaEntity,
        forwardPassThrough: Boolean
    ) {
        // This only publishes the meta; the messages themselves are displayed by the caller.
        _historyOfflineReadMeta.value = localMeta
    }

    /** 以内存消息列表发出首屏历史展示。 */
    suspend fun emitMemoryFirstPageState(
        conversationId: String,
        chatType: HxChatType,
        memoryMessages: List<HxMessageCacheEntity>,
        memoryMeta: OfflineReadMetaEntity,
        forwardPassThrough: Boolean,
        pendingDetailOpenGuard: Boolean
    ) {
        // This only displays the memory list, with forwardPassThrough and pendingDetailOpenGuard
        // passed positionally to the inherited emitter.
        emitHistoryDisplayMessages(
            memoryMessages,
            conversationId,
            chatType,
            forwardPassThrough,
            pendingDetailOpenGuard
        )
    }

    /**
     * 首屏离线优先加载入口（聊天页打开时，Chat11InitActivity.init02MessageList）：
     * the coordinator reads the first page from the local DB (or keeps the memory window when logged
     * out) and each streamed snapshot is shown at once; the final page is shown and its offline read
     * meta published (buildLocalReadMeta / emitLocalFirstPageReadState).
     * isFuture is passed on as the forward pass-through of the first-page state.
     * checkSync / forceRefreshFromServer ask for the server alignment that follows the local page;
     * that alignment step (Chat26HistMsgSync / Chat32HistMsgAlign) has no body in this chain yet, so
     * they are accepted and not acted on here.
     */
    suspend fun loadFirstPageOfflineFirst(
        conversationId: String,
        chatType: HxChatType,
        checkSync: Boolean = true,
        pageSize: Int = chatAction.getChatPageSize(),
        isFuture: Boolean = true,
        forceRefreshFromServer: Boolean = false,
    ): List<HxMessageCacheEntity> {
        // A blank id or UNKNOWN type returns at once, before any read, display or meta
        // publication.
        if (conversationId.isBlank() || chatType == HxChatType.UNKNOWN) return emptyList()
        val ownerUserId = userRepository.obtainUserId()
        // The lambda runs for each streamed snapshot and shows it immediately, moved to the end;
        // the returned value is the final page, not the last snapshot.
        val localMessages = chatMessageDisplayCoordinator.loadFirstPageOfflineFirst(
            ownerUserId = ownerUserId,
            conversationId = conversationId,
            chatType = chatType,
            pageSize = pageSize,
        ) { snapshot ->
            emitHistoryDisplayMessages(
                newMessages = snapshot,
                conversationId = conversationId,
                chatType = chatType,
                moveToEnd = true,
                isProcess = false,
                from = "loadFirstPageOfflineFirst#snapshot",
            )
        }
        // The final page is emitted again after the snapshots, so the display ends on the complete
        // result even when no snapshot was streamed.
        emitHistoryDisplayMessages(
            newMessages = localMessages,
            conversationId = conversationId,
            chatType = chatType,
            moveToEnd = true,
            isProcess = false,
            from = "loadFirstPageOfflineFirst",
        )
        // The meta is built only after display, so the continuity lookup in buildLocalReadMeta
        // does not delay showing messages.
        val localMeta = buildLocalReadMeta(conversationId, chatType, localMessages)
        emitLocalFirstPageReadState(
            conversationId = conversationId,
            chatType = chatType,
            localMessages = localMessages,
            localMeta = localMeta,
            forwardPassThrough = isFuture,
        )
        // The caller receives exactly the list that was displayed, which is empty when nothing was
        // read locally.
        return localMessages
    }
}
