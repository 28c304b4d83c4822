/*
 * Manages per-conversation silent mode by passing reads and writes through chatAction and
 * re-reading the stored state after each change. Opening silent mode sets a silent duration and a
 * remind type, then reads the result back. Closing it clears the remind type, then reads the
 * result back. A bulk pass rewrites conversations whose remind state is enabled, and a one-time
 * server sync is guarded by a flag shared across instances.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import android.util.Log

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.entity.huanxinmsg.HxSilentModeCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxPushType

import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Adds the silent-mode operations to the pin-capable base view model and uses the base's
 * chatAction for every read and write.
 */
@Suppress("unused")
open class Chat6SilentModeViewModel(
    net: IConfigNet,
    ossAction: IOssAction,
    chatAction: IChatAction,
    @param:ApplicationContext
    context: Context
) : Chat4PinViewModel(net, ossAction, chatAction, context) {

    companion object {
        /**
         * Lives in the companion, so one flag covers every instance in the process; it is set only
         * after a successful sync.
         */
        @Volatile
        private var hasSynced = false
    }

    /**
     * Replaces the base tag so the log lines from this class can be told apart.
     */
    override var TAG: String = "Chat6SilentModeViewModel"


    private suspend fun clearConversationRemindType(conversationId: String, type: HxChatType): Boolean {
        Log.d(TAG,"函数（clearConversationRemindType），参数#conversationId: $conversationId，参数#chatType: $type")
        return chatAction.clearConversationRemindType(conversationId, type)
    }

    /**
     * Any status returned by the read-back is dropped, so the read-back only produces a log line.
     */
    suspend fun closeSilentMode(conversationId: String, chatType: HxChatType) {
        Log.d(TAG,"函数（closeSilentMode），参数#conversationId: $conversationId，参数#chatType: $chatType")
        clearConversationRemindType(conversationId, chatType)
        obtainConversationSilentMode(conversationId, chatType)
    }

    private suspend fun getConversationSilentMode(conversationId: String, type: HxChatType): HxSilentModeCacheEntity? {
        Log.d(TAG,"函数（getConversationSilentMode），参数#conversationId: $conversationId，参数#type: $type")
        return chatAction.getConversationSilentMode(conversationId, type)
    }

    private suspend fun setConversationRemindType(conversationId: String, chatType: HxChatType, remindType: HxPushType): Boolean {
        Log.d(TAG,"函数（setConversationRemindType），参数#conversationId: $conversationId，参数#chatTypeContext: $chatType，参数#remindType: $remindType")
        return chatAction.setConversationRemindType(conversationId, chatType, remindType)
    }

    /**
     * The default of 60 * 24 * 7 gives 10080 minutes, which is one week; openSilentMode always
     * uses this default.
     */
    private suspend fun setConversationSilentDuration(conversationId: String, chatType: HxChatType, durationMinutes: Int = 60 * 24 * 7): Boolean {
        Log.d(TAG,"函数（setConversationSilentDuration），参数#conversationId: $conversationId，参数#chatType: $chatType，参数#durationMinutes: $durationMinutes")
        return chatAction.setConversationSilentDuration(conversationId, chatType, durationMinutes)
    }

    suspend fun applyLocalGroupSilentModeSettings() {
        // Passes null for all three arguments; if the call fails, the method logs and returns
        // without changing anything.
        val result = chatAction.getAllConversations(null, null, null)
        if (!result.isSuccess) {
            Log.d(TAG,"函数（applyLocalGroupSilentModeSettings），获取会话列表失败")
            return
        }
        val all = result.messages

        var groupCount = 0
        var privateCount = 0
        all.forEach { item ->
            val hxSilentModeCacheEntity = item.silentMode
            // Entries with no silent-mode data, or with the remind flag off, are skipped.
            if (hxSilentModeCacheEntity?.isConversationRemindTypeEnabled == true) {
                when(item.type) {
                    HxChatType.GroupChat -> {
                        // openSilentMode gives groups MENTION_ONLY, so a group stored as NONE is
                        // rewritten to MENTION_ONLY with a one-week duration.
                        if (hxSilentModeCacheEntity.remindType == HxPushType.NONE) {
                            groupCount++
                            openSilentMode(item.conversationId, item.type)
                        }
                    }
                    HxChatType.Chat -> {
                        // A private chat stored as MENTION_ONLY is rewritten to NONE, because
                        // openSilentMode gives Chat the NONE type.
                        if (hxSilentModeCacheEntity.remindType == HxPushType.MENTION_ONLY) {
                            privateCount++
                            openSilentMode(item.conversationId, item.type)
                        }
                    }
                    else ->{}
                }
            }
        }
        Log.d(TAG,"函数（applyLocalGroupSilentModeSettings），总会话数: ${all.size}，兼容免打扰设置的会话数量: ${groupCount + privateCount}（群聊: ${groupCount}，私聊: ${privateCount}）")
    }

    /**
     * Returns null when no cache entity exists. It returns the enabled flag only for NONE or
     * MENTION_ONLY, and false for any other remind type. For example, MENTION_ONLY with the flag
     * on gives true.
     */
    suspend fun obtainConversationSilentMode(
        conversationId: String,
        type: HxChatType
    ): Boolean? {
        val result = getConversationSilentMode(conversationId, type)
        var status: Boolean? = null
        if (result != null) {
            status = if (result.remindType == HxPushType.NONE || result.remindType == HxPushType.MENTION_ONLY ) {
                result.isConversationRemindTypeEnabled
            } else {
                false
            }
        }
        Log.d(
            TAG,
            "函数（obtainConversationSilentMode），参数#conversationId: $conversationId，参数#type: $type，参数#result: $result，参数#isSilentMode: $status"
        )
        return status
    }

    suspend fun openSilentMode(conversationId: String, chatType: HxChatType) {
        Log.d(TAG,"函数（openSilentMode），参数#conversationId: $conversationId，参数#chatType: $chatType")
        setConversationSilentDuration(conversationId, chatType)
        // Private chats get NONE and every other chat type gets MENTION_ONLY; the duration is
        // written before the remind type.
        setConversationRemindType(conversationId, chatType, if (chatType == HxChatType.Chat) HxPushType.NONE else HxPushType.MENTION_ONLY)
        obtainConversationSilentMode(conversationId, chatType)
    }

    suspend fun syncSilentModeConversationsFromServer() {
        val logPrefix = "函数（syncSilentModeConversationsFromServer）"
        // The checks run in order: already synced, not logged in, then not online. Each one
        // returns early without touching the flag, so a later call can try again.
        if (hasSynced) {
            Log.d(TAG, "$logPrefix，已调用过，跳过")
            return
        }
        val isLoginBegin = chatAction.isLoginBegin()
        if (!isLoginBegin) {
            Log.d(TAG, "$logPrefix，环信未登录，跳过")
            return
        }
        val isOnline = chatAction.isOnline()
        if (!isOnline) {
            Log.d(TAG, "$logPrefix，环信未连接，跳过")
            return
        }
        val result = chatAction.syncSilentModeConversationsFromServer()
        // A false result leaves the flag unset, so the next call retries the sync.
        if (result) {
            hasSynced = true
        }
        Log.d(
            TAG,
            "$logPrefix，参数#isLoginBegin: $isLoginBegin，参数#isOnline: $isOnline，参数#result: $result，${if (result) "同步成功，已标记为已调用" else "同步失败"}"
        )
    }
}
