/*
 * Sets up a one-to-one chat screen from the peer user id passed in the intent.
 * obtainDataFromIntent may hand the user off to a doctor consultation route; otherwise it sends
 * the chat type, conversation id and send target to chatViewModel. The header shows the peer's
 * nickname and avatar, loaded from a flow. The file button stays hidden until a batch doctor check
 * finds that either participant is a doctor. While the screen is started, talk permission and hint
 * text are copied from chatViewModel into coreChatListUiViewModel.
 */
package com.valrera.petpal.activity.message.petai

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.user.UserInfoNetEntity
import com.valrera.petpal.os.fast.retryUntilSuccess
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class ChatPrivateChatActivity : Hilt_ChatPrivateChatActivity() {

    /**
     * Declared as var so that setTAG can replace the tag that getTAG returns.
     */
    private var TAG = "Chat11PrivateChatActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override suspend fun requestTalkStatus() {
        chatViewModel.canPrivateChatByGroupFromNet(chatPrivateUserId)
    }

    override suspend fun obtainDataFromIntent(): Boolean {
        d("函数（setupConversationFromIntent）")
        chatPrivateUserId = intent.getStringExtra("chatPrivateUserId") ?: ""
        d("函数（setupConversationFromIntent），参数#chatPrivateUserId: ${chatPrivateUserId}")

        // A missing or blank extra returns false before any view model update, so no conversation
        // is set up.
        if (chatPrivateUserId.isBlank()) {
            d("函数（setupConversationFromIntent），chatPrivateUserId为空，finish并返回false")
            return false
        }

        if (shouldRouteDoctorConsultation()) {
            val allowed = when (routeDoctorConsultationByRole(
                chatPrivateUserId,
                intent.getBooleanExtra("teen_mode_allow_appeal_access", false)
            )) {
                // A false result means this screen keeps the chat. True (routed elsewhere) or null
                // (role check failed) both end it.
                false -> true
                true, null -> false
            }
            if (!allowed) {
                d("函数（setupConversationFromIntent），已分流到医生问诊页或身份检查失败，当前Activity结束")
                return false
            }
        }

        // For private chats, the conversation id is the peer user id itself.
        chatConversationId = chatPrivateUserId
        chatType = HxChatType.Chat
        // 设置会话信息
        d("函数（setupConversationFromIntent），设置会话信息，参数#chatConversationId: ${chatConversationId}，参数#chatType: ${chatType}")
        chatViewModel.updateChatType(chatType)
        chatViewModel.updateConversationId(chatConversationId)
        chatViewModel.updateSendTargetId(chatPrivateUserId)

        d("函数（setupConversationFromIntent），初始化成功，返回true")
        return true
    }

    override fun handleTopAvatarAndNameClick() {
        d("函数（handleTopAvatarAndNameClick），参数#chatPrivateUserId: ${chatPrivateUserId}")
        toOtherUserCenterActivity(chatPrivateUserId)
    }

    override suspend fun init03AvatarNickname() {

        coreChatListUiViewModel.setIsCenterNickName(false)
        // Launched rather than awaited, so init03AvatarNickname returns at once. Each emission
        // refreshes the header, and null users are ignored.
        lifecycleScope.launch {
            val userWithName = obtainUserInfoByUserId(chatPrivateUserId)
            userWithName.collect { user ->
                user?.let {
                    coreChatListUiViewModel.setTopName(it.nickName ?: "")
                    coreChatListUiViewModel.setTopImage(it.image ?: "")
                    onChatPrivateUserInfoLoaded(it)
                    d("函数（requestTopAvatarAndNickname），已更新用户信息UI，参数#userId: ${it.userId}，参数#nickname: ${it.nickName}，参数#avatar: ${it.image}")
                }
            }
        }
    }

    override suspend fun canSendFile(): Boolean = canEitherSideBeDoctor()

    override suspend fun handleFailedFileMessage(entity: MessageChatItemUiEntity) {
        toast("无权限发送文件", this)
    }

    open fun onChatPrivateUserInfoLoaded(userInfo: UserInfoNetEntity) {}

    override fun setupCoreChatListUiViewModel() {
        super.setupCoreChatListUiViewModel()
        // Hidden first so the button cannot appear before the asynchronous doctor check below
        // decides it.
        coreChatListUiViewModel.setFileButtonVisible(false)
        lifecycleScope.launch {
            coreChatListUiViewModel.setFileButtonVisible(canSendFile())
        }
    }

    override fun handleMore() {
        d("函数（handleMore），参数#chatPrivateUserId: ${chatPrivateUserId}")
        toOtherTalkUserCenterActivity(chatPrivateUserId)
    }

    override fun observeCanTalkStatus() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the screen drops below STARTED and are restarted
            // when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    chatViewModel.canTalk4PrivateChat.collect {
                        coreChatListUiViewModel.setIsTalkEnabled(it)
                    }
                }
                launch {
                    chatViewModel.privateChatHintMessage.collect {
                        coreChatListUiViewModel.setBottomMessage(it)
                    }
                }
            }
        }
    }

    private suspend fun canEitherSideBeDoctor(): Boolean {
        // Blank ids are dropped and duplicates merged. For example, own id "u1" and peer "u1" give
        // just ["u1"].
        val candidateUserIds = listOf(
            userViewModel.obtainUserId(),
            chatPrivateUserId
        ).filter { it.isNotBlank() }.toSet().toList()
        if (candidateUserIds.isEmpty()) return false

        // A null result from the retry helper counts as an empty list, so the method returns
        // false.
        val users = retryUntilSuccess { userViewModel.requestBatchCheckDoctorUserFromNet(candidateUserIds) } ?: emptyList()
        // Items without a userId are dropped, and a null result counts as not a doctor. For
        // example, [u1→true, u2→null] gives {u1:true, u2:false}, so the method returns true.
        val doctorFlags = users
            .mapNotNull { item ->
                item.userId?.let { it to (item.result == true) }
            }
            .toMap()

        return candidateUserIds.any { doctorFlags[it] == true }
    }

}
