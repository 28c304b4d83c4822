package com.valrera.petpal.activity.message.core

import com.valrera.petpal.core.entity.error.MSG_QUERY_AT_ALL_PERMISSION_FAILED
import com.valrera.petpal.core.entity.error.MSG_QUERY_RECALL_MESSAGE_PERMISSION_FAILED
import com.valrera.petpal.core.entity.error.MSG_QUERY_SEND_FILE_PERMISSION_FAILED
import com.valrera.petpal.core.entity.error.MSG_QUERY_SEND_VOICE_PERMISSION_FAILED
import com.valrera.petpal.core.entity.error.MSG_QUERY_TO_PRIVATE_CHAT_PERMISSION_FAILED
import com.valrera.petpal.core.entity.message.GroupPermissionQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.os.fast.retryUntilSuccess
import com.valrera.petpal.os.fast.toast

/**
 * Gathers the chat screen's permission checks: quick local rules by message type, a two-minute
 * recall window, and server-side group permission queries for each action code, all of which
 * answer false when a query fails.
 */
open class Chat9PermissionActivity : Chat0Activity() {

    /**
     * Kept as a var so that setTAG can replace the log tag that getTAG returns.
     */
    private var TAG = "Chat9PermissionActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Asks for action "1" with no target user, so checkGroupPermission queries the current user's
     * own permission. A null result means the query failed, so a toast shows the error code and
     * the answer is false.
     */
    suspend fun canAtAll(groupId: String?): Boolean {
        val result = checkGroupPermission(
            groupId, "1",
        )
        if (result == null) {
            toast(
                "网络异常(${MSG_QUERY_AT_ALL_PERMISSION_FAILED.code})",
                this
            )
            d("函数（canAtAll），参数#groupId: $groupId，网络错误")
            return false
        } else {
            d("函数（canAtAll），参数#groupId: $groupId，返回结果: $result")
            return result
        }
    }

    /**
     * A deny-list: pet cards, files and voice calls cannot be forwarded, and every other type,
     * including any type added later, can be.
     */
    fun canForwardMessage(entity: MessageChatItemUiEntity): Boolean {
        val result = when (entity.type) {
            HxMessageContentType.PET_CARD -> false
            HxMessageContentType.FILE -> false
            HxMessageContentType.VOICE_CALL -> false
            else -> true
        }
        d("函数（canForwardMessage），参数#itemType: ${entity.type}，" +
                "参数#msgMainId: ${entity.msgMainId}，" +
                "参数#hxMessageId: ${entity.hxMessageId}，返回结果: $result")
        return result
    }

    /**
     * An allow-list of nine types, so any type not listed cannot be quoted. FILE can be quoted
     * even though canForwardMessage refuses to forward it.
     */
    fun canQuoteMessage(entity: MessageChatItemUiEntity): Boolean {
        val targetType = when (entity.type) {
            HxMessageContentType.TEXT -> true
            HxMessageContentType.IMAGE -> true
            HxMessageContentType.FILE -> true
            HxMessageContentType.VOICE -> true
            HxMessageContentType.FEED_CARD -> true
            HxMessageContentType.USER_CARD -> true
            HxMessageContentType.WIKI -> true
            HxMessageContentType.WORK -> true
            HxMessageContentType.GOODS -> true
            else -> false
        }
        d("函数（canQuoteMessage），参数#itemType: ${entity.type}，" +
                "参数#msgMainId: ${entity.msgMainId}，" +
                "参数#hxMessageId: ${entity.hxMessageId}，返回结果: $targetType")
        return targetType
    }

