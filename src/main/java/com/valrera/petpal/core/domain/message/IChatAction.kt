/*
 * Declares the one contract that the app's messaging layer is coded against. It covers creating,
 * sending and paging messages, conversation settings, contacts, groups, calls, login state and
 * listener registration, mostly as suspend functions that return cache entities. Callers reach a
 * single implementation through the companion object, which keeps whatever instance was last
 * passed to register and hands it out from getInstance. register must therefore run before any
 * getInstance call that needs a value; until then getInstance logs through Logger and returns
 * null.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import android.os.Bundle
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxSilentModeCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.VoiceTextStatus
import com.valrera.petpal.core.entity.message.ChatHistoryContinuityEntity
import com.valrera.petpal.core.entity.message.EMMessageNotificationCacheEntity
import com.valrera.petpal.core.entity.message.GroupReadReceiptLocalPropertyEntity
import com.valrera.petpal.core.entity.message.HistoryMessagesServerFetchResponseCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxContactListenerHandle
import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity
import com.valrera.petpal.core.entity.message.HxContactNetEntity
import kotlinx.coroutines.flow.StateFlow
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.HxMessageListResult
import com.valrera.petpal.core.entity.message.HxPushType
import com.valrera.petpal.core.entity.message.SendMessageResultEntity
import com.valrera.petpal.core.entity.notification.HuanxinPushNetEntity
import unnamed.Pair2 as LogEntry
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import unnamed.Logger
import kotlinx.coroutines.flow.StateFlow as ObservableFlow

/**
 * Only rebuildSession has a body here, so every other member must come from the registered
 * implementation. In the image creator below, quality and status default to 0, extra, extension
 * and caption default to null, and isSecret defaults to false, so a caller can pass just the
 * conversation, the two parties, the dimensions, the size and the paths, and gets a String back.
 */
