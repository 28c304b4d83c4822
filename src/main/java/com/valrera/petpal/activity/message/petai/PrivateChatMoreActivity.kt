/*
 * Backs a settings screen for a one-to-one chat. It reads the peer's id from the launching intent
 * and points the shared chat view model at that conversation. It then loads the mute state, pin
 * state, profile and follow relation, and hosts PrivateChatMoreFragment. The fragment reports user
 * actions through listeners registered on PrivateChatMoreUiViewModel, and this activity turns them
 * into chat-service or follow network calls. Loaded values are pushed back through that view
 * model's setters, so the screen state lives there rather than in the activity.
 */
package com.valrera.petpal.activity.message.petai

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel
import com.valrera.petpal.core.entity.map.toFollowRelationType
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.os.fast.retryUntilSuccess
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment
import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * Activity for managing more options for a private chat.
 */
@AndroidEntryPoint
open class PrivateChatMoreActivity : Hilt_PrivateChatMoreActivity() {
    /**
     * Mutable and exposed through getTAG/setTAG, so the log tag used by every PplogHelper call
     * here can be replaced from outside this class.
     */
    private var TAG = "PrivateChatMoreActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * Obtained with viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    val messageChatUiViewModel: PrivateChatMoreUiViewModel by viewModels()
    private val followNetViewModel: FollowNetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // A missing extra becomes an empty string, so the blank check below handles both cases and
        // closes the screen before any chat call runs with an empty id.
        chatPrivateUserId = intent.getStringExtra("chatPrivateUserId") ?: ""
        if (chatPrivateUserId.isBlank()) {
            PplogHelper.error(TAG, "chatId is empty, finishing activity")
            finish()
            return
        }