    suspend fun canRecall(
        groupId: String?,
        msgSendUserId: String?,
        sendTime: Long = 0
    ): Boolean {
        // The default sendTime of 0, or any negative value, skips the time check and goes straight
        // to the permission query.
        if (sendTime > 0) {
            val timeDiff = System.currentTimeMillis() - sendTime
            // The limit is 120000 ms, which is two minutes, and the comparison is strict. A
            // message sent 150000 ms ago is refused with no network call, while one sent exactly
            // 120000 ms ago still goes on to the query.
            if (timeDiff > 120000) {
                d("函数（canRecall），消息超过2分钟，无法撤回，参数#groupId: " +
                        "$groupId，参数#msgSendUserId: $msgSendUserId，" +
                        "参数#timeDiff: ${timeDiff}ms")
                return false
            }
        }
        // Action "4" is checked against the sender. When msgSendUserId is null or blank, the query
        // falls back to the current user's own permission.
        val result = checkGroupPermission(
            groupId,
            "4",
            msgSendUserId
        )
        if (result == null) {
            toast(
                "网络异常(${
                    MSG_QUERY_RECALL_MESSAGE_PERMISSION_FAILED.code
                })",
                this
            )
            d("函数（canRecall），参数#groupId: $groupId，" +
                    "参数#msgSendUserId: $msgSendUserId，网络错误")
            return false
        } else {
            d(
                "函数（canRecall），" +
                        "参数#groupId: $groupId，" +
                        "参数#msgSendUserId: $msgSendUserId，" +
                        "返回结果: $result"
            )
            return result
        }
    }

    suspend fun canSendFile(
        groupId: String?,
        chatPrivateUserId: String?
    ): Boolean {
        // Action "3". In a private chat the other user's id is passed as the target, so that
        // user's permission is queried.
        val result = checkGroupPermission(
            groupId,
            "3",
            chatPrivateUserId
        )
        if (result == null) {
            toast(
                "网络异常(${MSG_QUERY_SEND_FILE_PERMISSION_FAILED.code})",
                this
            )
            d("函数（canSendFile），" +
                    "参数#groupId: $groupId，" +
                    "参数#chatPrivateUserId: $chatPrivateUserId，网络错误")
            return false
        } else {
            d("函数（canSendFile），" +
                    "参数#groupId: $groupId，" +
                    "参数#chatPrivateUserId: $chatPrivateUserId，" +
                    "返回结果: $result")
            return result
        }
    }

    suspend fun canSendVoice(
        groupId: String?,
        chatPrivateUserId: String?
    ): Boolean {
        // Action "5", with the same target handling as canSendFile.
        val result = checkGroupPermission(
            groupId, "5",
            chatPrivateUserId
        )
        if (result == null) {
            toast(
                "网络异常(${MSG_QUERY_SEND_VOICE_PERMISSION_FAILED.code})",
                this
            )
            d("函数（canSendVoice），" +
                    "参数#groupId: $groupId，" +
                    "参数#chatPrivateUserId: $chatPrivateUserId，网络错误")
            return false
        } else {
            d("函数（canSendVoice），" +
                    "参数#groupId: $groupId，" +
                    "参数#chatPrivateUserId: $chatPrivateUserId，" +
                    "返回结果: $result")
            return result
        }
    }

    /**
     * Makes no network call and only reads the view model's cached flag for the current chatType.
     * It returns null for any chat type other than Chat or GroupChat, and callers must handle that
     * null themselves.
     */
    fun canTalk(): Boolean? {
        val result = when (chatType) {
            HxChatType.Chat -> chatViewModel.canTalk4PrivateChat.value
            HxChatType.GroupChat -> chatViewModel.canTalk4GroupChat.value
            else -> null
        }
        return result
    }

    suspend fun canToOtherUserPrivateChat(
        groupId: String?,
        userId: String?
    ): Boolean {
        // Action "2" is checked for userId. A blank userId turns this into a query of the current
        // user's own permission.
        val result = checkGroupPermission(
            groupId,
            "2",
            userId
        )
        if (result == null) {
            toast(
                "网络异常(${
                    MSG_QUERY_TO_PRIVATE_CHAT_PERMISSION_FAILED.code
                })",
                this
            )
            d("函数（canToOtherUserPrivateChat），" +
                    "参数#groupId: $groupId，" +
                    "参数#userId: $userId，网络错误")
            return false
        } else {
            d("函数（canToOtherUserPrivateChat），" +
                    "参数#groupId: $groupId，参数#userId: $userId，" +
                    "返回结果: $result")
            return result
        }
    }

    /**
     * 校验群聊权限。
     *
     * @return null(校验失败) or boolean(校验结果)
     */
    private suspend fun checkGroupPermission(
        groupId: String?,
        action: String,
        targetUserId: String? = null
    ): Boolean? {
        // The branch is chosen by whether a target user is given. With no target, the view model's
        // own-permission result is returned as it is, so a null from it also reaches callers as a
        // failure.
        val result = if (targetUserId.isNullOrBlank()) {
            // 查询自己在群里的权限
            com.valrera.petpal.os.fast.retryUntilSuccess {
                groupBasicInfoCacheViewModel
                    .obtainMyGroupActionPermission(groupId.orEmpty(), action)
            }
        } else {
            // 查询他人在群里的权限
            val results: List<GroupPermissionQueryResponseNetEntity> =
                com.valrera.petpal.os.fast.retryUntilSuccess {
                    // Only one action is sent in the list. If the call yields null, the elvis
                    // operator returns null from checkGroupPermission, so callers report a network
                    // error.
                    groupBasicInfoCacheViewModel
                        .requestQueryGroupPermissionFromNet(
                            groupId, listOf(action), targetUserId
                        )
                } ?: return null
            // Picks the entry whose action matches the one asked for. An empty list, a missing
            // entry or a null result gives false rather than null, so these cases are treated as a
            // denial and not as a failure.
            results.firstOrNull {
                it.action == action
            }?.result ?: false
        }
        return result
    }
}