interface IChatAction {
    // 消息
    suspend fun createAndSaveImageMessage(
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
        quality: Int = 0,
        extra: String? = null,
        status: Int = 0,
        extension: String? = null,
        isSecret: Boolean = false,
        caption: String? = null,
    ): String
    suspend fun recallPrivateMessage(messageId: String): Boolean
    suspend fun ackMessageRead(messageId: String): Boolean
    /**
     * Unlike recall, ack and mark-as-read, which take only a message id, local deletion also needs
     * the conversation id and chat type.
     */
    suspend fun deleteLocalMessage(conversationId: String, type: HxChatType, messageId: String): Boolean
    suspend fun saveFileMessageUrl(messageId: String, url: String): Boolean
    /**
     * Returns Unit, so callers get no success flag here, unlike markLocalMessageAsRead just below,
     * which returns a Boolean.
     */
    suspend fun markAllMessagesAsRead(conversationId: String, type: HxChatType)
    suspend fun markLocalMessageAsRead(messageId: String): Boolean
    /**
     * Takes a size argument, whereas getAllGroupMemberIds takes only the group id.
     */
    suspend fun getGroupMemberIdsBySize(groupId: String, size: Int): List<String>
    /**
     * targetType defaults to a one-to-one chat, so forwarding into a group must pass the group type
     * explicitly. onOssRetentionTaskRegistered receives the client message id of the forwarded
     * message (Chat38 binds its file/image forward task to it).
     */
    suspend fun forwardMessage(
        hxMessage: HxMessageCacheEntity,
        targetHxId: String,
        targetType: HxChatType = HxChatType.Chat,
        onOssRetentionTaskRegistered: (String) -> Unit
    ): SendMessageResultEntity
    /**
     * The server lookup suspends and may return null; getLocalGroupInfo is a plain function, so it
     * can be called outside a coroutine, and it is nullable as well.
     */
    suspend fun getGroupInfoFromServer(groupId: String): HxGroupChatInfoCacheEntity?
    fun getLocalGroupInfo(groupId: String): HxGroupChatInfoCacheEntity?
    suspend fun updateImageMessageUrl(messageId: String, url: String): Boolean
    /**
     * startId is nullable, so a caller can page from no starting message; limit sets the page
     * length.
     */
    suspend fun getHistory(conversationId: String, type: HxChatType, startId: String?, limit: Int): List<HxMessageCacheEntity>
    suspend fun getLocalMessageCountByTimeRange(conversationId: String, type: HxChatType, startTime: Long, endTime: Long): Int
    /**
     * With only an id, this reads a one-to-one conversation with a limit of 10, for example
     * getLatestNLocalMessagesFromConversation("c1") means type Chat and limit 10.
     */
    suspend fun getLatestNLocalMessagesFromConversation(conversationId: String, type: HxChatType = HxChatType.Chat, limit: Int = 10): List<HxMessageCacheEntity>
    suspend fun getAllLocalMessagesFromConversation(conversationId: String, type: HxChatType = HxChatType.Chat): List<HxMessageCacheEntity>
    /**
     * Sends a message already stored under messageId, whereas sendMessage takes a full entity
     * together with its chat type.
     */
    suspend fun sendExistingMessage(messageId: String): SendMessageResultEntity
    suspend fun getAllGroupMemberIds(groupId: String): List<String>
    /**
     * Pairs with saveMessageStatus4Fail, which takes the same id plus an optional error text that
     * defaults to null.
     */
    suspend fun saveMessageStatus4Success(messageId: String): Boolean
    /**
     * Unlike the image variant, the caller supplies the messageId, and localPath and remoteUrl are
     * non-null; fileKind defaults to 0.
     */
    suspend fun createAndSaveFileMessage(
        conversationId: String,
        type: HxChatType,
        senderId: String,
        receiverId: String,
        messageId: String,
        fileSize: Long,
        localPath: String,
        fileName: String,
        mimeType: String,
        fileKind: Int = 0,
        extra: String? = null,
        status: Int = 0,
        remoteUrl: String,
        extension: String? = null,
        isSecret: Boolean = false,
        caption: String? = null,
    ): String
    /**
     * Forwards the origin conversation's messages as one merged record to targetHxId; the sender's
     * name, avatar and vip fields are those of the current account (Chat38SendMsgViewModel).
     */
    suspend fun mergeForwardMessages(
        originMessageIdList: List<String>,
        originHxGroupId: String,
        originGroupId: String,
        originConversationName: String,
        originConversationAvatar: String = "",
        originConversationHxUserId: String = "",
        senderUserId: String,
        senderNickname: String,
        senderAvatar: String,
        senderVipLevel: Int,
        senderVipIconUrl: String?,
        senderVipStatus: Int,
        targetHxId: String,
        targetType: HxChatType = HxChatType.Chat
    ):SendMessageResultEntity
    /**
     * parse defaults to true, so a caller must pass false explicitly to skip parsing.
     */
    suspend fun downloadAndParseMergeForwardMessages(messageId: String, parse:Boolean = true): List<HxMessageCacheEntity>
    /**
     * Returns a SendMessageResultEntity rather than the String that the image and file creators
     * return.
     */
    suspend fun createAndSaveMessage(
        message: HxMessageCacheEntity,
        type: HxChatType,
    ): SendMessageResultEntity
    suspend fun getLocalConversationUnreadCount(conversationId: String, type: HxChatType): Int
    /**
     * A plain function that always yields a non-null HxChatType, even for an id that the caller
     * has not seen.
     */
    fun obtainLocalConversationType(conversationId: String): HxChatType
    /**
     * Every callback and provider is optional and defaults to null. The two providers are suspend
     * lambdas: one maps a list of ids to user info, and the other maps one id to a nullable entry.
     * The Boolean comes back synchronously.
     */
    fun initialize(
        context: Context,
        appKey: String,
        onSuccess: ((String?, Map<String, Any?>?) -> Unit)? = null,
        onError: ((Int, String?) -> Unit)? = null,
        usersProvider: (suspend (List<String>) -> List<UserBasicInfoCacheEntity>)? = null,
        groupProvider: (suspend (String) -> UserBasicInfoCacheEntity?)? = null
    ): Boolean
    /**
     * Both login and logout return nullable results, so callers must handle a null outcome.
     */
    suspend fun login(context: Context, userName: String, pwd: String): ResultEntity?
    suspend fun logout(context: Context): LogEntry?
    suspend fun bindDeviceToken(deviceToken: String, pushType: String): ResultEntity?
    fun bindHuaweiPushToken(hmsToken: String): Boolean
    /**
     * The status comes back as a String, not as a typed enum.
     */
    fun getMessageStatus(messageId: String): String
    /**
     * fromSystemTray lets one parser handle bundles from different launch paths.
     */
    fun parsePushIntentEntity(bundle: Bundle, fromSystemTray: Boolean): HuanxinPushNetEntity
    /**
     * The call starters and endCall are plain functions with nullable ResultEntity results.
     */
    fun startGroupCall(groupId: String): ResultEntity?
    fun startVideoCall(hxUserId: String): ResultEntity?
    fun startVoiceCall(hxUserId: String): ResultEntity?
    fun endCall(): ResultEntity?
    suspend fun getGroupChatNickNameAndAvatar(groupId: String): LogEntry
    suspend fun setPushNickname(nicknameValue: String): Boolean
    
