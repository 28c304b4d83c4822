/*
 * Implements the chat action interface on top of the instant-messaging SDK client. Most calls
 * either delegate to the HuanxinSdkManager and HxMessageCacheWriter singletons or read EMClient
 * directly after checking HuanxinSdkManager.sdkInitialized. Listener registration is keyed and
 * goes through ConnectionRegistry, where each kind keeps two maps: listeners already handed to the
 * SDK, and pending ones kept until initialization. Outgoing messages pass a content risk check
 * before the SDK sends them, and the send, forward, resend and create paths then bind the
 * resulting message id to a msgMainId in the local map repository. Message lists from listener
 * wrappers, local history reads and server history fetches first go through a msgMainId fill that
 * drops any message still lacking one.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.domain.message.IChatHistoryContinuityRepository
import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.domain.message.IMessageRiskNet
import com.valrera.petpal.core.domain.message.IMessageViewTypeRegister
import com.valrera.petpal.core.domain.message.IMsgMainIdLocalMapRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_CALL_NOT_INITIALIZED
import com.valrera.petpal.core.entity.error.MSG_SEND_REQUEST_FAILED
import com.valrera.petpal.core.entity.error.MSG_SEND_SENSITIVE_CONTENT
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.VoiceTextStatus
import com.valrera.petpal.core.entity.map2.toHxGroupChatInfoCacheEntity
import com.valrera.petpal.core.entity.map2.tryCatchResultEntity
import com.valrera.petpal.core.entity.message.ChatHistoryContinuityEntity
import com.valrera.petpal.core.entity.message.EMMessageNotificationCacheEntity
import com.valrera.petpal.core.entity.message.GroupReadReceiptLocalPropertyEntity
import com.valrera.petpal.core.entity.message.GroupReadReceiptLocalPropertyUtil
import com.valrera.petpal.core.entity.message.HistoryMessagesServerFetchResponseCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxContactListenerHandle
import com.valrera.petpal.core.entity.message.HxContactNetEntity
import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.HxPushType
import com.valrera.petpal.core.entity.message.MessageRiskCheckResponseEntity
import com.valrera.petpal.core.entity.message.MsgMainIdBindContextEntity
import com.valrera.petpal.core.entity.message.MsgMainIdMapResultEntity
import com.valrera.petpal.core.entity.message.SendMessageResultEntity
import com.valrera.petpal.core.entity.notification.HuanxinPushNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxSilentModeCacheEntity
import com.valrera.petpal.core.entity.message.HxMessageListResult
import com.valrera.petpal.core.entity.message.MsgMainIdMapWriteState
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMGroupChangeListener
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMucSharedFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.Unit

/**
 * The six repository and network collaborators are the only per-instance state besides the two
 * paging values. All SDK, login and listener state lives in the HuanxinSdkManager and
 * ConnectionRegistry singletons, so any two instances of this class share it.
 */
