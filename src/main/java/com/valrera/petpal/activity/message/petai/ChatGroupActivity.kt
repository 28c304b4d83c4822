/*
 * Runs a group chat screen on top of the shared chat-sending activity by filling in its
 * group-specific hooks. Startup in obtainDataFromIntent reads hxGroupId, resolves groupId when it
 * is missing, and points chatViewModel at the group conversation. It also registers group
 * listeners under a key that onDestroy uses again to unregister them. Owner, admin, mute, removal
 * and destroy events re-query the talk permission and refresh messages, and canTalk4GroupChat then
 * enables or disables the input. Mentions come from the member picker result or from tapping a
 * sender's avatar, and both paths go through addAtUser.
 */
package com.valrera.petpal.activity.message.petai

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.activity.message.core.Chat19SendActivity
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.error.MSG_GET_GROUP_INFO_FAILED
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.GroupInfoChangeEntity
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.retryUntilSuccess
import com.valrera.petpal.os.fast.toast
import com.google.gson.Gson
import kotlinx.coroutines.launch

class ChatGroupActivity : Chat19SendActivity() {

    /**
     * Kept as a var so the base class can read it through getTAG or replace it through setTAG, and
     * the log calls below use whatever value it holds.
     */
    private var TAG = "ChatGroupActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Failed file messages in a group only get a toast here and are not resent.
     */
    override suspend fun handleFailedFileMessage(coreChatListItemUiEntity: MessageChatItemUiEntity): Unit {
        toast("无权限发送文件", this)
    }

    override fun setupCoreChatListUiViewModel() {
        // This coroutine runs on its own, so super.setupCoreChatListUiViewModel() below runs
        // before the owner and admin ids arrive. Once they are applied, the current history is
        // passed back through setHistoryMessages.
        lifecycleScope.launch {
            // Without a groupId the owner and admin fetch is skipped, and that UI state stays as
            // it was.
            if (groupId.isBlank()) {
                return@launch
            }

            val (ownerId, adminIds) = groupBasicInfoCacheViewModel.refreshGroupOwnerAndAdminListFromNet(groupId)
            chatViewModel.applyGroupOwnerAndAdminUiState(ownerId, adminIds)
            chatViewModel.setHistoryMessages(chatViewModel.historyMessages)
        }
        super.setupCoreChatListUiViewModel()
    }

    override fun parseActivityOkResult(result: Intent?, parameter: ActivityParameter?) {
        super.parseActivityOkResult(result, parameter)

        // When parameter is null, the base class has still handled the result, and only the
        // group-specific cases are skipped.
        if (parameter == null) return

        val actType = parameter.aType
        val actFrom = parameter.aFrom

        // Each case acts only when both type and source match. Selected members become mentions,
        // and a leave result from the group's more screen closes this chat.
        when (actType) {
            "select_group_members_@" -> if (actFrom == "from_select_group_members") handleSelectGroupMembersResult(parameter.aStr)
            "leave group" -> if (actFrom == "GroupChatMoreActivity") finish()
        }
    }

