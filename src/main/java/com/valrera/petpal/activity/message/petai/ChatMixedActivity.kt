/*
 * Runs a one-to-one chat opened from a group context. The chat takes the group and user ids from
 * the intent and points the chat view model at that user as a single chat. Long-press forwarding
 * and resending failed file messages both depend on permission to send files. Forwarding a file
 * message opens a group-member picker. The chosen member ids come back through
 * parseActivityOkResult and become conversation entries. Forwarding needs an order of calls: the
 * forward action stores the message in pendingForwardMessage, and the result handler reads it and
 * then clears it.
 */
package com.valrera.petpal.activity.message.petai

import android.content.Intent
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.ImConversationExtraData
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.os.fast.toast
import unnamed.PplogHelper

/**
 * @title: 聊天沟通界面
 * ----------------------------------------
 * */
class ChatMixedActivity : ChatPrivateChatActivity() {
    /**
     * The tag can change, because setTAG replaces this value and getTAG returns whatever it
     * currently holds.
     */
    private var TAG = "Chat23MixedChatActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * A file message can be forwarded only when canSendFile allows it. Any other message can be
     * forwarded unless it is a voice call or a pet card.
     */
    override suspend fun addLongClick4Forward(currentMessage: MessageChatItemUiEntity) {
        // 文件消息需有发送文件权限才能转发；语音通话、宠物名片消息不能转发
        val canForword =
            if (chatViewModel.isFileMessage(currentMessage))
                canSendFile()
            else
                !chatViewModel.isVoiceCallMessage(currentMessage)
                && !chatViewModel.isPetCardMessage(currentMessage)

        if (canForword) {
            // The message is kept in pendingForwardMessage because the picker answers later,
            // through an activity result.
            options4LongClick["转发"] = suspend {
                pendingForwardMessage = currentMessage
                if (chatViewModel.isFileMessage(currentMessage)) {
                    // 文件消息：选择群成员转发
                    toSelectGroupMembersActivity(groupId, "forward",
                        activityResultLauncher)
                } else {
                    toForwardConversationListActivity(activityResultLauncher)
                }
            }
        } else {
            // The entry is removed so that a forward option left over from an earlier message does
            // not appear for this one.
            options4LongClick.remove("转发")
        }
    }

    override suspend fun canSendFile(): Boolean {
        return super.canSendFile()
    }

    override suspend fun handleFailedFileMessage(currentMessage: MessageChatItemUiEntity) {
        if (!canSendFile()) {
            toast("无权限发送文件", this)
            return
        }
        // A null result from the dialog ends here, and so does a refusal. If deleteOld is set, the
        // failed message is deleted before the new file is chosen.
        val (confirmed, deleteOld) = showResendFileDialog() ?: return
        if (!confirmed) return

        if (deleteOld) {
            deleteMessage(currentMessage.hxMessageId)
        }

        val uri = selectFile()
        // A blank URI means no file was chosen, so nothing is sent.
        if (!uri.isBlank()) {
            PplogHelper.log(TAG, "函数（handleFailedFileMessage），选择的文件URI: ${uri}")
            handleSendFile(uri)
        }
    }

    override suspend fun obtainDataFromIntent(): Boolean {
        // A missing extra becomes an empty string, which the blank check below catches.
        hxGroupId = intent.getStringExtra("chatGroupId") ?: ""
        groupId = intent.getStringExtra("groupId") ?: ""
        chatPrivateUserId = intent.getStringExtra("chatPrivateUserId") ?: ""

        d("函数（obtainDataFromIntent），参数#hxGroupId: $hxGroupId，参数#groupId: $groupId，参数#chatPrivateUserId: ${chatPrivateUserId}")

        // All three ids are required. If any is blank, the screen finishes and setup reports
        // false.
        if (hxGroupId.isBlank() || groupId.isBlank() || chatPrivateUserId.isBlank()) {
            d("函数（obtainDataFromIntent），参数缺失，finish并返回false")
            finish()
            return false
        }

        // The conversation id is the private user's id. The three view-model updates below make
        // sending go to that user.
        chatConversationId = chatPrivateUserId
        chatType = HxChatType.Chat
        d("函数（obtainDataFromIntent），设置会话信息，参数#chatConversationId: ${chatConversationId}，参数#chatType: ${chatType}")

        chatViewModel.updateChatType(chatType)
        chatViewModel.updateConversationId(chatConversationId)
        chatViewModel.updateSendTargetId(chatPrivateUserId)

        return true
    }

    override fun parseActivityOkResult(intent: Intent?, activityParameter: ActivityParameter?) {
        d("函数（parseActivityOkResult），参数#intent: ${intent != null}，参数#activityParameter: ${activityParameter != null}")
        // The parent handles the result first. Only a member-selection forward result from the
        // group-member picker goes on to the handler below.
        super.parseActivityOkResult(intent, activityParameter)

        activityParameter
            ?.takeIf { it.aType == "select_group_members_forward"
                    && it.aFrom == "from_select_group_members" }
            ?.let {
                d("函数（parseActivityOkResult），处理选择群成员转发结果，参数#aStr: ${it.aStr}")
                handleSelectGroupMembersForwardResult(it.aStr)
            }
    }

    /**
     * 处理选择群成员转发结果（为选中的群成员生成会话，转发待转发的消息）
     *
     * @param resultString 选择群成员返回的用户ID，逗号分隔
     */
    private fun handleSelectGroupMembersForwardResult(resultString: String) {
        // 群成员ID逗号分隔
        if (resultString.isBlank()) {
            return
        }

        // For example, " u1, ,u2" becomes ["u1", "u2"].
        val userIds = resultString.split(",")
            .map { userId -> userId.trim().toString() }
            .filter { !it.isBlank() }

        if (userIds.isNotEmpty()) {
            // 生成空会话
            val chatConversations: MutableList<ConversationListItemUiEntity> = mutableListOf()
            // Each user id fills id, chatGroupId and groupId of a single-chat entry, with an empty
            // title.
            userIds.forEach { userId ->
                val conversationItem = ConversationListItemUiEntity(
                    id = userId,
                    type = ConversationListItemType.IM_CONVERSATION,
                    title = "",
                    imConversationExtraData = ImConversationExtraData(
                        chatType = HxChatType.Chat,
                        chatGroupId = userId,
                        groupId = userId
                    )
                )
                chatConversations.add(conversationItem)
            }

            val currentMessage = pendingForwardMessage
            currentMessage?.let {
                forwardMessageToConversations(it, chatConversations)
            }
            // The pending message is cleared so that a later result does not forward it again.
            pendingForwardMessage = null
        }
    }

    /**
     * The voice button is hidden and the file listener is set before the parent finishes the rest
     * of the setup.
     */
    override fun setupCoreChatListUiViewModel() {
        // 声音：关闭
        coreChatListUiViewModel.setVoiceButtonVisible(false)

        // 设置回调
        coreChatListUiViewModel.onSendFilePathListener = { handleSendFile(it) }

        // 调用父类方法完成其他初始化
        super.setupCoreChatListUiViewModel()
    }

}