class ChatActionImpl(
    private val chatHistoryContinuityRepository: IChatHistoryContinuityRepository,
    private val messageViewTypeRegister: IMessageViewTypeRegister,
    val messageNet: IMessageNet,
    private val messageRiskNet: IMessageRiskNet,
    private val userInfoRepository: IUserInfoRepository,
    private val msgMainIdLocalMapRepository: IMsgMainIdLocalMapRepository,
) : IChatAction {

    /**
     * Page size for chat history paging, read back only through getChatPageSize. The setter stores
     * any value, zero or negative included, without checks.
     */
    private var chatPageSizeValue: Int = 50
    /**
     * Upper bound on local pages loaded automatically per load, held and returned the same way as
     * the page size. Nothing else in this class reads it.
     */
    private var maxAutoLocalPagesValue: Int = 20

    override fun getChatPageSize(): Int = chatPageSizeValue

    override fun setChatPageSize(size: Int) {
        chatPageSizeValue = size
    }

    override fun getMaxAutoLocalPagesPerLoad(): Int = maxAutoLocalPagesValue

    override fun setMaxAutoLocalPagesPerLoad(maxPages: Int) {
        maxAutoLocalPagesValue = maxPages
    }

    /**
     * Stateless helpers shared by the send, forward and mapping paths. The only one that reads
     * shared state is createMsgMainIdBindContext, which asks the manager for the current user id.
     */
    companion object {
        private const val TAG = "ChatActionImpl"

        /**
         * msgMainId本地映射失败时，统一转换为发送失败结果。
         */
        private fun buildMsgMainIdFailedResult(
            hxMessageId: String,
        ): SendMessageResultEntity {
            // Both id fields get the same value, so the result reports no id change, and msgMainId
            // is left at the entity's default. Callers may pass a blank id, as sendMessage does
            // when the SDK returned none.
            return SendMessageResultEntity(
                localHxMessageId = hxMessageId,
                currentHxMessageId = hxMessageId,
                isSuccess = false,
                sendState = "MSG_MAIN_ID_MAP_FAILED",
                errorMessage = "msgMainId本地映射失败，已中断发送",
            )
        }

        /**
         * 风控接口返回success不为true时视为拦截；优先透传接口返回的message作为用户提示。
         */
        private fun buildRiskInterceptResult(response: MessageRiskCheckResponseEntity): ResultEntity {
            // Trimming only decides whether the server text is usable. A message of "  " counts as
            // blank, so the default user text of MSG_SEND_SENSITIVE_CONTENT is used instead, while
            // the dev message keeps the untrimmed original.
            val riskMessage = response.message.trim()
            // copy keeps the code and other fields of MSG_SEND_SENSITIVE_CONTENT and replaces only
            // the two messages, so every intercept reports the same error code.
            return MSG_SEND_SENSITIVE_CONTENT.copy(
                errorDevMessage = "风控接口返回拦截: code=${response.code ?: ""}, success=${response.success}, " +
                    "message=${response.message}",
                errorUserMessage = riskMessage.takeIf { it.isNotBlank() }
                    ?: MSG_SEND_SENSITIVE_CONTENT.errorUserMessage,
            )
        }

        /**
         * 把发送结果转换为SendMessageResultEntity；成功且data非空时视为SDK返回的新消息ID。
         */
        private fun toSendResult(
            fallbackHxMessageId: String,
            msgMainId: String,
            entity: ResultEntity,
        ): SendMessageResultEntity {
            // A data id counts only on success. Example with fallback "local1": success with data
            // "s9" gives serverId "s9", current id "s9" and hxMessageIdChanged true. A failure
            // carrying data "s9" gives serverId "", current id "local1" and changed false.
            val serverId = entity.data.takeIf { entity.isSuccess == true && !it.isNullOrBlank() } ?: ""
            val finalHxMessageId = if (serverId.isBlank()) fallbackHxMessageId else serverId

            // The user-facing message wins over the dev message, and "" is used when both are
            // null. A null code becomes errorCode 0.
            return SendMessageResultEntity(
                msgMainId = msgMainId,
                localHxMessageId = fallbackHxMessageId,
                currentHxMessageId = finalHxMessageId,
                serverHxMessageId = serverId,
                hxMessageIdChanged = serverId.isNotBlank() && serverId != fallbackHxMessageId,
                isSuccess = entity.isSuccess == true,
                sendState = if (entity.isSuccess == true) "SUCCESS" else "FAIL",
                errorCode = entity.code?.toInt() ?: 0,
                errorMessage = entity.errorUserMessage ?: entity.errorDevMessage ?: "",
            )
        }

        /**
         * 仅在有错误信息时打印msgMainId映射失败日志。
         */
        private fun logMsgMainIdMapFailure(
            action: String,
            error: String,
            hxMessageId: String?,
            msgMainId: String?,
        ) {
            // Callers pass every mapping result here, so results whose errorMessage is blank
            // produce no log line at all.
            if (error.isBlank()) return
            PplogHelper.error(
                TAG,
                "msgMainId映射失败 stage=$action hxMessageId=$hxMessageId msgMainId=$msgMainId error=$error",
            )
        }

        /** A mapping write counts as successful unless the repository reports FAILED. */
        private val MsgMainIdMapResultEntity.isSuccess: Boolean
            get() = writeState != MsgMainIdMapWriteState.FAILED

        /**
         * Describes who acts and where for every repository call. The arguments are positional, so
         * their order must match the constructor of MsgMainIdBindContextEntity. With no current
         * user the account id is "".
         */
        private fun createMsgMainIdBindContext(
            action: String,
            conversationId: String,
            chatType: HxChatType,
            source: String,
        ): MsgMainIdBindContextEntity {
            return MsgMainIdBindContextEntity(
                HuanxinSdkManager.getCurrentUserId() ?: "",
                conversationId,
                chatType,
                action,
                source,
            )
        }
    }

    override fun initialize(
        context: Context,
        appKey: String,
        onSuccess: ((String?, Map<String, Any?>?) -> Unit)?,
        onError: ((Int, String?) -> Unit)?,
        usersProvider: (suspend (List<String>) -> List<UserBasicInfoCacheEntity>)?,
        groupProvider: (suspend (String) -> UserBasicInfoCacheEntity?)?
    ): Boolean {
        // The result is reported both as the return value and through the callbacks. The SDK
        // manager of this version takes no user/group info providers (the app renders its own chat
        // UI from its caches), so they are not passed on.
        val initialized = HuanxinSdkManager.initSdk(context, appKey)
        // On success onSuccess receives two nulls, so callers get neither a user id nor extra data
        // from it. On failure a fixed code and message go to onError.
        if (initialized) onSuccess?.invoke(null, null) else onError?.invoke(-1886, "环信SDK初始化失败")
        return initialized
    }

    override suspend fun login(
        context: Context,
        userId: String,
        token: String
    ): ResultEntity? {
        // The token login is done entirely by the SDK manager, and its ResultEntity is returned
        // unchanged.
        return HuanxinSdkManager.loginWithToken2(context, userId, token)
    }

    override suspend fun logout(context: Context): Pair2? {
        // The account id is read before logout2 runs, so the map database closed afterwards
        // belongs to the account that was signed in when the call began. With no current user, no
        // database is closed.
        val accountKey = HuanxinSdkManager.getCurrentUserId() ?: ""
        val result = HuanxinSdkManager.logout2(context)
        if (accountKey.isNotBlank()) {
            msgMainIdLocalMapRepository.closeAccountDb(accountKey)
        }
        // The manager's pair is repacked into the interface's Pair2 type with the same two values.
        return Pair2(result.first, result.second)
    }

    override fun isLoginBegin(): Boolean {
        // sdkInitialized is checked first so EMClient is not queried before initialization, and
        // runCatching turns any SDK exception into false.
        return HuanxinSdkManager.sdkInitialized && runCatching {
            EMClient.getInstance().isLoggedInBefore
        }.getOrDefault(false)
    }

    override fun isLoggedIn(): StateFlow<Boolean> {
        return HuanxinSdkManager.loggedInState
    }

    override fun isOnLine(): StateFlow<Boolean> {
        return HuanxinSdkManager.onlineState
    }

    /**
     * Unlike isOnLine, which returns the manager's flow, this reads EMClient at call time. It
     * needs both the logged-in flag and a live connection, and any exception gives false.
     */
    override fun isOnline(): Boolean {
        return runCatching {
            if (HuanxinSdkManager.sdkInitialized) {
                val loggedIn = EMClient.getInstance().isLoggedInBefore
                val connected = EMClient.getInstance().isConnected
                loggedIn && connected
            } else {
                false
            }
        }.getOrDefault(false)
    }

    /**
     * Both refresh methods delegate to the manager, which owns loggedInState and onlineState. The
     * nullable result is passed through unchanged.
     */
    override fun updateLoginStatus(): Boolean? {
        return HuanxinSdkManager.refreshLoginState()
    }

    override fun updateOnlineStatus(): Boolean? {
        return HuanxinSdkManager.refreshOnlineState()
    }

    override fun obtainCurrentUserId(): String? {
        return HuanxinSdkManager.getCurrentUserId()
    }

    override fun addConnectionListener(
        key: String,
        onConnectedListener: (() -> Unit)?,
        onDisconnectedListener: ((Int) -> Unit)?
    ) {
        // A key maps to at most one connection listener across both maps. The old active listener
        // is detached and dropped, any pending one is dropped, and the new one lands in exactly
        // one map. Calling again with the same key replaces the listener instead of adding a
        // second.
        val initialized = HuanxinSdkManager.sdkInitialized
        val listener = HxConnectionListener(onConnectedListener, onDisconnectedListener)
        val listeners = ConnectionRegistry.connectionListeners
        val hasActive = listeners.containsKey(key)
        val pendingListeners = ConnectionRegistry.connectionListenerMap
        val hasPending = pendingListeners.containsKey(key)
        if (hasActive) {
            val oldListener = listeners[key]
            if (oldListener != null) {
                // Detaching from EMClient is skipped when the SDK is not initialized, but the map
                // entry is still removed.
                if (initialized) {
                    EMClient.getInstance().removeConnectionListener(oldListener)
                }
                listeners.remove(key)
            }
        }
        if (hasPending) {
            pendingListeners.remove(key)
        }
        // Once initialized, the listener goes straight to EMClient and is recorded as active, so
        // removeConnectionListener can detach it later.
        if (initialized) {
            EMClient.getInstance().addConnectionListener(listener)
            listeners[key] = listener
            return
        }
        // SDK未初始化时先暂存，初始化后再注册
        pendingListeners[key] = listener
    }

    override fun removeConnectionListener(key: String) {
        // An unknown key changes nothing. A known key is detached from the SDK when it is
        // initialized, then removed from both the active and the pending map.
        val initialized = HuanxinSdkManager.sdkInitialized
        val listeners = ConnectionRegistry.connectionListeners
        val listener = listeners[key]
        if (listener != null) {
            if (initialized) {
                EMClient.getInstance().removeConnectionListener(listener)
            }
            listeners.remove(key)
        }
        ConnectionRegistry.connectionListenerMap.remove(key)
    }

    override fun addCallKitListener(
        key: String,
        onStartCalling: ((Any, Any, Any, Any, Any) -> Unit)?,
        onRequestRTC: ((String?, String?, Any, Any) -> Unit)?,
        onMakeOutgoingCall: ((String?, String?, Any?) -> Unit)?,
        onCallEnd: ((String?, String?, Any, Any) -> Unit)?,
        onCallEmergencyEnd: ((String?, String?, Any, Any) -> Unit)?
    ) {
        // 未接入通话能力，不注册监听
    }

    override fun removeCallKitListener(key: String) {
        // 未接入通话能力，无需移除
    }

    /**
     * Each call operation returns MSG_CALL_NOT_INITIALIZED without touching the SDK, whatever the
     * target id.
     */
    override fun startVoiceCall(userId: String): ResultEntity? {
        return MSG_CALL_NOT_INITIALIZED
    }

    override fun startVideoCall(userId: String): ResultEntity? {
        return MSG_CALL_NOT_INITIALIZED
    }

    override fun startGroupCall(groupId: String): ResultEntity? {
        return MSG_CALL_NOT_INITIALIZED
    }

    override fun endCall(): ResultEntity? {
        return MSG_CALL_NOT_INITIALIZED
    }

    override fun addMessageListener(
        key: String,
        onMessagesReceived: ((List<HxMessageCacheEntity?>?, Boolean) -> Unit)?,
        onMessagesRead: ((List<HxMessageCacheEntity?>?, Boolean) -> Unit)?,
        onMessagesDelivered: ((List<HxMessageCacheEntity?>?, Boolean) -> Unit)?,
        onMessagesRecalled: ((List<HxMessageCacheEntity?>?, Boolean) -> Unit)?,
        onConversationChanged: ((List<HxConversationCacheEntity?>?, Boolean) -> Unit)?,
        onKickedFromChatroom: ((List<Any?>?, String?) -> Unit)?,
        onCmdMessagesReceived: ((List<HxMessageCacheEntity?>?, Boolean?, Boolean?) -> Unit)?
    ) {
        // 回调给业务层前先补齐msgMainId
        val receivedTag = key + "#onMessageReceived"
        // Each non-null callback is wrapped in a suspend lambda because filling msgMainId queries
        // the repository; a null callback stays null. The conversation is not known here, so the
        // bind context gets "" and UNKNOWN. The tag combines the listener key and the event, and
        // names the action in failure logs.
        val receivedCallback: (suspend (List<HxMessageCacheEntity>) -> Unit)? =
            if (onMessagesReceived == null) null else { messages ->
                onMessagesReceived(fillMsgMainIdForBatch(receivedTag, "", HxChatType.UNKNOWN, messages), false)
            }
        val cmdTag = key + "#onCmdMessageReceived"
        // Command messages get the same fill, and their two extra flags are always passed as null.
        // The other message wrappers always pass false as their Boolean.
        val cmdCallback: (suspend (List<HxMessageCacheEntity>) -> Unit)? =
            if (onCmdMessagesReceived == null) null else { messages ->
                onCmdMessagesReceived(fillMsgMainIdForBatch(cmdTag, "", HxChatType.UNKNOWN, messages), null, null)
            }
        val readTag = key + "#onMessageRead"
        val readCallback: (suspend (List<HxMessageCacheEntity>) -> Unit)? =
            if (onMessagesRead == null) null else { messages ->
                onMessagesRead(fillMsgMainIdForBatch(readTag, "", HxChatType.UNKNOWN, messages), false)
            }
        val deliveredTag = key + "#onMessageDelivered"
        val deliveredCallback: (suspend (List<HxMessageCacheEntity>) -> Unit)? =
            if (onMessagesDelivered == null) null else { messages ->
                onMessagesDelivered(fillMsgMainIdForBatch(deliveredTag, "", HxChatType.UNKNOWN, messages), false)
            }
        val recalledTag = key + "#onMessageRecalled"
        val recalledCallback: (suspend (List<HxMessageCacheEntity>) -> Unit)? =
            if (onMessagesRecalled == null) null else { messages ->
                onMessagesRecalled(fillMsgMainIdForBatch(recalledTag, "", HxChatType.UNKNOWN, messages), false)
            }
        val scope = HuanxinSdkManager.scope
        val initialized = HuanxinSdkManager.sdkInitialized
        // Any earlier bundle under this key is dropped from both maps before the new one is
        // stored, so a key holds one bundle. onConversationChanged and onKickedFromChatroom go
        // into the bundle unwrapped, since they carry no message list to fill.
        ConnectionRegistry.messageListeners.remove(key)
        ConnectionRegistry.messageListenerMap.remove(key)
        val bundle = MessageListenerBundle(
            receivedCallback,
            cmdCallback,
            readCallback,
            deliveredCallback,
            recalledCallback,
            onConversationChanged,
            onKickedFromChatroom
        )
        if (initialized) {
            ConnectionRegistry.messageListeners[key] = bundle
            // The bundle is stored in the active map before registerMessageCallbacks runs with the
            // manager's scope, so the registry already holds the new entry when it registers.
            ConnectionRegistry.registerMessageCallbacks({ }, scope)
            return
        }
        ConnectionRegistry.messageListenerMap[key] = bundle
    }

    override fun removeMessageListener(key: String) {
        // Before initialization only the pending bundle is dropped and the SDK is left alone.
        // After it, the key is dropped from both maps and the callbacks are registered again, this
        // time with a null scope.
        if (!HuanxinSdkManager.sdkInitialized) {
            ConnectionRegistry.messageListenerMap.remove(key)
            return
        }
        ConnectionRegistry.messageListeners.remove(key)
        ConnectionRegistry.messageListenerMap.remove(key)
        ConnectionRegistry.registerMessageCallbacks({ }, null)
    }

    override suspend fun sendMessage(
        entity: HxMessageCacheEntity,
        type: HxChatType
    ): SendMessageResultEntity {
        // The risk check sees a copy stamped with the requested chat type, which decides whether
        // the target id goes to the risk service; the SDK still receives the original entity. A
        // block returns a failure with empty ids and no msgMainId before anything is sent.
        val riskResult = checkMessageRiskBeforeSend(entity.copy(chatType = type))
        if (riskResult != null) {
            return toSendResult(fallbackHxMessageId = "", msgMainId = "", entity = riskResult)
        }
        val result = HuanxinSdkManager.sendMessage(entity, type)
        // Only a successful send with a non-blank id gets a mapping. A failed send skips it and
        // reaches toSendResult with an empty fallback id.
        val serverId = result.data.takeIf { result.isSuccess == true && !it.isNullOrBlank() } ?: ""
        val msgEntity = if (serverId.isBlank()) {
            null
        } else {
            ensureLocalMessageMsgMainId("sendMessage", entity.conversationId, type, serverId)
        }
        // A successful send whose id or mapping is missing is reported as a mapping failure, not a
        // success. Example: SDK success with data "" yields buildMsgMainIdFailedResult("") with
        // blank ids. Success with "m1" and a FAILED write yields the same failure for "m1".
        if (result.isSuccess == true && (serverId.isBlank() || msgEntity == null || msgEntity.isSuccess.not())) {
            return buildMsgMainIdFailedResult(serverId)
        }
        // Here the fallback and the SDK id are the same value, so hxMessageIdChanged is false on
        // success. A failed send gives blank ids and the SDK's error text.
        return toSendResult(serverId, msgEntity?.msgMainId ?: "", result)
    }

    override suspend fun forwardMessage(
        entity: HxMessageCacheEntity,
        targetId: String,
        type: HxChatType,
        onEvent: (String) -> Unit
    ): SendMessageResultEntity {
        // The risk check sees the message as it would arrive at the target: conversation, net
        // target id and chat type are replaced. The SDK call receives the untouched entity plus
        // targetId.
        val forwardEntity = entity.copy(conversationId = targetId, sendTargetIdByNet = targetId, chatType = type)
        val riskResult = checkMessageRiskBeforeSend(forwardEntity)
        if (riskResult != null) {
            return toSendResult(fallbackHxMessageId = "", msgMainId = "", entity = riskResult)
        }
        val result = HuanxinSdkManager.forwardMessage(entity, targetId, type, onEvent)
        // Passing the source's msgMainId makes parseForwardResult create a copied mapping. A
        // source with a blank msgMainId gets a new mapping instead.
        return parseForwardResult(
            tag = "forwardMessage",
            conversationId = targetId,
            type = type,
            entity = result,
            fallbackMsgMainId = entity.msgMainId
        )
    }

    override suspend fun bindDeviceToken(
        token: String,
        deviceType: String
    ): ResultEntity? {
        // Before initialization or login, the token pair is parked in pendingResult and success is
        // reported with deviceType as data. Only one pair is kept, so a later call replaces an
        // earlier one.
        if (!HuanxinSdkManager.sdkInitialized) {
            HuanxinSdkManager.pendingResult = Pair(token, deviceType)
            return ResultEntity(isSuccess = true, errorDevMessage = "已暂存，等待SDK初始化", code = 0, data = deviceType)
        }
        if (!HuanxinSdkManager.loggedInState.value) {
            HuanxinSdkManager.pendingResult = Pair(token, deviceType)
            return ResultEntity(isSuccess = true, errorDevMessage = "已暂存，等待登录", code = 0, data = deviceType)
        }
        // DeviceTokenBinder passes the vendor notifier name first and the bare vendor token second.
        return suspendCancellableCoroutine { cont ->
            EMClient.getInstance().pushManager().bindDeviceToken(token, deviceType, object : com.hyphenate.EMCallBack {
                // The SDK callback resumes the coroutine once: on success with deviceType echoed
                // as data, on error with the SDK code and text. No cancellation handler is
                // registered, so cancelling the caller does not cancel the SDK call.
                override fun onSuccess() {
                    cont.resume(ResultEntity(isSuccess = true, code = 0, data = deviceType))
                }

                override fun onError(code: Int, error: String?) {
                    cont.resume(ResultEntity(isSuccess = false, errorDevMessage = error, code = code))
                }
            })
        }
    }

    override fun bindHuaweiPushToken(token: String): Boolean {
        // A blank token is rejected without being stored. A non-blank one is kept in
        // pendingPushToken either way, but it is sent to the server, and true returned, only when
        // the SDK is initialized.
        if (token.isBlank()) return false
        HuanxinSdkManager.pendingPushToken = token
        if (HuanxinSdkManager.sdkInitialized) {
            EMClient.getInstance().sendHMSPushTokenToServer(token)
            return true
        }
        return false
    }

    override suspend fun setPushNickname(nickname: String): Boolean {
        // Both initialization and the logged-in state are required; if either is missing the
        // method returns false without calling the SDK.
        if (!HuanxinSdkManager.sdkInitialized) return false
        if (!HuanxinSdkManager.loggedInState.value) return false
        return suspendCancellableCoroutine { cont ->
            try {
                // ChatCallbackAdapter resumes the coroutine from the SDK callback. If starting the
                // update throws synchronously, the exception is caught and the coroutine resumes
                // with false instead.
                EMClient.getInstance().pushManager()
                    .asyncUpdatePushNickname(nickname, ChatCallbackAdapter(cont, 1))
            } catch (e: Exception) {
                cont.resume(false)
            }
        }
    }

    override fun parsePushIntentEntity(bundle: Bundle, fromOfflinePush: Boolean): HuanxinPushNetEntity {
        if (fromOfflinePush) {
            // The offline payload is read under "key_message". Any failure along the way leaves
            // entity null: a missing value, an object without getContent, non-String or blank
            // content, or JSON that Gson cannot parse.
            val rawMessage = bundle.get("key_message")
            var entity: HuanxinPushNetEntity? = null
            if (rawMessage != null) {
                // 离线推送消息对象的类型不直接依赖，通过反射读取其内容
                val content = runCatching {
                    rawMessage.javaClass.getMethod("getContent").invoke(rawMessage) as? String
                }.getOrNull()
                if (content != null && content.isNotBlank()) {
                    entity = runCatching {
                        Gson().fromJson(content, HuanxinPushNetEntity::class.java)
                    }.getOrNull()
                }
            }
            // Fallback order is the parsed offline content, then the manager's bundle parser, then
            // an empty entity, so this branch never returns null.
            return entity ?: HuanxinSdkManager.parsePushBundle(bundle) ?: HuanxinPushNetEntity()
        }
        // A bundle that carries no push fields gives an empty entity.
        return HuanxinSdkManager.parsePushBundle(bundle) ?: HuanxinPushNetEntity()
    }

    override suspend fun sendExistingMessage(
        messageId: String,
    ): SendMessageResultEntity {
        // The msgMainId is resolved first, either by finding the existing mapping or by creating
        // one. A blank result stops the resend with a mapping failure before the message is loaded
        // or sent.
        val msgMainId = resolveMsgMainIdBeforeSend("sendExistingMessage", messageId)
        if (msgMainId.isBlank()) return buildMsgMainIdFailedResult(messageId)
        // The local copy is needed only for the risk check. When the SDK is down or the message is
        // missing, entity is null and the risk check is skipped entirely.
        val entity = if (HuanxinSdkManager.sdkInitialized) {
            HxMessageCacheWriter.getMessage2(messageId)
                ?.let { HxMessageConverter.toCacheEntity(it, true) }
        } else {
            null
        }
        if (entity != null) {
            val riskResult = checkMessageRiskBeforeSend(entity)
            if (riskResult != null) {
                // A blocked resend marks the stored message FAIL with the risk text as its error.
                // The returned result keeps messageId and the resolved msgMainId.
                val riskMessage = riskResult.errorUserMessage
                if (HuanxinSdkManager.sdkInitialized) {
                    HxMessageCacheWriter.setMessageStatus(messageId, EMMessage.Status.FAIL, riskMessage)
                }
                return toSendResult(messageId, msgMainId, riskResult)
            }
        }
        // Without the SDK the result is a failure with no data, so the merge below does nothing.
        val result = if (!HuanxinSdkManager.sdkInitialized) {
            ResultEntity(isSuccess = false, errorDevMessage = "SDK未初始化", errorUserMessage = "SDK未初始化")
        } else {
            HxMessageCacheWriter.resendMedicalMessage(messageId)
        }
        // The merge uses whatever id the resend returned as data, and handleSendSuccessMerge
        // returns early when that id is blank. toSendResult then reports messageId as the local id
        // and the data id as current only when the resend succeeded.
        handleSendSuccessMerge("sendExistingMessage", msgMainId, messageId, result.data)
        return toSendResult(messageId, msgMainId, result)
    }

    override suspend fun createAndSaveMessage(
        entity: HxMessageCacheEntity,
        type: HxChatType
    ): SendMessageResultEntity {
        // The created local id arrives as result.data. On failure it becomes "",
        // ensureLocalMessageMsgMainId returns null, and the result is a plain failure with blank
        // ids and sendState "FAIL".
        val result = HuanxinSdkManager.createLocalMessage(entity, type)
        val serverId = result.data.takeIf { result.isSuccess == true } ?: ""
        val msgEntity = ensureLocalMessageMsgMainId("createAndSaveMessage", entity.conversationId, type, serverId)
        val msgMainId = msgEntity?.msgMainId.orEmpty()
        // Only a blank msgMainId turns a created message into a mapping failure; the write state
        // is not consulted here. Example: success with data "c1" and msgMainId "k1" returns
        // sendState "CREATE", both ids "c1" and msgMainId "k1".
        if (result.isSuccess == true && msgMainId.isBlank()) {
            return buildMsgMainIdFailedResult(serverId)
        }
        return SendMessageResultEntity(
            msgMainId = msgMainId,
            localHxMessageId = serverId,
            currentHxMessageId = serverId,
            isSuccess = result.isSuccess == true,
            sendState = if (result.isSuccess == true) "CREATE" else "FAIL",
            errorCode = result.code?.toInt() ?: 0,
            errorMessage = result.errorUserMessage ?: result.errorDevMessage ?: ""
        )
    }

    override suspend fun deleteLocalMessage(
        conversationId: String,
        type: HxChatType,
        messageId: String
    ): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        // An unmapped chat type gives false. A conversation that does not exist locally still
        // yields true, because the safe call skips removal without throwing.
        val conversationType = ChatTypeMapper.toEmConversationType(type) ?: return false
        return runCatching {
            EMClient.getInstance().chatManager()
                .getConversation(conversationId, conversationType, false)
                ?.removeMessage(messageId)
            true
        }.getOrDefault(false)
    }

    override suspend fun updateImageMessageUrl(
        messageId: String,
        ossUrl: String
    ): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        return runCatching {
            // runCatching is inline, so the returns inside it leave the whole method with false. A
            // missing message, a missing imageInfo or a blank string all give false, and
            // unparsable JSON is caught the same way.
            val msg = EMClient.getInstance().chatManager().getMessage(messageId) ?: return false
            val raw = msg.ext()["imageInfo"] ?: return false
            // imageInfo may be a JSONObject or a JSON string; createAndSaveImageMessage writes it
            // as a Gson string. Either way it is written back as a JSONObject, with ossImageUrl
            // added or replaced, then saved with updateMessage.
            val json = if (raw is JSONObject) raw
            else
                raw.toString().takeIf { it.isNotBlank() }?.let { JSONObject(it) } ?: return false
            json.put("ossImageUrl", ossUrl)
            msg.setAttribute("imageInfo", json)
            EMClient.getInstance().chatManager().updateMessage(msg)
            true
        }.getOrDefault(false)
    }

    /**
     * receiverId becomes the SDK target id and a null localPath becomes an empty path. remoteUrl,
     * thumbnailUrl, quality, extra, status, extension, isSecret and caption are not forwarded.
     */
    override suspend fun createAndSaveImageMessage(
        conversationId: String,
        type: HxChatType,
        senderId: String,
        receiverId: String,
        width: Int,
        height: Int,
        fileSize: Long,
        localPath: String?,
        remoteUrl: String?,
        thumbnailUrl: String?,
        quality: Int,
        extra: String?,
        status: Int,
        extension: String?,
        isSecret: Boolean,
        caption: String?,
    ): String {
        // The interface carries no sender profile, quote, mention or medical id, so the message is
        // built with the sender id only; an empty id means the message could not be saved.
        return createAndSaveImageMessage(
            conversationId, type, receiverId, localPath.orEmpty(), width, height, fileSize,
            senderId, "", "", 0, null, 0, null, false, null
        ).orEmpty()
    }

    /**
     * The two overloads' parameter types differ only in nullability, which the JVM erases, so
     * JvmName gives this one its own JVM name to avoid a signature clash.
     */
    @JvmName("createAndSaveImageMessageWithProfile")
    private suspend fun createAndSaveImageMessage(
        conversationId: String,
        type: HxChatType,
        targetId: String,
        localPath: String,
        width: Int,
        height: Int,
        fileSize: Long,
        senderId: String,
        senderName: String,
        senderPic: String,
        senderLevel: Int,
        senderVip: String?,
        senderVipLevel: Int,
        messageQuoteId: String?,
        atOthers: Boolean,
        badge: String?
    ): String? {
        // Without an initialized SDK the id is null, so ensureLocalMessageMsgMainId returns null
        // and the method returns null.
        val hxMessageId = if (HuanxinSdkManager.sdkInitialized) {
            val msg = runCatching {
                // Any failure inside yields a null message and so a null id: an unmapped chat
                // type, a null message from the SDK, or an exception.
                val chatType = ChatTypeMapper.toEmChatType(type) ?: return@runCatching null
                val msg = EMMessage.createImageSendMessage(Uri.parse(localPath), false, targetId)
                    ?: return@runCatching null
                msg.chatType = chatType
                // The receipt flag is set only for group chats that mention others.
                if (type == HxChatType.GroupChat && atOthers) msg.setAttribute("needReceipt", true)
                val userInfo = JSONObject()
                // userInfo holds only sender fields that are non-blank, positive or non-zero,
                // under the keys shown, and is attached only when at least one was set. From the
                // public overload it holds userId alone, or nothing when senderId is blank.
                if (senderName.isNotBlank()) userInfo.put("nickname", senderName)
                if (senderPic.isNotBlank()) userInfo.put("avatarURL", senderPic)
                if (senderId.isNotBlank()) userInfo.put("userId", senderId)
                if (senderLevel > 0) userInfo.put("currentLevel", senderLevel)
                if (senderVip != null && senderVip.isNotBlank()) userInfo.put("headPicUrl", senderVip)
                if (senderVipLevel != 0) userInfo.put("vipStatus", senderVipLevel)
                if (userInfo.length() > 0) msg.setAttribute("userInfo", userInfo)
                // imageInfo starts with dimensions and size only. updateImageMessageUrl later adds
                // ossImageUrl to this same attribute.
                msg.setAttribute(
                    "imageInfo", Gson().toJson(Msg12ImageNetEntity(width = width, height = height, imageSize = fileSize))
                )
                // A quote is attached only when the quoted id is non-blank and that message exists
                // locally. It is stored as the JSON of its converted cache entity; otherwise it is
                // left out with no error.
                messageQuoteId?.takeIf { it.isNotBlank() }?.let { quoteId ->
                    EMClient.getInstance().chatManager().getMessage(quoteId)
                        ?.let { msg.setAttribute("msgQuote",
                            Gson().toJson(HxMessageConverter.toCacheEntity(it, true))
                        ) }
                }
                // Each created message gets a fresh random trace id.
                msg.setAttribute("zchatClientTraceId", UUID.randomUUID().toString())
                msg.setAttribute("medicalId", badge)
                // The message is stored locally in CREATE status; nothing here sends it.
                msg.status = EMMessage.Status.CREATE
                EMClient.getInstance().chatManager().saveMessage(msg)
                msg
            }.getOrNull()
            val createdId = msg?.msgId
            if (createdId != null && createdId.isNotBlank()) {
                EMClient.getInstance().chatManager().getMessage(createdId)
            }
            msg?.msgId
        } else {
            null
        }
        // The mapping is created for the local id, and only a mapping whose write did not fail
        // yields the returned id. A saved message with a failed mapping therefore still returns
        // null.
        val entity = ensureLocalMessageMsgMainId("createAndSaveImageMessage", conversationId, type, hxMessageId)
        return entity?.takeIf { it.isSuccess }?.hxMessageId
    }

    /**
     * receiverId becomes the SDK target and groupId is passed as "". The incoming messageId,
     * remoteUrl, mimeType and fileKind are not forwarded.
     */
    override suspend fun createAndSaveFileMessage(
        conversationId: String,
        type: HxChatType,
        senderId: String,
        receiverId: String,
        messageId: String,
        fileSize: Long,
        localPath: String,
        fileName: String,
        mimeType: String,
        fileKind: Int,
        extra: String?,
        status: Int,
        remoteUrl: String,
        extension: String?,
        isSecret: Boolean,
        caption: String?,
    ): String {
        // As for images, only the fields the interface carries are filled in; fileUrl is written
        // later by saveFileMessageUrl.
        return buildAndSaveFileMessage(
            conversationId, type, receiverId, localPath, fileName, fileSize,
            senderId, "", "", 0, null, 0, "", null, false, null
        ).orEmpty()
    }

    /**
     * Builds a custom message whose body type is "file", not a native SDK file message. Its
     * details live in the body params that saveFileMessageUrl later edits.
     */
    private suspend fun buildAndSaveFileMessage(
        conversationId: String,
        type: HxChatType,
        targetId: String,
        localPath: String,
        fileName: String,
        fileSize: Long,
        senderId: String,
        senderName: String,
        senderPic: String,
        senderLevel: Int,
        senderVip: String?,
        senderVipLevel: Int,
        groupId: String,
        messageQuoteId: String?,
        atOthers: Boolean,
        badge: String?
    ): String? {
        val hxMessageId = if (HuanxinSdkManager.sdkInitialized) {
            val msg = runCatching {
                val chatType = ChatTypeMapper.toEmChatType(type) ?: return@runCatching null
                val msg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                msg.chatType = chatType
                msg.to = targetId
                // Custom body params form a String map, so the size is stored as decimal text:
                // 2048 becomes "2048". fileUrl starts empty.
                val params = mutableMapOf<String, String>()
                params["fileName"] = fileName
                params["fileSize"] = fileSize.toString()
                params["localPath"] = localPath
                params["fileUrl"] = ""
                params["groupId"] = groupId
                val body = EMCustomMessageBody("file")
                body.setParams(params)
                msg.addBody(body)
                val userInfo = JSONObject()
                if (senderName.isNotBlank()) userInfo.put("nickname", senderName)
                if (senderPic.isNotBlank()) userInfo.put("avatarURL", senderPic)
                if (senderId.isNotBlank()) userInfo.put("userId", senderId)
                if (senderLevel > 0) userInfo.put("currentLevel", senderLevel)
                if (senderVip != null && senderVip.isNotBlank()) userInfo.put("headPicUrl", senderVip)
                if (senderVipLevel != 0) userInfo.put("vipStatus", senderVipLevel)
                if (userInfo.length() > 0) msg.setAttribute("userInfo", userInfo)
                if (type == HxChatType.GroupChat && atOthers) msg.setAttribute("needReceipt", true)
                messageQuoteId?.takeIf { it.isNotBlank() }?.let { quoteId ->
                    EMClient.getInstance().chatManager().getMessage(quoteId)
                        ?.let { msg.setAttribute("msgQuote",
                            Gson().toJson(HxMessageConverter.toCacheEntity(it, true))
                        ) }
                }
                msg.setAttribute("zchatClientTraceId", UUID.randomUUID().toString())
                msg.setAttribute("medicalId", badge)
                msg.status = EMMessage.Status.CREATE
                EMClient.getInstance().chatManager().saveMessage(msg)
                msg
            }.getOrNull()
            val createdId = msg?.msgId
            if (createdId != null && createdId.isNotBlank()) {
                EMClient.getInstance().chatManager().getMessage(createdId)
            }
            msg?.msgId
        } else {
            null
        }
        // The same rule as for images applies: the id comes back only when the mapping write did
        // not fail.
        val entity = ensureLocalMessageMsgMainId("createAndSaveFileMessage", conversationId, type, hxMessageId)
        return entity?.takeIf { it.isSuccess }?.hxMessageId
    }

    override suspend fun recallPrivateMessage(messageId: String): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        val msg = HxMessageCacheWriter.getMessage2(messageId) ?: return false
        // The converted entity is handed to the callback together with the id. Whatever the
        // callback resumes with is cast afterwards, and any value other than a Boolean ends up as
        // false.
        val cache = HxMessageConverter.toCacheEntity(msg, true)
        // The call suspends until HxMessageSendCallback resumes it. If starting the recall throws,
        // it resumes with false.
        // Mode 0 of the callback records the recall locally and resumes with true.
        return suspendCancellableCoroutine<Any> { cont ->
            runCatching {
                HxMessageCacheWriter.chatManager
                    .asyncRecallMessage(msg, HxMessageSendCallback(cache, messageId, cont, 0))
            }.onFailure { cont.resume(false) }
        } as? Boolean ?: false
    }

    override fun addContactListener(listener: ((ResultEntity) -> Unit)?): HxContactListenerHandle {
        // Before initialization (or without a listener) an empty handle is returned, which
        // removeContactListener ignores.
        if (!HuanxinSdkManager.sdkInitialized || listener == null) return HxContactListenerHandle()
        // Each successful call registers the manager's contact listener again and stores the
        // callback under a new random key. Adding the same callback twice therefore yields two
        // handles and two registry entries.
        HuanxinSdkManager.registerContactListener()
        val key = UUID.randomUUID().toString()
        HuanxinSdkManager.callbackRegistry[key] = listener
        return HxContactListenerHandle(key)
    }

    override fun removeContactListener(handle: HxContactListenerHandle) {
        if (!HuanxinSdkManager.sdkInitialized) return
        // Blank-key handles, such as the empty one returned before initialization, are ignored. So
        // is every handle while the SDK is not initialized, which leaves its callback in the
        // registry.
        if (handle.key.isBlank()) return
        HuanxinSdkManager.callbackRegistry.remove(handle.key)
    }

    override fun isFriendContact(userId: String): Boolean {
        // Scans the in-memory contact snapshot, so the answer is only as current as the last
        // contacts refresh. An empty snapshot gives false for every user.
        val list = HuanxinSdkManager.contactsState.value
        for (contact in list) {
            if (contact.userId == userId) {
                return true
            }
        }
        return false
    }

    override fun addGroupChangeListener(
        key: String,
        onJoinRequestReceived: ((String?, String?, String?) -> Unit)?,
        onAttributesUpdated: ((String?, String?, Map<String, String>?) -> Unit)?,
        onMemberLeft: ((String?, String?, String?) -> Unit)?,
        onMuteListAdded: ((String?, List<String?>?, Long) -> Unit)?,
        onRemovedFromGroup: ((String?, String?, List<String?>?) -> Unit)?,
        onDestroyed: ((String?, String?, String?) -> Unit)?,
        onCreated: ((String?, String?, String?) -> Unit)?,
        onInvitationAccepted: ((String?, String?, String?) -> Unit)?,
        onInvitationReceived: ((String?, String?, String?) -> Unit)?,
        onRequestDeclined: ((String?, String?, String?, String?) -> Unit)?,
        onInviteAccepted: ((String?, String?, String?) -> Unit)?,
        onRequestReceived: ((String?, String?, String?) -> Unit)?,
        onRequestAccepted: ((String?, String?, String?) -> Unit)?,
        onBlackListChanged: ((String?, String?, Boolean) -> Unit)?,
        onJoinRequestDeclined: ((String?, String?, String?) -> Unit)?,
        onJoinRequestApproved: ((String?, String?, String?) -> Unit)?,
        onMuteListRemoved: ((String?, String?, List<String?>?, String?) -> Unit)?,
        onOwnerChanged: ((String?, String?, String?) -> Unit)?,
        onAdminAdded: ((String?, String?, String?) -> Unit)?,
        onAdminRemoved: ((String?, String?, String?) -> Unit)?,
        onInvitationDeclined: ((String?, String?, String?) -> Unit)?,
        onAnnouncementChanged: ((String?, String?, String?) -> Unit)?,
        onAllMuteStateChanged: ((String?, Boolean) -> Unit)?,
        onMemberJoined: ((String?, String?, String?) -> Unit)?,
        onSpecificationChanged: ((String?, String?, String?) -> Unit)?,
        onGroupInfoUpdated: ((String?, String?, String?) -> Unit)?,
        onMemberAttributesChanged: ((String?, String?, String?, String?, String?) -> Unit)?
    ) {
        // Each SDK group event is passed on as groupId, then the user the event is about, then the
        // extra text. Events with two names in the interface (request/join-request,
        // invitation/invite accepted) call both. SDK events the interface has no callback for
        // (white list, shared files, auto-accepted invitations, group state) are not forwarded, and
        // onAttributesUpdated, onCreated and onBlackListChanged have no SDK event here.
        val listener = object : EMGroupChangeListener {
            override fun onInvitationReceived(groupId: String?, groupName: String?, inviter: String?, reason: String?) {
                onInvitationReceived?.invoke(groupId, inviter, reason)
            }

            override fun onRequestToJoinReceived(groupId: String?, groupName: String?, applicant: String?, reason: String?) {
                onRequestReceived?.invoke(groupId, applicant, reason)
                onJoinRequestReceived?.invoke(groupId, applicant, reason)
            }

            // For an accepted join request, both callbacks get the group name as the third
            // argument, not a reason.
            override fun onRequestToJoinAccepted(groupId: String?, groupName: String?, accepter: String?) {
                onRequestAccepted?.invoke(groupId, accepter, groupName)
                onJoinRequestApproved?.invoke(groupId, accepter, groupName)
            }

            // The four-argument callback gets both the group name and the reason; the join-request
            // variant gets only the reason.
            override fun onRequestToJoinDeclined(groupId: String?, groupName: String?, decliner: String?, reason: String?) {
                onRequestDeclined?.invoke(groupId, decliner, groupName, reason)
                onJoinRequestDeclined?.invoke(groupId, decliner, reason)
            }

            override fun onInvitationAccepted(groupId: String?, invitee: String?, reason: String?) {
                onInvitationAccepted?.invoke(groupId, invitee, reason)
                onInviteAccepted?.invoke(groupId, invitee, reason)
            }

            override fun onInvitationDeclined(groupId: String?, invitee: String?, reason: String?) {
                onInvitationDeclined?.invoke(groupId, invitee, reason)
            }

            // Here the second argument is the group name rather than a user, and the extra is
            // null; onDestroyed below has the same shape.
            override fun onUserRemoved(groupId: String?, groupName: String?) {
                onRemovedFromGroup?.invoke(groupId, groupName, null)
            }

            override fun onGroupDestroyed(groupId: String?, groupName: String?) {
                onDestroyed?.invoke(groupId, groupName, null)
            }

            override fun onMuteListAdded(groupId: String?, mutes: MutableList<String>?, muteExpire: Long) {
                onMuteListAdded?.invoke(groupId, mutes, muteExpire)
            }

            // Removed mutes go in the third position of the four-argument callback, with the
            // second and fourth null. Added mutes carry the expiry instead.
            override fun onMuteListRemoved(groupId: String?, mutes: MutableList<String>?) {
                onMuteListRemoved?.invoke(groupId, null, mutes, null)
            }

            override fun onAllMemberMuteStateChanged(groupId: String?, isMuted: Boolean) {
                onAllMuteStateChanged?.invoke(groupId, isMuted)
            }

            override fun onAdminAdded(groupId: String?, administrator: String?) {
                onAdminAdded?.invoke(groupId, administrator, null)
            }

            override fun onAdminRemoved(groupId: String?, administrator: String?) {
                onAdminRemoved?.invoke(groupId, administrator, null)
            }

            // The old owner takes the extra-text position.
            override fun onOwnerChanged(groupId: String?, newOwner: String?, oldOwner: String?) {
                onOwnerChanged?.invoke(groupId, newOwner, oldOwner)
            }

            override fun onMemberJoined(groupId: String?, member: String?) {
                onMemberJoined?.invoke(groupId, member, null)
            }

            override fun onMemberExited(groupId: String?, member: String?) {
                onMemberLeft?.invoke(groupId, member, null)
            }

            override fun onAnnouncementChanged(groupId: String?, announcement: String?) {
                onAnnouncementChanged?.invoke(groupId, announcement, null)
            }

            // Both callbacks get the group's id, name and description from the group object, all
            // null when the SDK passes no group.
            override fun onSpecificationChanged(group: EMGroup?) {
                onSpecificationChanged?.invoke(group?.groupId, group?.groupName, group?.description)
                onGroupInfoUpdated?.invoke(group?.groupId, group?.groupName, group?.description)
            }

            override fun onGroupMemberAttributeChanged(
                groupId: String?,
                memberId: String?,
                attributes: MutableMap<String, String>?,
                operatorId: String?
            ) {
                // One callback per changed attribute: key, then value.
                attributes.orEmpty().forEach { (attributeKey, attributeValue) ->
                    onMemberAttributesChanged?.invoke(groupId, memberId, attributeKey, attributeValue, operatorId)
                }
            }
        }
        // A key holds one listener, as for connection listeners: the old one is detached from the
        // SDK first, and before initialization the new one waits in the pending map.
        val initialized = HuanxinSdkManager.sdkInitialized
        ConnectionRegistry.groupChangeListeners.remove(key)?.let { oldListener ->
            if (initialized) {
                EMClient.getInstance().groupManager().removeGroupChangeListener(oldListener)
            }
        }
        ConnectionRegistry.groupChangeListenerMap.remove(key)
        if (initialized) {
            EMClient.getInstance().groupManager().addGroupChangeListener(listener)
            ConnectionRegistry.groupChangeListeners[key] = listener
            return
        }
        ConnectionRegistry.groupChangeListenerMap[key] = listener
    }

    override fun removeGroupChangeListener(key: String) {
        // This is the same two-map cleanup as for connection listeners. An active listener is
        // detached when the SDK is up, and the key is cleared from both maps whether or not it
        // existed.
        val listener = ConnectionRegistry.groupChangeListeners[key]
        if (listener != null) {
            if (HuanxinSdkManager.sdkInitialized) {
                EMClient.getInstance().groupManager().removeGroupChangeListener(listener)
            }
            ConnectionRegistry.groupChangeListeners.remove(key)
        }
        ConnectionRegistry.groupChangeListenerMap.remove(key)
    }

    override suspend fun setConversationSilentDuration(
        conversationId: String,
        type: HxChatType,
        durationMinutes: Int
    ): Boolean {
        // The silent-mode and remind-type calls delegate entirely to the manager, with no
        // initialization or login check here.
        return HuanxinSdkManager.setConversationSilentDuration(conversationId, type, durationMinutes)
    }

    override suspend fun getConversationSilentMode(
        conversationId: String,
        type: HxChatType
    ): HxSilentModeCacheEntity? {
        return HuanxinSdkManager.getConversationSilentMode(conversationId, type)
    }

    override suspend fun setConversationRemindType(
        conversationId: String,
        type: HxChatType,
        remindType: HxPushType
    ): Boolean {
        return HuanxinSdkManager.setConversationRemindType(conversationId, type, remindType)
    }

    override suspend fun clearConversationRemindType(
        conversationId: String,
        type: HxChatType
    ): Boolean {
        return HuanxinSdkManager.clearConversationRemindType(conversationId, type)
    }

    override suspend fun syncSilentModeConversationsFromServer(): Boolean {
        // Unlike setPushNickname there is no login check. The SDK callback resumes the coroutine
        // through ChatCallbackAdapter.
        if (!HuanxinSdkManager.sdkInitialized) return false
        return suspendCancellableCoroutine { cont ->
            EMClient.getInstance().pushManager()
                .syncSilentModeConversationsFromServer(ChatCallbackAdapter(cont, 0))
        }
    }

    override fun getContactMemoryCache(): StateFlow<List<HxContactNetEntity>> {
        return HuanxinSdkManager.contactsState
    }

    override fun refreshAllContactsToMemoryFromNet() {
        // The refresh is fire-and-forget in the manager's scope: there is no initialization check
        // and no result. Callers see the outcome only through contactsState.
        HuanxinSdkManager.scope.launch { HuanxinSdkManager.refreshContacts("refreshAllContactsToMemoryFromNet") }
    }

    override fun getJoinedGroupMemoryCache(): StateFlow<List<HxGroupChatInfoCacheEntity>> {
        return HuanxinSdkManager.groupsState
    }

    override fun refreshAllJoinedGroupsToMemoryFromNet() {
        // Runs only when initialized, logged in and online. The previous onlineSyncJob is
        // cancelled first, so repeated calls leave at most one of these refreshes running. The job
        // slot lives in the manager and is cancelled here whatever job it holds.
        if (!HuanxinSdkManager.sdkInitialized || !HuanxinSdkManager.loggedInState.value || !HuanxinSdkManager.onlineState.value) return
        HuanxinSdkManager.onlineSyncJob?.cancel()
        HuanxinSdkManager.onlineSyncJob = HuanxinSdkManager.scope.launch {
            HuanxinSdkManager.refreshGroupList("refreshAllJoinedGroupsToMemoryFromNet")
        }
    }

    override suspend fun obtainJoinedGroupListFromLocal(): List<HxGroupChatInfoCacheEntity> {
        if (!HuanxinSdkManager.sdkInitialized) return emptyList()
        return HuanxinSdkManager.fetchAllGroups()
    }

    override fun getLocalGroupInfo(groupId: String): HxGroupChatInfoCacheEntity? {
        // Any exception while reading the local group yields null, the same as an unknown group.
        if (HuanxinSdkManager.sdkInitialized) {
            try {
                val group = EMClient.getInstance().groupManager().getGroup(groupId)
                if (group != null) {
                    return HuanxinSdkManager.toGroupChatInfo(group)
                }
            } catch (e: Exception) {
                // 读取本地群信息失败时按无结果处理
            }
        }
        return null
    }

    override suspend fun getGroupChatNickNameAndAvatar(groupId: String): Pair2 {
        // The group's name and avatar from the joined-group memory cache; blanks when unknown.
        if (!HuanxinSdkManager.sdkInitialized) return Pair2("", "")
        // The memory cache is matched on either id field, and the SDK's local group is read only
        // on a miss. Blanks come back when neither source knows the group.
        val group = HuanxinSdkManager.groupsState.value.firstOrNull { it.id == groupId || it.groupId == groupId }
            ?: getLocalGroupInfo(groupId)
        return Pair2(group?.name.orEmpty(), group?.avatarUrl.orEmpty())
    }

    override suspend fun getAllConversations(
        cursor: String?,
        pageSize: Int?,
        conversationId: String?
    ): HxMessageListResult {
        // A null cursor or conversation id becomes "", and a null page size becomes 20.
        return HuanxinSdkManager.fetchMessagePage(conversationId.orEmpty(), pageSize ?: 20, cursor.orEmpty())
    }

    override suspend fun getAllConversationsFromLocal(
        keyword: String?
    ): List<HxConversationCacheEntity> {
        // Only HxConversationCacheEntity items from the manager's list are kept; items of other
        // types are dropped.
        return HuanxinSdkManager.fetchAllMessages(keyword.orEmpty()).filterIsInstance<HxConversationCacheEntity>()
    }

    override suspend fun getAllGroupMemberIds(groupId: String): List<String> {
        // A null member list gives an empty one, and non-String entries are dropped; the same
        // holds for the paged variant below.
        return HuanxinSdkManager.fetchRemoteList(groupId, 999_999).orEmpty().filterIsInstance<String>()
    }

    override suspend fun getGroupMemberIdsBySize(groupId: String, size: Int): List<String> {
        return HuanxinSdkManager.fetchRemotePage(groupId, size).orEmpty().filterIsInstance<String>()
    }

    override suspend fun getLatestNLocalMessagesFromConversation(
        targetUserId: String,
        targetType: HxChatType,
        count: Int
    ): List<HxMessageCacheEntity> {
        // Messages whose msgMainId cannot be filled are dropped, so the result may hold fewer than
        // count messages.
        val list = HuanxinSdkManager.getLatestMessages(targetUserId, targetType, count)
        return fillMsgMainIdForBatch(
            action = "getLatestNLocalMessagesFromConversation",
            conversationId = targetUserId,
            chatType = targetType,
            messages = list
        )
    }

    override suspend fun getAllLocalMessagesFromConversation(
        targetUserId: String,
        targetType: HxChatType
    ): List<HxMessageCacheEntity> {
        // The same fill-and-drop rule applies here, over every local message of the conversation.
        val list = HuanxinSdkManager.getConversationMessages(targetUserId, targetType)
        return fillMsgMainIdForBatch(
            action = "getAllLocalMessagesFromConversation",
            conversationId = targetUserId,
            chatType = targetType,
            messages = list
        )
    }

    override suspend fun getLocalConversationUnreadCount(
        targetUserId: String,
        targetType: HxChatType
    ): Int {
        // A blank id, an uninitialized SDK, an unmapped type, a missing conversation and any
        // exception all give 0.
        if (!HuanxinSdkManager.sdkInitialized || targetUserId.isBlank()) return 0
        return runCatching {
            ChatTypeMapper.toEmConversationType(targetType)?.let { conversationType ->
                EMClient.getInstance().chatManager().getConversation(targetUserId, conversationType, false)
            }?.unreadMsgCount ?: 0
        }.getOrDefault(0)
    }

    override suspend fun getHistory(
        targetUserId: String,
        targetType: HxChatType,
        lastMessageId: String?,
        pageSize: Int
    ): List<HxMessageCacheEntity> {
        // A null lastMessageId is passed to the manager as "", and the page then goes through the
        // same fill-and-drop rule.
        val list = HuanxinSdkManager.loadMoreMessagesFromDb(targetUserId, targetType, lastMessageId.orEmpty(), pageSize)
        return fillMsgMainIdForBatch(
            action = "getHistory",
            conversationId = targetUserId,
            chatType = targetType,
            messages = list
        )
    }

    override suspend fun requestMessageListByNet(
        targetUserId: String,
        targetType: HxChatType,
        pageSize: Int,
        cursor: String,
        forward: Boolean
    ): HistoryMessagesServerFetchResponseCacheEntity {
        // The server response is passed on with its message list filled. Both network variants
        // share handleServerFetchedHistory.
        val entity = HuanxinSdkManager.fetchHistoryMessages(targetUserId, targetType, pageSize, cursor, forward)
        return handleServerFetchedHistory("requestMessageListByNet", targetUserId, targetType, entity)
    }

    override suspend fun requestMessageListByTimeRangeNet(
        targetUserId: String,
        targetType: HxChatType,
        pageSize: Int,
        cursor: String,
        startTime: Long,
        endTime: Long,
        forward: Boolean
    ): HistoryMessagesServerFetchResponseCacheEntity {
        val entity = HuanxinSdkManager.fetchHistoryMessagesInRange(
            targetUserId, targetType, pageSize, cursor, startTime, endTime, forward
        )
        return handleServerFetchedHistory("requestMessageListByTimeRangeNet", targetUserId, targetType, entity)
    }

    override suspend fun getLocalMessageCountByTimeRange(
        targetUserId: String,
        targetType: HxChatType,
        startTime: Long,
        endTime: Long
    ): Int {
        // Every failure path gives 0, but only the count call itself is inside runCatching.
        if (!HuanxinSdkManager.sdkInitialized) return 0
        val conversationType = ChatTypeMapper.toEmConversationType(targetType) ?: return 0
        val conv = EMClient.getInstance().chatManager().getConversation(targetUserId, conversationType, false) ?: return 0
        return runCatching { conv.getAllMsgCount(startTime, endTime) }.getOrDefault(0)
    }

    override suspend fun getMessageByHxMessageId(messageId: String): HxMessageCacheEntity? {
        // With the SDK down or the message unknown, the entity is null and null is returned. A
        // message whose msgMainId cannot be filled also gives null.
        val msg = if (HuanxinSdkManager.sdkInitialized) HxMessageCacheWriter.getMessage2(messageId) else null
        return fillMsgMainIdForSinglePublicOutput(
            action = "getMessageByHxMessageId",
            entity = msg?.let { HxMessageConverter.toCacheEntity(it, true) }
        )
    }

    override fun getMessageStatus(messageId: String): String {
        // "" when the SDK is not initialized or the message is unknown.
        if (!HuanxinSdkManager.sdkInitialized) return ""
        // Returns the status enum's name, for example "SUCCESS" or "FAIL".
        return runCatching { EMClient.getInstance().chatManager().getMessage(messageId)?.status() }
            .getOrNull()?.name.orEmpty()
    }

    override suspend fun getGroupInfoFromServer(groupId: String): HxGroupChatInfoCacheEntity? {
        // A blank id returns null without a request. A failed request and a failed conversion both
        // give null.
        val normalizedGroupId = groupId.takeIf { it.isNotBlank() } ?: return null
        return runCatching { messageNet.requestQueryGroup(null, normalizedGroupId) }
            .getOrNull()
            ?.let { result ->
                runCatching { result.toHxGroupChatInfoCacheEntity() }.getOrNull()
            }
    }

    override suspend fun markAllMessagesAsRead(
        targetUserId: String,
        targetType: HxChatType,
    ) {
        // Returns silently when the SDK is down, the type is unmapped or the conversation is
        // missing; SDK exceptions are swallowed.
        if (!HuanxinSdkManager.sdkInitialized) return
        val type = ChatTypeMapper.toEmConversationType(targetType) ?: return
        runCatching {
            EMClient.getInstance().chatManager()
                .getConversation(targetUserId, type, false)
                ?.markAllMessagesAsRead()
        }
    }

    override suspend fun ackConversationRead(
        targetUserId: String
    ): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        if (targetUserId.isBlank()) return false
        // true means only that ackConversationRead returned without throwing.
        return runCatching {
            EMClient.getInstance().chatManager().ackConversationRead(targetUserId)
            true
        }.getOrElse { false }
    }

    override suspend fun ackMessageRead(messageId: String): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        if (messageId.isBlank()) return false
        val manager = EMClient.getInstance().chatManager()
        val msg = manager.getMessage(messageId) ?: return false
        // Only received messages in single chats are acked, and already-acked ones skip the
        // network call. The result is then the message's read flag. Example: a received, unacked
        // Chat message whose ack call returns normally yields msg.isRead; a sent message or any
        // group message yields false.
        if (msg.direct() != EMMessage.Direct.SEND && msg.chatType == EMMessage.ChatType.Chat) {
            val acked = if (msg.isAcked) true else runCatching {
                EMClient.getInstance().chatManager().ackMessageRead(msg.from, msg.msgId)
                true
            }.getOrElse { false }
            if (acked) {
                return msg.isRead
            }
        }
        return false
    }

    override suspend fun markLocalMessageAsRead(messageId: String): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        if (messageId.isBlank()) return false
        val manager = EMClient.getInstance().chatManager()
        val msg = manager.getMessage(messageId) ?: return false
        // Marking the message read in the conversation is attempted and any failure ignored. The
        // message object is then flagged read directly, and the result reflects that flag.
        runCatching { manager.getConversation(msg.conversationId())?.markMessageAsRead(messageId) }
        msg.setUnread(false)
        return !msg.isUnread
    }

    override suspend fun addContact(
        userId: String,
        content: String,
        reason: String?
    ): ResultEntity? {
        return ResultEntity()
    }

    override suspend fun acceptContactInvitation(targetUserId: String): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        // Both invitation calls run on Dispatchers.IO and report only whether the SDK call
        // returned without throwing.
        return withContext(Dispatchers.IO) {
            runCatching {
                EMClient.getInstance().contactManager().acceptInvitation(targetUserId)
                true
            }.getOrDefault(false)
        }
    }

    override suspend fun declineContactInvitation(targetUserId: String): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        return withContext(Dispatchers.IO) {
            runCatching {
                EMClient.getInstance().contactManager().declineInvitation(targetUserId)
                true
            }.getOrDefault(false)
        }
    }

    override suspend fun deleteContact(targetUserId: String): ResultEntity? {
        // The business server delete must succeed first. If it fails, its result is returned with
        // isSuccess false and default texts filled in where missing, and nothing local is touched.
        val (remoteDeleted, remoteResult) = tryCatchResultEntity {
            messageNet.requestContactsDelete(targetUserId)
        }
        if (remoteDeleted != true) {
            return remoteResult.copy(
                isSuccess = false,
                errorDevMessage = remoteResult.errorDevMessage ?: "删除好友失败",
                errorUserMessage = remoteResult.errorUserMessage ?: "删除好友失败",
            )
        }
        // The local remark is cleared only for a non-blank id, while the SDK remark clear below
        // always runs. Any later step that fails returns a failure, although the server delete has
        // already happened.
        if (targetUserId.isNotBlank()) {
            userInfoRepository.clearContactRemark(targetUserId)
        }
        val remarkCleared = HuanxinSdkManager.setContactRemark(targetUserId, "")
        if (!remarkCleared) {
            return ResultEntity(
                isSuccess = false,
                errorDevMessage = "业务联系人删除成功，但环信备注清空失败",
                errorUserMessage = "删除好友失败，请稍后再试",
            )
        }
        val localRemoved = HuanxinSdkManager.deleteContact(targetUserId)
        return if (localRemoved) {
            ResultEntity(isSuccess = true, code = 0, data = targetUserId)
        } else {
            ResultEntity(
                isSuccess = false,
                errorDevMessage = "业务联系人删除成功，但环信通讯录删除失败",
                errorUserMessage = "删除失败，请稍后再试",
            )
        }
    }

    override suspend fun setContactRemark(
        userId: String,
        remark: String
    ): ResultEntity? {
        // A blank user id is rejected before any SDK call.
        if (userId.isBlank()) {
            return ResultEntity(
                isSuccess = false,
                errorDevMessage = "用户ID为空，无法设置备注",
                errorUserMessage = "备注保存失败，请稍后再试",
            )
        }

        val changed = HuanxinSdkManager.setContactRemark(userId, remark)
        if (!changed) {
            return ResultEntity(
                isSuccess = false,
                errorDevMessage = "环信备注设置失败",
                errorUserMessage = "备注保存失败，请稍后再试",
            )
        }
        // The contact refresh is awaited, so the caller resumes only after the manager's refresh
        // has finished.
        HuanxinSdkManager.refreshContacts("setContactRemark")
        return ResultEntity(isSuccess = true, data = userId)
    }

    override suspend fun isJoinedGroupChatByUserId(
        groupId: String,
        userId: String
    ): Boolean {
        // Membership is read from the group's member id list on the server.
        return getAllGroupMemberIds(groupId).contains(userId)
    }

    override suspend fun leaveGroupByHx(groupId: String): Boolean {
        return HuanxinSdkManager.leaveGroup(groupId)
    }

    override suspend fun mergeForwardMessages(
        originMessageIdList: List<String>,
        originHxGroupId: String,
        originGroupId: String,
        originConversationName: String,
        originConversationAvatar: String,
        originConversationHxUserId: String,
        senderUserId: String,
        senderNickname: String,
        senderAvatar: String,
        senderVipLevel: Int,
        senderVipIconUrl: String?,
        senderVipStatus: Int,
        targetHxId: String,
        targetType: HxChatType
    ): SendMessageResultEntity {
        // The merged record is titled with the origin conversation's name; the sender fields are the
        // current account's, in the order the SDK manager stamps them on the message.
        val result = HuanxinSdkManager.sendCombinedMessage(
            originMessageIdList, originConversationName, "", "", senderNickname, senderAvatar,
            senderVipIconUrl.orEmpty(), senderVipStatus, senderUserId, senderVipLevel, targetHxId, targetType
        )
        // The empty fallback makes parseForwardResult create a new mapping for the combined
        // message rather than a copied one.
        return parseForwardResult(
            tag = "mergeForwardMessages",
            conversationId = targetHxId,
            type = targetType,
            entity = result,
            fallbackMsgMainId = ""
        )
    }

    override suspend fun pinConversation(
        targetUserId: String,
        enable: Boolean
    ) {
        // Kept in a value, not tail-called: the caller (Chat4PinViewModel) resumes with Unit, not the SDK's Boolean
        val pinned = HuanxinSdkManager.pinConversation(targetUserId, enable)
    }

    override suspend fun isConversationPinned(targetUserId: String): Boolean {
        // The local conversation's pin flag, as isPinnedFromLocal reads it.
        return isPinnedFromLocal(targetUserId)
    }

    override fun isPinnedFromLocal(targetUserId: String): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        // Unlike getPinnedConversationsFromLocal, this read is not wrapped in runCatching, and it
        // looks the conversation up by id alone.
        return EMClient.getInstance().chatManager()
            .getConversation(targetUserId)?.isPinned ?: false
    }

    override fun getPinnedConversationsFromLocal(): List<String> {
        if (!HuanxinSdkManager.sdkInitialized) return emptyList()
        return runCatching {
            // Any exception gives an empty list.
            EMClient.getInstance().chatManager().allConversations.values
                .filter { it.isPinned }
                .map { it.conversationId() }
        }.getOrDefault(emptyList())
    }

    override suspend fun removeConversation(
        targetUserId: String,
        targetType: HxChatType,
        deleteServer: Boolean
    ) {
        if (!HuanxinSdkManager.sdkInitialized) return
        val type = ChatTypeMapper.toEmConversationType(targetType) ?: return
        // Suspends until the SDK callback resumes through ChatCallbackAdapter. The resulting
        // Boolean is discarded, so callers cannot tell success from failure.
        suspendCancellableCoroutine<Boolean> { cont ->
            EMClient.getInstance().chatManager()
                .deleteConversationFromServer(targetUserId, type, deleteServer, ChatCallbackAdapter(cont, 3))
        }
    }

    override suspend fun downloadAndParseMergeForwardMessages(
        messageId: String,
        forceNetwork: Boolean
    ): List<HxMessageCacheEntity> {
        val list = HuanxinSdkManager.parseCombineMessage(messageId, forceNetwork)
        // Messages of a merged record have no known conversation here, so the bind context gets ""
        // and UNKNOWN.
        return fillMsgMainIdForBatch(
            action = "downloadAndParseMergeForwardMessages",
            conversationId = "",
            chatType = HxChatType.UNKNOWN,
            messages = list
        )
    }

    override fun isMessageTypeRegistered(type: HxMessageContentType): Boolean {
        return messageViewTypeRegister.isTypeRegistered(type)
    }

    override suspend fun clearAllChatHistoryContinuity() {
        chatHistoryContinuityRepository.clearAllChatHistoryContinuity()
    }

    override suspend fun saveChatHistoryContinuity(entity: ChatHistoryContinuityEntity) {
        chatHistoryContinuityRepository.saveChatHistoryContinuity(entity)
    }

    override suspend fun obtainChatHistoryContinuity(
        targetUserId: String,
        chatType: HxChatType
    ): ChatHistoryContinuityEntity? {
        return chatHistoryContinuityRepository.obtainChatHistoryContinuity(targetUserId, chatType)
    }

    override fun addUserBasicInfoListener(key: String, listener: ((UserBasicInfoCacheEntity) -> Unit)?) {
        // A key holds at most one user-info listener, and a null listener only clears the key.
        val listeners = ConnectionRegistry.userBasicInfoListeners
        if (listeners.containsKey(key)) {
            listeners.remove(key)
        }
        if (listener != null) {
            listeners[key] = listener
        }
    }

    override fun removeUserBasicInfoListener(key: String) {
        ConnectionRegistry.userBasicInfoListeners.remove(key)
    }

    private suspend fun checkMessageRiskBeforeSend(
        entity: HxMessageCacheEntity,
    ): ResultEntity? {
        return runCatching {
            // Returns null to let the send go ahead, or a failure ResultEntity to block it. Any
            // exception from the risk request is caught below and also blocks, so the check fails
            // closed. The normalized target id is passed only for single chats with a non-blank
            // id; group chats and blank ids send an empty id.
            val normalizedTargetId = entity.sendTargetIdByNet
                .takeIf { entity.chatType == HxChatType.Chat && it.isNotBlank() }
            // Only text and image messages are checked. Every other type leaves riskResponse null
            // and is allowed through.
            val riskResponse = when (entity.type) {
                HxMessageContentType.TEXT -> {
                    messageRiskNet.requestTextRisk(
                        entity.extText.text,
                        normalizedTargetId.orEmpty()
                    )
                }

                HxMessageContentType.IMAGE -> {
                    // The uploaded ossImageUrl is preferred over imageUrl. An image with neither
                    // is blocked with MSG_SEND_REQUEST_FAILED, and that return leaves the whole
                    // method because runCatching is inline.
                    val imageUrl = entity.extImage.ossImageUrl
                        .takeIf { it.isNullOrBlank().not() }
                        ?: entity.extImage.imageUrl.takeIf { it.isNullOrBlank().not() }
                    if (imageUrl.isNullOrBlank()) {
                        return MSG_SEND_REQUEST_FAILED
                    }
                    messageRiskNet.requestImageRisk(
                        imageUrl,
                        normalizedTargetId.orEmpty()
                    )
                }
                else -> null
            }
            when {
                riskResponse == null -> null
                // The send goes ahead only when success is exactly true; false or null becomes an
                // intercept result.
                riskResponse.success == true -> null
                else -> buildRiskInterceptResult(riskResponse)
            }
        }.getOrElse {
            // The exception is logged with the hx id and the throwable before the request-failed
            // result blocks the send.
            PplogHelper.errorWithThrowable(
                TAG,
                "函数（checkMessageRiskBeforeSend），消息风控请求失败，hxMessageId=${entity.hxMessageId}",
                it
            )
            MSG_SEND_REQUEST_FAILED
        }
    }

    private suspend fun parseForwardResult(
        tag: String,
        conversationId: String,
        type: HxChatType,
        entity: ResultEntity,
        fallbackMsgMainId: String,
    ): SendMessageResultEntity {
        // The forwardCreatedMessageId from mapData comes first and is taken even when the forward
        // failed; next is the SDK data id, which counts only on success. Example: mapData "f1"
        // with data "s1" on success gives forward id "f1". Without mapData it gives "s1".
        val serverMessageId = entity.mapData?.get("forwardCreatedMessageId") as? String
        val sdkMessageId = entity.data.takeIf { entity.isSuccess == true && !it.isNullOrBlank() } ?: ""
        val forwardHxMessageId = (serverMessageId ?: "").ifBlank { sdkMessageId }
        // With neither id, the result comes straight from toSendResult with blank ids and no
        // mapping.
        if (forwardHxMessageId.isBlank()) {
            return toSendResult(fallbackHxMessageId = "", msgMainId = "", entity = entity)
        }
        // A blank source msgMainId creates a new mapping. A non-blank one creates a copied
        // mapping, which is passed the source's msgMainId.
        val forwardMsgEntity: MsgMainIdMapResultEntity? = if (fallbackMsgMainId.isBlank()) {
            msgMainIdLocalMapRepository.createForNewLocalMessage(
                createMsgMainIdBindContext(
                    action = tag,
                    conversationId = conversationId,
                    chatType = type,
                    source = "新建消息"
                ),
                forwardHxMessageId
            )
        } else {
            msgMainIdLocalMapRepository.createForCopiedLocalMessage(
                createMsgMainIdBindContext(
                    action = tag,
                    conversationId = conversationId,
                    chatType = type,
                    source = "复制转发新消息"
                ),
                forwardHxMessageId,
                fallbackMsgMainId
            )
        }

        if (forwardMsgEntity != null) {
            logMsgMainIdMapFailure(
                action = tag,
                error = forwardMsgEntity.errorMessage,
                hxMessageId = forwardMsgEntity.hxMessageId,
                msgMainId = forwardMsgEntity.msgMainId,
            )
        }
        val msgMainId = forwardMsgEntity?.msgMainId ?: ""
        // A missing or failed mapping reports a mapping failure for the forward id, even when the
        // SDK forward succeeded.
        if (forwardMsgEntity == null || !forwardMsgEntity.isSuccess) {
            return buildMsgMainIdFailedResult(forwardHxMessageId)
        }
        // The merge ties the SDK id to the msgMainId, and toSendResult uses the forward id as
        // fallback. Example: forward id "f1" and SDK id "s1" give local "f1", current "s1" and
        // changed true. When both are "s1", changed is false.
        handleSendSuccessMerge(tag, msgMainId, forwardHxMessageId, sdkMessageId)
        return toSendResult(
            fallbackHxMessageId = forwardHxMessageId,
            msgMainId = msgMainId,
            entity = entity
        )
    }

    private suspend fun resolveMsgMainIdBeforeSend(
        action: String,
        hxMessageId: String,
    ): String {
        if (hxMessageId.isBlank()) return ""
        val bindContext = createMsgMainIdBindContext(
            action = action,
            conversationId = "",
            chatType = HxChatType.UNKNOWN,
            source = "发送前查询已有消息"
        )
        // An existing mapping wins; otherwise a new one is created. The created msgMainId is
        // returned even when its write state is FAILED, so callers treat only a blank id as
        // failure.
        val foundMsgMainId = msgMainIdLocalMapRepository.findMsgMainIdByHxMessageId(bindContext, hxMessageId)
        if (!foundMsgMainId.isNullOrBlank()) return foundMsgMainId

        val createdEntity = msgMainIdLocalMapRepository.createForNewLocalMessage(bindContext, hxMessageId)
        logMsgMainIdMapFailure(
            action = action,
            error = createdEntity.errorMessage,
            hxMessageId = hxMessageId,
            msgMainId = createdEntity.msgMainId,
        )
        return createdEntity.msgMainId
    }

    override fun saveVoiceMessageText(
        messageId: String,
        text: String?,
        needToast: Boolean
    ): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        // Stored under the ext keys HxMessageConverter reads back (voiceText, voiceTextVisible).
        return HxMessageCacheWriter.modifyMessage(messageId) {
            // A null text is stored as an empty string, and the Boolean returned is whatever
            // modifyMessage reports.
            it.setAttribute("voiceText", text.orEmpty())
            it.setAttribute("voiceTextVisible", needToast)
        }
    }

    override suspend fun saveFileMessageUrl(
        messageId: String,
        fileUrl: String
    ): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        return runCatching {
            val msg = EMClient.getInstance().chatManager().getMessage(messageId) ?: return false
            val body = msg.body as? EMCustomMessageBody ?: return false
            // Existing params are copied before fileUrl is set, so the other file fields survive.
            // A missing message or a non-custom body gives false.
            val params = (body.params ?: emptyMap()).toMutableMap().apply { put("fileUrl", fileUrl) }
            body.setParams(params)
            EMClient.getInstance().chatManager().updateMessage(msg)
            true
        }.getOrDefault(false)
    }

    /**
     * Both status setters write through HxMessageCacheWriter and return its result; before
     * initialization they return false.
     */
    override suspend fun saveMessageStatus4Success(messageId: String): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        return HxMessageCacheWriter.setMessageStatus(messageId, EMMessage.Status.SUCCESS, null)
    }

    override suspend fun saveMessageStatus4Fail(
        messageId: String,
        errorMessage: String?
    ): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        return HxMessageCacheWriter.setMessageStatus(messageId, EMMessage.Status.FAIL, errorMessage)
    }

    override fun saveMessageIsRecall(
        messageId: String,
        isRecall: Boolean
    ): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        return HxMessageCacheWriter.modifyMessage(messageId) { it.setAttribute("isMessageRecalled", isRecall) }
    }

    override fun ensurePrivateRecalledMessagePersisted(
        conversationId: String,
        messageId: String,
        fallbackCacheByHuan: HxMessageCacheEntity?
    ): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        return HxMessageCacheWriter.recallMessage(conversationId, messageId, fallbackCacheByHuan)
    }

    override fun saveGroupReadReceiptLocalProperty(
        messageId: String,
        property: GroupReadReceiptLocalPropertyEntity
    ): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        // Written into the message ext the way GroupReadReceiptLocalPropertyUtil reads it.
        return HxMessageCacheWriter.modifyMessage(messageId) { message ->
            val ext = HashMap<String, Any>()
            GroupReadReceiptLocalPropertyUtil.writeToExt(ext, property)
            // Each ext value is cast to String before setAttribute, so writeToExt must put only
            // strings there. Attributes are set one by one, and keys not written this time keep
            // their old values.
            ext.forEach { (extKey, value) -> message.setAttribute(extKey, value as String) }
        }
    }

    override fun parseMessageContent(message: Any): EMMessageNotificationCacheEntity {
        // The caller passes the SDK's EMMessage; anything else is a ClassCastException.
        return HxMessageCacheWriter.buildNotificationCache(message as EMMessage)
    }

    override fun updateVoiceMessageTextState(
        messageId: String,
        text: String?,
        needToast: Boolean,
        requestStatus: VoiceTextStatus?
    ): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        return HxMessageCacheWriter.modifyMessage(messageId) {
            it.setAttribute("voiceText", text.orEmpty())
            it.setAttribute("voiceTextVisible", needToast)
            // A null status is stored as NONE's name, so this attribute always holds an enum name.
            it.setAttribute("voiceTextStatus", (requestStatus ?: VoiceTextStatus.NONE).name)
        }
    }

    override fun updateVoiceMessageTextVisible(messageId: String, needToast: Boolean): Boolean {
        if (!HuanxinSdkManager.sdkInitialized) return false
        return HxMessageCacheWriter.modifyMessage(messageId) { it.setAttribute("voiceTextVisible", needToast) }
    }

    override fun obtainLocalConversationType(targetId: String): HxChatType {
        // UNKNOWN when the SDK is not initialized, the id is blank or no local conversation exists.
        if (!HuanxinSdkManager.sdkInitialized || targetId.isBlank()) return HxChatType.UNKNOWN
        val conversation = runCatching { EMClient.getInstance().chatManager().getConversation(targetId) }.getOrNull()
        // A missing conversation passes a null type to the mapper.
        return ChatTypeMapper.toHxChatType(conversation?.type)
    }

    /**
     * 批量补齐msgMainId；补齐后仍为空的消息会被过滤掉并打印日志。
     */
    internal suspend fun fillMsgMainIdForBatch(
        action: String,
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
    ): List<HxMessageCacheEntity> {
        // An empty list is returned at once, without a repository call.
        if (messages.isEmpty()) return messages
        val entities = msgMainIdLocalMapRepository.ensureMsgMainIdForHxMessages(
            createMsgMainIdBindContext(
                action = action,
                conversationId = conversationId,
                chatType = chatType,
                source = "SDK出口批量补齐",
            ),
            messages,
        )
        // The filter keeps the repository's order and drops only blank msgMainIds, logging each. A
        // batch where every fill fails comes back empty.
        return entities.filter {
            val invalid = it.msgMainId.isBlank()
            if (invalid) {
                logMsgMainIdMapFailure(
                    action = action,
                    error = "SDK出口批量补齐后msgMainId仍为空，已中断该消息进入业务层",
                    hxMessageId = it.hxMessageId,
                    msgMainId = it.msgMainId,
                )
            }
            !invalid
        }
    }

    /**
     * 单条消息补齐msgMainId；补齐后仍为空则返回null。
     */
    internal suspend fun fillMsgMainIdForSinglePublicOutput(
        action: String,
        entity: HxMessageCacheEntity?,
    ): HxMessageCacheEntity? {
        if (entity == null) return null
        val bindContext = createMsgMainIdBindContext(
            action = action,
            conversationId = entity.conversationId,
            chatType = entity.chatType,
            source = "SDK出口单条补齐",
        )
        val resultEntity = msgMainIdLocalMapRepository.ensureMsgMainIdForHxMessage(
            bindContext,
            entity,
        )
        // The single-message path follows the batch rule: a still-blank msgMainId is logged and
        // the message withheld.
        if (resultEntity.msgMainId.isBlank()) {
            logMsgMainIdMapFailure(
                action = action,
                error = "SDK出口单条补齐后msgMainId仍为空，已中断该消息进入业务层",
                hxMessageId = resultEntity.hxMessageId,
                msgMainId = resultEntity.msgMainId,
            )
            return null
        }
        return resultEntity
    }

    /**
     * 对服务端拉取结果中的消息批量补齐msgMainId。
     */
    private suspend fun handleServerFetchedHistory(
        action: String,
        conversationId: String,
        chatType: HxChatType,
        entity: HistoryMessagesServerFetchResponseCacheEntity,
    ): HistoryMessagesServerFetchResponseCacheEntity {
        // A response without a message list is returned as is. Otherwise only the list is
        // replaced, minus unfillable messages, and copy keeps every other field.
        val messages = entity.messages ?: return entity
        val patchedMessages = fillMsgMainIdForBatch(
            action = action,
            conversationId = conversationId,
            chatType = chatType,
            messages = messages,
        )
        return entity.copy(messages = patchedMessages)
    }

    /**
     * 为新建的本地消息创建msgMainId映射；消息ID为空时返回null。
     */
    private suspend fun ensureLocalMessageMsgMainId(
        action: String,
        conversationId: String,
        chatType: HxChatType,
        hxMessageId: String?,
    ): MsgMainIdMapResultEntity? {
        // Null or blank ids return null without touching the repository. The entity comes back
        // even when the write failed, so callers check isSuccess or the msgMainId themselves.
        val localHxMessageId = hxMessageId?.takeIf { it.isNotBlank() } ?: return null
        val entity = msgMainIdLocalMapRepository.createForNewLocalMessage(
            createMsgMainIdBindContext(
                action = action,
                conversationId = conversationId,
                chatType = chatType,
                source = "新建本地消息",
            ),
            localHxMessageId,
        )
        logMsgMainIdMapFailure(
            action = action,
            error = entity.errorMessage,
            hxMessageId = localHxMessageId,
            msgMainId = entity.msgMainId,
        )
        return entity
    }

    /**
     * 发送成功后，通过repository合并本地消息ID与SDK返回的消息ID。
     */
    private suspend fun handleSendSuccessMerge(
        action: String,
        msgMainId: String,
        localHxMessageId: String,
        sdkMessageId: String?,
    ) {
        // A blank msgMainId or SDK id skips the merge. Otherwise the repository ties both hx ids
        // to the msgMainId, and any error is only logged, never returned.
        if (msgMainId.isBlank() || sdkMessageId.isNullOrBlank()) return
        val entity = msgMainIdLocalMapRepository.mergeSendHxMessageId(
            createMsgMainIdBindContext(
                action = action,
                conversationId = "",
                chatType = HxChatType.UNKNOWN,
                source = "发送成功合并环信ID",
            ),
            msgMainId,
            localHxMessageId,
            sdkMessageId,
        )
        logMsgMainIdMapFailure(
            action = action,
            error = entity.errorMessage,
            hxMessageId = entity.hxMessageId,
            msgMainId = entity.msgMainId,
        )
    }

}
