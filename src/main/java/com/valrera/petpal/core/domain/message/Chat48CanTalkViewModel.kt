/*
 * Extends Chat46FwdViewModel with send-permission state for private and group chats, plus network
 * wrappers for creating, cancelling and listing block entries. A private-chat permission check
 * first looks in a short-lived result cache, then joins any in-flight request for the same user,
 * and only otherwise starts a new request in viewModelScope. A successful answer updates the
 * exposed StateFlows and is cached. Group permission is pushed in by callers through
 * applyGroupChatPermissionUiState. One mutex guards both the in-flight map and the cache map, and
 * resetTalkPermissionState returns all four flows to their starting values.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.message.ChatPermissionResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberPermissionNetEntity
import com.valrera.petpal.core.entity.message.MessageBlackCreateNetEntity
import com.valrera.petpal.core.entity.message.MessageBlackListQueryNetEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppLogger

open class Chat48CanTalkViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    ossAction: IOssAction,
    chatAction: IChatAction,
    myAccountRepository: IMyAccountRepository,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    itemForwardRepository: IItemForwardRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @param:ApplicationContext context: Context
) : Chat46FwdViewModel(
    configNet, messageNet, userNet, ossAction, chatAction, myAccountRepository,
    userInfoRepository, groupBasicInfoRepository, itemForwardRepository, msgDisplayResolver,
    chatDataMemoryRepository, chatMessageDisplayCoordinator, context
) {
    override var TAG: String = "Chat48CanTalkViewModel"
    private val logMark = ""

    // 自身变量
    private val privateChatPermissionRequestMutex = Mutex()
    /**
     * Maps a target user id to its in-flight request. It is only touched under the mutex, and an
     * entry is removed on completion only if it still holds that same Deferred.
     */
    private val privateChatPermissionRequestMap = mutableMapOf<String, Deferred<PrivateChatPermissionRequestResult>>()
    /**
     * Successful results per user id, stamped with wall-clock time. Stale entries are dropped
     * lazily when read, not on a timer.
     */
    private val privateChatPermissionResultCacheMap = mutableMapOf<String, PrivateChatPermissionResultCache>()

    // 对外「私聊-是否可发消息权限」
    private val _canTalk4PrivateChat = MutableStateFlow<Boolean?>(null)
    /**
     * null means not yet known, either at start or after a reset. It only takes a value after a
     * successful response with non-null data.
     */
    val canTalk4PrivateChat: StateFlow<Boolean?> = _canTalk4PrivateChat
    private val _privateChatHintMessage = MutableStateFlow("")
    val privateChatHintMessage: StateFlow<String> = _privateChatHintMessage

    // 对外「群聊-是否可发消息权限」
    private val _canTalk4GroupChat = MutableStateFlow<Boolean?>(null)
    val canTalk4GroupChat: StateFlow<Boolean?> = _canTalk4GroupChat
    private val _groupChatHintMessage = MutableStateFlow("")
    val groupChatHintMessage: StateFlow<String> = _groupChatHintMessage

    //region 获取私聊-是否可发消息权限
    suspend fun canPrivateChatByGroupFromNet(targetUserId: String): ResultEntity {
        AppLogger.debug(TAG, "函数（requestCanPrivateChatFromNet），参数#targetUserId: $targetUserId")
        // The tag reaches tryCatchResult only when a new request is started; a cache hit or a
        // joined request ignores it.
        return requestPrivateChatPermissionFromNet(targetUserId, "requestCanPrivateChatFromNet")
    }

    /**
     * data is null for a blank target or whenever the network call yields none; result carries the
     * outcome.
     */
    data class PrivateChatPermissionRequestResult(val data: ChatPermissionResponseNetEntity?, val result: ResultEntity)

    class PrivateChatPermissionResultCache(val result: PrivateChatPermissionRequestResult, val updateTimeMs: Long) {
        /**
         * Inclusive bound: with maxAgeMs 1500, an entry stored at 10000 is fresh at 11500 and
         * stale at 11501. A clock that moves backwards gives a negative age, which counts as
         * fresh.
         */
        fun isFresh(nowMs: Long, maxAgeMs: Long): Boolean = nowMs - updateTimeMs <= maxAgeMs
    }

    private suspend fun requestPrivateChatPermissionFromNet(targetUserId: String, requestTag: String): ResultEntity {
        val requestResult = requestPrivateChatPermissionResult(targetUserId, requestTag)
        val (data, result) = requestResult
        // A failure or null data leaves the flows untouched, so the UI keeps its previous state.
        // Cache hits pass through here too and set the flows again.
        if (result.isSuccess == true && data != null) {
            _canTalk4PrivateChat.value = data.isUsable
            _privateChatHintMessage.value = data.errorMsg ?: ""
        }
        return result
    }

    private suspend fun requestPrivateChatPermissionResult(targetUserId: String, requestTag: String): PrivateChatPermissionRequestResult {
        // A blank id returns at once, without touching the cache, the map or the network, and this
        // failure is never cached.
        if (targetUserId.isBlank()) return PrivateChatPermissionRequestResult(null, ResultEntity(false, errorUserMessage = "目标用户为空"))
        obtainPrivateChatPermissionCache(targetUserId)?.let { return it }
        // 同一用户的并发请求共用一个进行中的请求
        val request = privateChatPermissionRequestMutex.withLock {
            val existing = privateChatPermissionRequestMap[targetUserId]
            // A Deferred that has finished but whose cleanup has not run yet is not reused; a new
            // request replaces it under the same key.
            if (existing != null && existing.isActive) existing else createPrivateChatPermissionRequest(targetUserId, targetUserId, requestTag)
        }
        // Every caller awaiting a shared request caches the same result, so the cache is simply
        // overwritten with equal data.
        return request.await().also { cachePrivateChatPermissionResult(targetUserId, it) }
    }

    private fun createPrivateChatPermissionRequest(requestKey: String, targetUserId: String, requestTag: String): Deferred<PrivateChatPermissionRequestResult> {
        // Started in viewModelScope rather than the caller's scope, so cancelling one waiting
        // caller cancels only its await, not the request shared with the other callers.
        val request = viewModelScope.async {
            val (data, result) = tryCatchResult(requestTag) { messageNet.requestQueryChatPermission(targetUserId) }
            PrivateChatPermissionRequestResult(data, result)
        }
        // Safe to write without locking here only because the sole caller invokes this inside
        // withLock.
        privateChatPermissionRequestMap[requestKey] = request
        // The completion handler cannot suspend and runs at once if the request has already
        // finished, so the removal is relaunched as a coroutine in order to take the mutex.
        request.invokeOnCompletion { clearPrivateChatPermissionRequest(requestKey, request) }
        return request
    }

    /**
     * Reads the cache and evicts expired entries under the same lock that guards writes.
     */
    private suspend fun obtainPrivateChatPermissionCache(requestKey: String): PrivateChatPermissionRequestResult? = privateChatPermissionRequestMutex.withLock {
        privateChatPermissionResultCacheMap[requestKey]?.let {
            if (it.isFresh(System.currentTimeMillis(), PRIVATE_CHAT_PERMISSION_CACHE_MS)) it.result
            else { privateChatPermissionResultCacheMap.remove(requestKey); null }
        }
    }

    private suspend fun cachePrivateChatPermissionResult(requestKey: String, requestResult: PrivateChatPermissionRequestResult) {
        // Failures are never cached, so the next call goes back to the network.
        if (requestResult.result.isSuccess != true) return
        privateChatPermissionRequestMutex.withLock {
            privateChatPermissionResultCacheMap[requestKey] = PrivateChatPermissionResultCache(requestResult, System.currentTimeMillis())
        }
    }

    private fun clearPrivateChatPermissionRequest(requestKey: String, request: Deferred<PrivateChatPermissionRequestResult>) {
        viewModelScope.launch {
            privateChatPermissionRequestMutex.withLock {
                // Without this check, a finished request's cleanup could remove a newer request
                // that has since been stored under the same key.
                if (privateChatPermissionRequestMap[requestKey] == request) privateChatPermissionRequestMap.remove(requestKey)
            }
        }
    }

    companion object {
        /**
         * Caching for 1500 ms collapses bursts of checks for the same user into one network call.
         */
        private const val PRIVATE_CHAT_PERMISSION_CACHE_MS = 1500L
    }
    //endregion

    fun applyGroupChatPermissionUiState(entity: ImGroupMemberPermissionNetEntity?) {
        AppLogger.debug(
            TAG,
            "$logMark 函数（applyGroupChatPermissionUiState），开始#更新【群聊页面态】，参数#canChatSend: ${entity?.isChatSend}，参数#hintMessage: ${entity?.hintMessage}，参数#role: ${entity?.role}"
        )
        // A null entity is only logged; the group flows keep their previous values.
        if (entity != null) {
            _canTalk4GroupChat.value = entity.isChatSend
            _groupChatHintMessage.value = entity.hintMessage ?: ""
        }
    }

    suspend fun requestCreateBlackFromNet(bizType: String, bizId: String): MessageBlackCreateNetEntity? {
        AppLogger.debug(TAG, "函数（requestCreateBlackFromNet），参数#bizType: $bizType，参数#bizId: $bizId")
        // This and the two block-list wrappers below change no flows, cache or map; they only log
        // the call and forward it through tryCatchError.
        return tryCatchError("requestCreateBlackFromNet") { messageNet.requestCreateBlack(bizType, bizId) }
    }

    suspend fun requestCancelBlackFromNet(bizType: String, bizId: String): Boolean? {
        AppLogger.debug(TAG, "函数（requestCancelBlackFromNet），参数#bizType: $bizType，参数#bizId: $bizId")
        return tryCatchError("requestCancelBlackFromNet") { messageNet.requestCancelBlack(bizType, bizId) }
    }

    suspend fun requestQueryBlackListFromNet(bizType: String, lastId: String?, limit: Int?): List<MessageBlackListQueryNetEntity>? {
        AppLogger.debug(TAG, "函数（requestQueryBlackListFromNet），参数#bizType: $bizType，参数#lastId: $lastId，参数#limit: $limit")
        // A null lastId is sent as an empty string, while limit is passed on unchanged, even when
        // null.
        return tryCatchError("requestQueryBlackListFromNet") { messageNet.requestQueryBlackList(bizType, lastId.orEmpty(), limit) }
    }

    /**
     * Clears only the flows. The cache and in-flight map are kept, so a check within 1500 ms still
     * returns the cached result and sets the private flows again.
     */
    fun resetTalkPermissionState() {
        _canTalk4PrivateChat.value = null
        _privateChatHintMessage.value = ""
        _canTalk4GroupChat.value = null
        _groupChatHintMessage.value = ""
    }
}