    private fun handleSelectGroupMembersResult(jsonStr: String) {
        if (jsonStr.isBlank().not()) {
            // Malformed JSON or a null parse gives an empty list, so nothing is added and nothing
            // throws.
            val selectedMember = try {
                val typeToken = object : com.google.gson.reflect.TypeToken<List<GroupMemberCacheEntity>>() {}.type
                Gson().fromJson<List<GroupMemberCacheEntity>>(jsonStr, typeToken) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            // 没有选中成员时不做处理
            if (selectedMember.isNotEmpty()) {
                selectedMember.forEach {
                    addAtUser(it.userId, it.nickName)
                }
            }
        }
    }

    private fun addAtUser(userId: String, nickName: String) {
        // A null or false talk state drops the mention, because only an exact true passes.
        if ((chatViewModel.canTalk4GroupChat.value == true).not()) return
        // A nickname of Mia gives "@Mia " with a trailing space. The map keeps one entry per
        // userId, but picking the same user twice appends the text twice.
        val strName = "@${nickName} "
        chatViewModel.atUserIds[userId] = strName
        // 把名字主动加进输入框
        coreChatListUiViewModel.appendEditText(strName)
    }

    override suspend fun init01Conversation(): Unit {
        // If the retry yields null, the joined flag is left untouched.
        val hasConversation = retryUntilSuccess {
            isJoinedGroupFromNet()
        }
        if (hasConversation != null) coreChatListUiViewModel.setIsMeJoinedGroup(hasConversation.exist)
    }

    override suspend fun init03AvatarNickname() {
        coreChatListUiViewModel.setIsCenterNickName(false)
        // Group info is looked up by hxGroupId only when groupId is unknown. obtainDataFromIntent
        // checks groupId again after this returns, so the collector is expected to fill it in.
        if (groupId.isBlank()) {
            obtainGroupInfoByHxGroupId(hxGroupId).collect(ChatGroupActivityAvatarNicknameCollector(this@ChatGroupActivity))
        }
    }

    override suspend fun obtainDataFromIntent(): Boolean {
        // A missing extra becomes an empty string, and startup stops by returning false.
        hxGroupId = intent.getStringExtra("hxGroupId").orEmpty()
        if (hxGroupId.isBlank()) return false

        if (groupId.isBlank()) {
            init03AvatarNickname()
            // If groupId is still blank after the lookup, the user sees the error message with its
            // code and the screen does not start.
            if (groupId.isBlank()) {
                toast("${MSG_GET_GROUP_INFO_FAILED.errorUserMessage}(${MSG_GET_GROUP_INFO_FAILED.code})", this)
                return false
            }
        }

        // In a group chat, the conversation id and the send target are both the hxGroupId.
        chatConversationId = hxGroupId
        chatType = HxChatType.GroupChat
        chatViewModel.updateChatType(chatType)
        chatViewModel.updateConversationId(chatConversationId)
        chatViewModel.updateSendTargetId(hxGroupId)

        // The key joins hxGroupId and the class name. onDestroy builds the same string to
        // unregister, so both places must stay in step.
        registerGroupInfoChangeListener("${hxGroupId}_${javaClass.name}")
        registerGroupChangeListener("${hxGroupId}_${javaClass.name}")
        return true
    }

    override fun observeCanTalkStatus() {
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts on return. A null
            // value changes nothing, while true or false toggles the input.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.canTalk4GroupChat.collect { canTalk ->
                    if (canTalk == true) {
                        coreChatListUiViewModel.setInputDisabled(false)
                    }

                    if (canTalk == false) {
                        val hint = "禁止发言"
                        coreChatListUiViewModel.setInputDisabled(true, hint)
                    }
                }
            }
        }
    }

    override fun handleAtChar() {
        // The picker's answer returns through parseActivityOkResult as type
        // select_group_members_@.
        toSelectGroupMembersActivity(this.groupId, "@", activityResultLauncher)
    }

    /**
     * 处理长按事件，根据撤回权限添加或移除“撤回”选项。
     */
    override suspend fun addLongClick4Recall(entity: MessageChatItemUiEntity) {
        // The recall option needs both permission and a non-blank hxMessageId. Otherwise it is
        // removed, so an entry left in the shared options map by an earlier long press does not
        // carry over.
        val isRecall = canRecall(groupId, entity.senderId, entity.timestamp)
        if (isRecall && (entity.hxMessageId.isBlank().not())) {
            options4LongClick["撤回"] = { showRecallMessageDialog(entity) }
        } else {
            options4LongClick.remove("撤回") // 无法撤回时移除选项
        }
    }

    override suspend fun requestTalkStatus() {
        if (!groupId.isBlank()) {
            val permission = groupBasicInfoCacheViewModel.requestCanGroupChatFromNet(groupId)
            chatViewModel.applyGroupChatPermissionUiState(permission)
        }
    }

    override suspend fun onMessageReceivedListener(messages: List<HxMessageCacheEntity>): Unit {
        Log.d(TAG, "#onMessageReceivedListener 【收到消息】消息总数=${messages.size}")

        // Recall system messages are only logged here. The UI handler and the base listener both
        // receive the full list.
        val recallMessages = messages.filter { msg ->
            msg.type == HxMessageContentType.SYSTEM && msg.extSystem.systemAction == "recallMessage"
        }
        if (recallMessages.isNotEmpty()) {
            Log.d(TAG, "#onMessageReceivedListener 【发现撤回系统消息】数量=${recallMessages.size}")
            recallMessages.forEach { msg ->
                Log.d(TAG, "#onMessageReceivedListener 【撤回系统消息详情】messageId=${msg.hxMessageId}, conversationId=${msg.conversationId}, systemActUserId=${msg.extSystem.systemActUserId}, recallMsgIds=${msg.extSystem.recallMsgIds}")
            }
        }
        chatViewModel.handleRecallSystemMessageForUI(messages, chatConversationId)

        super.onMessageReceivedListener(messages)
    }

    override suspend fun onOwnerChangedListener(hxGroupId: String, oldOwner: String, newOwner: String): Unit {
        // The owner refresh runs in its own coroutine, so it can still be running while the talk
        // status request and message refresh below go ahead.
        lifecycleScope.launch {
            onOwnerChangedRefresh()
        }
        requestTalkStatus()
        refreshMessage()
    }

    override suspend fun onAdminAddedListener(hxGroupId: String, adminId: String): Unit {
        lifecycleScope.launch {
            onAdminAddedRefresh()
        }
        requestTalkStatus()
        refreshMessage()
    }

    override suspend fun onAdminRemovedListener(hxGroupId: String, adminId: String): Unit {
        lifecycleScope.launch {
            onAdminRemovedRefresh()
        }
        requestTalkStatus()
        refreshMessage()
    }

    override suspend fun onGroupInfoChangeListener(entity: GroupInfoChangeEntity) {
        // Events for other groups are ignored, and a null name or image keeps the current top bar
        // value.
        if (entity.hxGroupId == hxGroupId) {
            entity.groupName?.let { coreChatListUiViewModel.setTopName(it) }
            entity.groupImage?.let { coreChatListUiViewModel.setTopImage(it) }
        }
    }

    override suspend fun onGroupDestroyedListener(groupId: String, groupName: String) {
        coreChatListUiViewModel.setIsMeJoinedGroup(false)
        requestTalkStatus()
        refreshMessage()
    }

    override suspend fun onAllMemberMuteStateChangedListener(hxGroupId: String, isMuted: Boolean) {
        // Only this group's mute change triggers a permission request, but messages are refreshed
        // for any group id.
        if (hxGroupId == this@ChatGroupActivity.hxGroupId) {
            requestTalkStatus()
        }
        refreshMessage()
    }

    override suspend fun onUserRemovedListener(hxGroupId: String, operatorId: String) {
        coreChatListUiViewModel.setIsMeJoinedGroup(false)
        requestTalkStatus()
        refreshMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterGroupInfoChangeListener("${hxGroupId}_${javaClass.name}")
        unRegisterGroupChangeListener("${hxGroupId}_${javaClass.name}")
    }

    /**
     * 处理群聊天更多按钮点击事件，跳转到群聊更多页面。
     */
    override fun handleMore() {
        // Only an explicit false blocks the more screen, so a null joined state still lets it
        // open.
        if (coreChatListUiViewModel.isMeJoinedGroup.value == false) return
        addClickTracker(R.id.track504)
        toGroupChatMoreActivity(hxGroupId, groupId, activityResultLauncher)
    }

    override fun handleItemUserClick(entity: MessageChatItemUiEntity, isInputPanelAtPressed: Boolean) {
        val userId = entity.senderId
        // Taps on your own messages do nothing.
        if (userId == userViewModel.obtainUserId()) return

        // While the input panel's @ is pressed, tapping a sender adds a mention, still subject to
        // the talk check, instead of opening their page.
        if (isInputPanelAtPressed) {
            addAtUser(userId, entity.senderName)
            return
        }

        lifecycleScope.launch {
            handleItemUserClick(userId)
        }
    }
}