    // 联系人
    suspend fun declineContactInvitation(contactId: String): Boolean
    /**
     * A non-suspending check, usable outside a coroutine.
     */
    fun isFriendContact(userId: String): Boolean
    /**
     * reason defaults to null, so only userId and content are required.
     */
    suspend fun addContact(userId: String, content: String, reason: String? = null): ResultEntity?
    suspend fun setContactRemark(hxUserId: String, remark: String): ResultEntity?
    suspend fun deleteContact(hxUserId: String): ResultEntity?
    suspend fun acceptContactInvitation(contactId: String): Boolean
    /**
     * Has no return value; the contact list is exposed as a StateFlow by getContactMemoryCache.
     */
    fun refreshAllContactsToMemoryFromNet()
    fun getContactMemoryCache(): StateFlow<List<HxContactNetEntity>>
    /**
     * The returned handle is the only way to unregister, through removeContactListener.
     */
    fun addContactListener(listener: ((ResultEntity) -> Unit)?): HxContactListenerHandle
    fun removeContactListener(handle: HxContactListenerHandle)
    /**
     * Listeners are keyed by a string that removeConnectionListener takes later; the disconnect
     * callback receives an Int.
     */
    fun addConnectionListener(
        key: String,
        onConnectedListener:(()->Unit)? = null,
        onDisconnectedListener:((Int)->Unit)? = null
    )
    fun removeConnectionListener(key: String)
    