        // 私聊时，conversationId 与 Id 一致
        chatConversationId = chatPrivateUserId
        // Configures the shared chat view model for a single-user chat keyed by the peer's id, the
        // same id every toggle below passes explicitly.
        chatViewModel.apply {
            updateConversationId(chatConversationId)
            updateChatType(HxChatType.Chat)
            updateSendTargetId(chatPrivateUserId)
        }
        addDefaultBackPressedCallback()
        setupLoadingObserver()
        initializeUiState()
        // 初始化状态
        initializeStates()
        setContentViewByFragment()
    }

    /**
     * Mute and pin states load in two separate coroutines, so neither waits on the other. Each
     * goes through retryUntilSuccess with 5, and a null result leaves the UI view model's existing
     * value untouched.
     */
    private fun initializeStates() {
        lifecycleScope.launch {
            // 初始化免打扰状态
            val silentStatus = retryUntilSuccess(5) {
                chatViewModel.obtainConversationSilentMode(
                    conversationId = chatPrivateUserId,
                    type = HxChatType.Chat
                )
            }
            silentStatus?.let {
                messageChatUiViewModel.setDisturbState(it)
            }
        }
        lifecycleScope.launch {
            // 初始化置顶状态
            val pinStatus = retryUntilSuccess(5) {
                chatViewModel.obtainPinnedStatus(chatPrivateUserId)
            }
            pinStatus?.let {
                messageChatUiViewModel.setPinnedState(it)
            }
        }
    }

    /**
     * Binds the progress indicator to loading state. On NetState.Error it always logs, but shows a
     * toast only when the error's inner message is non-null.
     */
    private fun setupLoadingObserver() {
        setupDefaultLoading(
            rootView = binding.progressIndicator,
        ) { state ->
            if (state is NetState.Error) {
                PplogHelper.error(TAG, "Loading error: ${state.message}")
                state.message.message?.let { toast(it, this@PrivateChatMoreActivity) }
            }
        }
    }

    /**
     * Listeners are attached before the fragment instance is created, so they are already
     * registered when the fragment first uses the view model.
     */
    override fun createInitFragment(): Fragment {
        setupPrivateChatMoreListeners()
        return PrivateChatMoreFragment()
    }

    private fun setupPrivateChatMoreListeners() {
        messageChatUiViewModel.apply {
            // Reload re-runs initializeUiState, which starts a new collection of the user-info
            // flow each time.
            setOnReloadUserListener { initializeUiState() }
            setOnBackListener { onBackPressed(supportFragmentManager) }
            setOnReportListener { toReportReasonOptionsActivity(chatPrivateUserId, "user") }
            setOnUserClickListener { toOtherUserCenterActivity(userIdOim = chatPrivateUserId) }
            setOnDisturbToggleListener { isDisturbEnabled ->
                handleDisturbToggle(isDisturbEnabled)
            }
            setOnPinToggleListener { isPinned ->
                handlePinToggle(isPinned)
            }
            setOnFollowToggleListener { isFollowed ->
                handleFollowToggle(isFollowed)
            }
            // The blacklist toggle gets no handler, consistent with initializeUiState hiding that
            // switch.
            setOnBlackToggleListener(null)
        }
    }

    /**
     * 负责首次初始化UI状态
     */
    open fun initializeUiState() {
        // The switch is hidden, but the black state is still written into the view model further
        // down.
        messageChatUiViewModel.setBlackSwitchVisible(false)
        lifecycleScope.launch {
            // Acts on every emission; null entities are skipped, and missing id, nickname or image
            // fall back to empty strings.
            obtainUserInfoByUserId(chatPrivateUserId).collect { msgUserEntity ->
                msgUserEntity?.let {
                    val userId = it.userId ?: ""
                    val nickname = it.nickName ?: ""
                    val avatar = it.image ?: ""
                    // Only a sex value of exactly 2 sets isFemale; any other value, including
                    // null, gives false.
                    val isFemale = it.sex == 2
                    messageChatUiViewModel.setUserAvatar(avatar)
                    messageChatUiViewModel.setUserNickName(nickname)
                    messageChatUiViewModel.setUserSex(isFemale)
                    // The follow relation is set only when both the raw value and its conversion
                    // are non-null. The pair's first and second go to setFollowRelation in that
                    // order.
                    it.followRelationType?.let { relationType ->
                        relationType.toFollowRelationType()?.let { type ->
                            messageChatUiViewModel.setFollowRelation(type.first, type.second)
                        }
                    }
                    messageChatUiViewModel.setBlackState(it.isBlack)
                    d(
                        "函数（initializeUiState），已更新用户信息UI，" +
                                "参数#userId: ${userId}，" +
                                "参数#nickname: ${nickname}，" +
                                "参数#avatar: ${avatar}，" +
                                "参数#isFemale: ${isFemale}，" +
                                "参数#followRelationType: ${it.followRelationType}"
                    )
                }
            }
        }
    }

    /**
     * Fire-and-forget: the call's outcome is not written back to the UI view model here.
     */
    private fun handleDisturbToggle(isDisturbEnabled: Boolean) {
        // 1. 执行操作
        lifecycleScope.launch {
            if (isDisturbEnabled) {
                chatViewModel.openSilentMode(
                    conversationId = chatPrivateUserId,
                    chatType = HxChatType.Chat
                )
            } else {
                chatViewModel.closeSilentMode(
                    conversationId = chatPrivateUserId,
                    chatType = HxChatType.Chat
                )
            }
        }
    }

    /**
     * Returns the pin state the UI should show. After pinning or unpinning, it polls the pinned
     * status and compares it with the request. For example, a request of true with a polled false,
     * or a null poll result, shows the failure toast and returns false.
     */
    private suspend fun handlePinToggle(isPinned: Boolean): Boolean {
        val conversationId: String = chatConversationId
        // 1. 执行操作
        if (isPinned) {
            chatViewModel.pinConversation(conversationId)
        } else {
            chatViewModel.unpinConversation(conversationId)
        }
        // 2. 持续轮询得到同步的状态
        val obtainPinnedStatus = retryUntilSuccess {
            chatViewModel.obtainPinnedStatus(conversationId)
        }
        return if (obtainPinnedStatus == isPinned) {
            toast("置顶成功", this)
            isPinned // 更新UIState中的置顶状态
        } else {
            toast("置顶失败，请稍后再试", this)
            !isPinned // 置顶状态更新失败，不变
        }
    }

    /**
     * 用户切换关注状态后触发网络请求
     */
    private fun handleFollowToggle(isFollowed: Boolean) {
        lifecycleScope.launch {
            // 当前用户ID，自己不能关注自己
            if (chatPrivateUserId.isNotEmpty() && chatPrivateUserId != userViewModel.obtainUserId()) {
                if (isFollowed) {
                    followNetViewModel.requestUserFollowByNet(
                        user = chatPrivateUserId,
                        activity = this@PrivateChatMoreActivity,
                    )
                } else {
                    followNetViewModel.cancelUserFollowByNet(
                        user = chatPrivateUserId,
                        activity = this@PrivateChatMoreActivity,
                    )
                }
            }
        }
    }
}
