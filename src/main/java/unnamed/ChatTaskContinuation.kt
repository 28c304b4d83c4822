/*
 * Helpers for chat and log-upload tasks: loading recent conversation messages into cache entities,
 * calling an optional text callback, sending an existing message and suspending until its result,
 * waiting out a delayed log-upload request before rescheduling or enqueueing it, and streaming one
 * user's basic info. In sendExistingMessage, one AtomicBoolean is shared by the cancellation
 * handler, the status callback and the catch block. Only the code path that flips that flag first
 * may resume the continuation.
 */
package unnamed

import com.valrera.petpal.core.entity.config.ActiveLogUploadPendingRequestEntity
import com.valrera.petpal.core.entity.error.MSG_SEND_EXCEPTION
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.service.LogUploadService
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit

class ChatTaskContinuation {
    private suspend fun loadConversationMessages(
        chatHelper: HxChatHelper,
        conversation: EMConversation,
        count: Int,
        chatType: HxChatType,
        targetUserId: String
    ): List<PetMessageEntity> {
        // Loads up to count messages with no starting message id, and marks each mapped entity as
        // uploaded = true.
        val result = conversation.loadMoreMsgFromDB(null, count)
            .map { it.toCacheEntity(uploaded = true) }
        // Only group chats have their senders rewritten, in place on the mapped list, after
        // conversion.
        if (chatType == HxChatType.GroupChat) {
            chatHelper.replaceAdminSenderWithOwner(targetUserId, result)
        }
        return result
    }

    private suspend fun invokeTextCallback(
        callback: (suspend (String, String, String) -> Unit)?,
        first: String?,
        second: String?,
        third: String?
    ) {
        // Null arguments become empty strings, so the callback always receives three non-null
        // values; a null callback makes this a no-op.
        callback?.invoke(first.orEmpty(), second.orEmpty(), third.orEmpty())
    }

    private suspend fun sendExistingMessage(
        resumed: AtomicBoolean,
        message: EMMessage,
        successLog: String
    ): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        continuation.invokeOnCancellation { resumed.set(true) }
        try {
            // The status callback resumes the continuation once the SDK reports the send result
            message.setMessageStatusCallback(SendMessageStatusCallback(resumed, continuation, successLog, message))
            logSendPrepare(message, "sendExistingMessage")
            EMClient.getInstance().chatManager().sendMessage(message)
            // This logs when sendMessage returns; the actual send result arrives later through the
            // status callback.
            logSendSuccess(message, "sendExistingMessage")
        } catch (throwable: Throwable) {
            logSendError("sendExistingMessage", message, throwable)
            // The exception path resumes with MSG_SEND_EXCEPTION only if no other path has claimed
            // the flag first.
            if (resumed.compareAndSet(false, true) && continuation.isActive) {
                continuation.resume(MSG_SEND_EXCEPTION)
            }
        }
    }

    private suspend fun delayActiveUpload(
        service: LogUploadService,
        request: ActiveLogUploadPendingRequestEntity,
        delayJobKey: String,
        scope: CoroutineScope
    ) {
        try {
            service.delayUntil(request.dueTimeMs)
            val applicationContext = service.applicationContext
            val key = request.key
            // The request is re-read under the store lock because it may have been removed or
            // changed during the wait; a missing key ends the task without uploading.
            val latestRequest = synchronized(ActiveLogUploadDelayStore) {
                ActiveLogUploadDelayStore.loadPendingRequests(applicationContext)[key]
            }
            if (latestRequest == null) {
                return
            }
            // If the due time moved later, a new delay job is started instead. For example, a due
            // time of 1000 updated to 5000, checked at 1200, reschedules.
            if (System.currentTimeMillis() < latestRequest.dueTimeMs) {
                service.startActiveDelayJob(latestRequest)
                return
            }
            service.enqueueCollectReadyActiveRequest(latestRequest)
        } finally {
            // The two-argument remove drops the entry only if it still maps to this coroutine's
            // Job, so a different job registered under the same key stays.
            @Suppress("UNCHECKED_CAST")
            (service.activeUploadDelayJobs as MutableMap<String, Job?>)
                .remove(delayJobKey, scope.coroutineContext[Job])
        }
    }

    private suspend fun collectTaskState(
        downChatAgentRepository: DownChatAgentRepository,
        userId: String,
        collector: FlowCollector<UserBasicInfo>
    ) {
        // The first value is fetched directly; cached updates follow.
        collector.emit(downChatAgentRepository.obtainUserBasicInfo(userId))
        // Keep emitting the cached info of this user as it changes
        collector.emitAll(
            downChatAgentRepository.localCache.userInfoMap
                .map { downChatAgentRepository.toUserBasicInfoMap(it) }
                .map { it[userId] }
                .filterNotNull()
                .distinctUntilChanged()
        )
    }
}