    // 群组相关
    fun addGroupChangeListener(
        key: String,
        onJoinRequestReceived: ((String?, String?, String?) -> Unit)? = null,
        onAttributesUpdated: ((String?, String?, Map<String, String>?) -> Unit)? = null,
        onMemberLeft: ((String?, String?, String?) -> Unit)? = null,
        onMuteListAdded: ((String?, List<String?>?, Long) -> Unit)? = null,
        onRemovedFromGroup: ((String?, String?, List<String?>?) -> Unit)? = null,
        onDestroyed: ((String?, String?, String?) -> Unit)? = null,
        onCreated: ((String?, String?, String?) -> Unit)? = null,
        onInvitationAccepted: ((String?, String?, String?) -> Unit)? = null,
        onInvitationReceived: ((String?, String?, String?) -> Unit)? = null,
        onRequestDeclined: ((String?, String?, String?, String?) -> Unit)? = null,
        onInviteAccepted: ((String?, String?, String?) -> Unit)? = null,
        onRequestReceived: ((String?, String?, String?) -> Unit)? = null,
        onRequestAccepted: ((String?, String?, String?) -> Unit)? = null,
        onBlackListChanged: ((String?, String?, Boolean) -> Unit)? = null,
        onJoinRequestDeclined: ((String?, String?, String?) -> Unit)? = null,
        onJoinRequestApproved: ((String?, String?, String?) -> Unit)? = null,
        onMuteListRemoved: ((String?, String?, List<String?>?, String?) -> Unit)? = null,
        onOwnerChanged: ((String?, String?, String?) -> Unit)? = null,
        onAdminAdded: ((String?, String?, String?) -> Unit)? = null,
        onAdminRemoved: ((String?, String?, String?) -> Unit)? = null,
        onInvitationDeclined: ((String?, String?, String?) -> Unit)? = null,
        onAnnouncementChanged: ((String?, String?, String?) -> Unit)? = null,
        onAllMuteStateChanged: ((String?, Boolean) -> Unit)? = null,
        onMemberJoined: ((String?, String?, String?) -> Unit)? = null,
        onSpecificationChanged: ((String?, String?, String?) -> Unit)? = null,
        onGroupInfoUpdated: ((String?, String?, String?) -> Unit)? = null,
        onMemberAttributesChanged: ((String?, String?, String?, String?, String?) -> Unit)? = null
    )
    /**
     * Both group queries suspend, unlike the in-memory refresh and cache getters that follow.
     */
    suspend fun isJoinedGroupChatByUserId(groupChatId: String, userId: String): Boolean
    suspend fun obtainJoinedGroupListFromLocal(): List<HxGroupChatInfoCacheEntity>
    fun refreshAllJoinedGroupsToMemoryFromNet()
    /**
     * Takes the same key that was given to addGroupChangeListener.
     */
    fun removeGroupChangeListener(key: String)
    fun getJoinedGroupMemoryCache(): StateFlow<List<HxGroupChatInfoCacheEntity>>
    /**
     * isLoggedIn and isOnLine return the observable login and connection state flows.
     * isOnline returns a plain Boolean snapshot instead.
     */
    fun obtainCurrentUserId(): String?
    fun isLoggedIn(): StateFlow<Boolean>
    fun isOnLine(): StateFlow<Boolean>
    /**
     * Returns a nullable Boolean, so callers need to handle a null result in addition to true and
     * false.
     */
    fun updateOnlineStatus(): Boolean?
    fun getPinnedConversationsFromLocal(): List<String>
    fun isPinnedFromLocal(conversationId: String): Boolean
    suspend fun isConversationPinned(conversationId: String): Boolean
    suspend fun pinConversation(conversationId: String, pin: Boolean)
    /**
     * cnt defaults to 10080 when omitted.
     */
    suspend fun setConversationSilentDuration(conversationId: String, type: HxChatType, cnt: Int = 10080): Boolean
    suspend fun getAllConversationsFromLocal(keyword: String? = null): List<HxConversationCacheEntity>
    suspend fun setConversationRemindType(conversationId: String, type: HxChatType, statusType: HxPushType): Boolean
    suspend fun getConversationSilentMode(conversationId: String, type: HxChatType): HxSilentModeCacheEntity?
    suspend fun ackConversationRead(conversationId: String): Boolean
    suspend fun clearConversationRemindType(conversationId: String, type: HxChatType): Boolean
    /**
     * Every argument is nullable and defaults to null, so getAllConversations() with no arguments
     * is a valid first-page request.
     */
    suspend fun getAllConversations(cursor: String? = null, pageSize: Int? = null, conversationId: String? = null): HxMessageListResult
    suspend fun saveMessageStatus4Fail(messageId: String, errorMsg: String? = null): Boolean
    suspend fun sendMessage(message: HxMessageCacheEntity, type: HxChatType): SendMessageResultEntity
    suspend fun leaveGroupByHx(hxGroupId: String): Boolean
    suspend fun syncSilentModeConversationsFromServer(): Boolean
    /**
     * isDeleteMessage defaults to true, so callers who want to keep messages must pass false.
     */
    suspend fun removeConversation(conversationId: String, type: HxChatType, isDeleteMessage: Boolean = true)
    /**
     * startMessageId is non-null here, unlike getHistory, and reverse picks the paging direction.
     */
    suspend fun requestMessageListByNet(conversationId: String, type: HxChatType, pageSize: Int, startMessageId: String, reverse: Boolean): HistoryMessagesServerFetchResponseCacheEntity
    /**
     * Takes the same arguments as the previous method plus cutOffTime and queryTimeRange.
     */
    suspend fun requestMessageListByTimeRangeNet(
        conversationId: String,
        type: HxChatType,
        pageSize: Int,
        startMessageId: String,
        cutOffTime: Long,
        queryTimeRange: Long,
        reverse: Boolean
    ): HistoryMessagesServerFetchResponseCacheEntity
    suspend fun getMessageByHxMessageId(hxMessageId: String): HxMessageCacheEntity?
    suspend fun saveChatHistoryContinuity(continuityEntity: ChatHistoryContinuityEntity)
    suspend fun clearAllChatHistoryContinuity()
    suspend fun obtainChatHistoryContinuity(conversationId: String, type: HxChatType): ChatHistoryContinuityEntity?
    fun saveVoiceMessageText(messageId: String, text: String?, visible: Boolean = true): Boolean
    fun updateVoiceMessageTextState(messageId: String, text: String?, visible: Boolean, status: VoiceTextStatus?): Boolean
    fun updateVoiceMessageTextVisible(messageId: String, visible: Boolean): Boolean
    /**
     * isRecalled defaults to true, so passing only the id marks the message as recalled.
     */
    fun saveMessageIsRecall(messageId: String, isRecalled:Boolean = true):Boolean
    /**
     * Page size and max auto local pages each come as a getter and setter pair with no shown
     * bounds.
     */
    fun getChatPageSize():Int
    fun setChatPageSize(size:Int)
    fun setMaxAutoLocalPagesPerLoad(maxPages: Int)
    fun getMaxAutoLocalPagesPerLoad(): Int
    fun isOnline(): Boolean
    fun saveGroupReadReceiptLocalProperty(groupId: String, data: GroupReadReceiptLocalPropertyEntity): Boolean
    fun isLoginBegin():Boolean
    fun updateLoginStatus(): Boolean?
    suspend fun rebuildSession(context: Context, userName: String, pwd: String):ResultEntity?{
        return login(context,userName,pwd)
    }
    /**
     * Accepts Any, so callers can pass a message object of any type.
     */
    fun parseMessageContent(message: Any):EMMessageNotificationCacheEntity
    fun removeUserBasicInfoListener(key: String)
    /**
     * Keyed like the other listeners; removeUserBasicInfoListener above takes the same key.
     */
    fun addUserBasicInfoListener(key: String, listener: ((UserBasicInfoCacheEntity) -> Unit)? = null)
    fun isMessageTypeRegistered(type: HxMessageContentType):Boolean
    /**
     * messageBody is optional and defaults to null, so callers may pass only the conversation and
     * message ids.
     */
    fun ensurePrivateRecalledMessagePersisted(
        conversationId: String,
        messageId: String,
        messageBody: HxMessageCacheEntity? = null
    ):Boolean
    
    /**
     * Call-kit listeners are keyed by a string, and several callback parameters are typed Any.
     */
    fun addCallKitListener(
        key: String,
        onStartCalling: ((Any, Any, Any, Any, Any) -> Unit)? = null,
        onRequestRTC: ((String?, String?, Any, Any) -> Unit)? = null,
        onMakeOutgoingCall: ((String?, String?, Any?) -> Unit)? = null,
        onCallEnd: ((String?, String?, Any, Any) -> Unit)? = null,
        onCallEmergencyEnd: ((String?, String?, Any, Any) -> Unit)? = null
    )
    /**
     * Takes the key used in addCallKitListener.
     */
    fun removeCallKitListener(key: String)
    /**
     * Each callback is optional. Most receive a nullable list plus a Boolean flag, while
     * onKickedFromChatroom receives a list and a String.
     */
    fun addMessageListener(
        key: String,
        onMessagesReceived: ((List<HxMessageCacheEntity?>?, Boolean) -> Unit)? = null,
        onMessagesRead: ((List<HxMessageCacheEntity?>?, Boolean) -> Unit)? = null,
        onMessagesDelivered: ((List<HxMessageCacheEntity?>?, Boolean) -> Unit)? = null,
        onMessagesRecalled: ((List<HxMessageCacheEntity?>?, Boolean) -> Unit)? = null,
        onConversationChanged: ((List<HxConversationCacheEntity?>?, Boolean) -> Unit)? = null,
        onKickedFromChatroom: ((List<Any?>?, String?) -> Unit)? = null,
        onCmdMessagesReceived: ((List<HxMessageCacheEntity?>?, Boolean?, Boolean?) -> Unit)? = null
    )
    /**
     * Takes the key used in addMessageListener.
     */
    fun removeMessageListener(key: String)
    
    /**
     * Holds the one process-wide implementation that the rest of the app looks up.
     */
    companion object {
        // Volatile, so an instance registered on one thread is visible to getInstance on another
        // without locking.
        @Volatile
        private var registeredAction: IChatAction? = null
        
        fun getInstance(): IChatAction? {
            // Reads the field once into a local so the null check and the return use the same
            // value even if register runs at the same time.
            val actionInstance = registeredAction
            if (actionInstance != null) {
                return actionInstance
            }
            
            // Logs instead of throwing, so callers must handle null until register has run.
            Logger.reportInvalidResume("IChatAction has not been registered")
            return null
        }
        
        fun register(action: IChatAction) {
            // Overwrites any earlier instance without a check, so the last registration wins.
            registeredAction = action
        }
    }
}
