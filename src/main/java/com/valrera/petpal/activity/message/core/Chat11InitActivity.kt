/*
 * Runs the chat screen on top of Chat10Activity. Both onCreate and onNewIntent call initWork,
 * which reads the Intent and resets the previous conversation's UI state. It then loads talk
 * status, the conversation, the first message page and avatar/nickname at the same time.
 * initListener pipes chatViewModel and mediaPlayerViewModel flows into coreChatListUiViewModel,
 * and the message listener registered under TAG is removed in onDestroy.
 */
package com.valrera.petpal.activity.message.core

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.osfeature.video.mediaplayer.MediaPlayerTaskState
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.MessageItemProgressUpdate
import com.valrera.petpal.core.entity.message.MessageListWithScrollUIEntity
import com.valrera.petpal.os.fast.retryUntilSuccess
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class Chat11InitActivity : Chat10Activity() {
    /**
     * The same value keys registerMessageListener and unRegisterMessageListener, so each call uses
     * whatever TAG holds at that moment, including values set through setTAG.
     */
    private var TAG = "Chat11InitActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * 初始化工作流程 - 全新初始化
     * 每次进入聊天界面都先重置会话状态，再重新加载数据
     */
    private fun initWork() {
        lifecycleScope.launch {
            // 1. 从 Intent 获取数据
            val obtainDataFromIntent = obtainDataFromIntent()
            // When the Intent has no usable data, the activity closes before any state is reset or
            // any loading starts.
            if (!obtainDataFromIntent) {
                finish()
                return@launch
            }

            // 2. 完全重置会话相关状态（UI 状态）
            resetSessionUiState()

            // 3. 并发执行初始化任务
            coroutineScope {
                // The reset above runs before these tasks so nothing from the old conversation is
                // shown while they load. coroutineScope waits for all four; if one throws,
                // awaitAll rethrows and the others are cancelled. Only requestTalkStatus is
                // retried until it succeeds.
                listOf(
                    async {
                        retryUntilSuccess { requestTalkStatus() }
                    },
                    async {
                        init01Conversation()
                    },
                    async {
                        init02MessageList()
                    },
                    async {
                        init03AvatarNickname()
                    }
                ).awaitAll()
            }
        }

        // This runs right after launch returns, without waiting for the loading tasks to finish.
        initListener()

        // 返回键处理
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Back press only finishes the activity; nothing else is done on the way out.
            override fun handleOnBackPressed() {
                finish()
            }
        })

        setContentViewByFragment()
    }

    /**
     * 重置会话相关的 UI 状态
     * 清除旧会话的残留数据，避免切换会话时混乱
     */
    private fun resetSessionUiState() {
        // 清除引用消息
        currentQuoteMessage = null

        // 清除长按操作选项
        options4LongClick.clear()

        // 重置聊天 ViewModel 中的权限状态
        chatViewModel.resetTalkPermissionState()

        // 重置 UI ViewModel 中的所有状态
        coreChatListUiViewModel.let { viewModel ->
            // 重置输入框权限
            viewModel.setIsTalkEnabled(false)

            // 清除底部消息
            viewModel.setBottomMessage("")

            // 清空输入框文本
            viewModel.replaceEditText("")

            // 清除引用消息
            viewModel.clearQuoteMessage()

            // 清除未读计数
            viewModel.clearUnreadNewMessageCount()

            // 清除查看位置
            viewModel.setLastSeenMessageId(null)

            // 重置语音状态
            viewModel.setVoiceState(null, false)

            // 重置消息列表（确保不显示旧会话消息）
            viewModel.setMessageList(MessageListWithScrollUIEntity())
        }
    }

    /**
     * 初始化消息列表设置
     */
    open fun init02MessageList() {
        // This starts its own coroutine, so the matching async in initWork completes once the
        // launch is made, not when the page has loaded.
        lifecycleScope.launch {
            val chatPageSize = chatViewModel.chatAction.getChatPageSize()
            // The page size comes from chatAction. The local cache is used first, with no forced
            // server refresh, and the result reaches the screen through uiMessageList.
            chatViewModel.loadFirstPageOfflineFirst(
                conversationId = this@Chat11InitActivity.chatConversationId,
                chatType = this@Chat11InitActivity.chatType,
                checkSync = true,
                pageSize = chatPageSize,
                isFuture = true,
                forceRefreshFromServer = false
            )
        }
    }

    /**
     * 初始化ViewModel监听器
     */
    override fun initListener() {
        // 注册消息监听器
        registerMessageListener(TAG)

        // 监听消息列表变化
        lifecycleScope.launch {
            // Each emitted list replaces the whole UI list and marks the conversation as read
            // again.
            chatViewModel.uiMessageList.collect { ui ->
                // 更新 UI 状态
                coreChatListUiViewModel.setMessageList(ui)

                // 标记为已查看
                chatViewModel.readConversion()
            }
        }

        // 监听禁言状态变化
        observeCanTalkStatus()

        // 监听消息进度更新
        lifecycleScope.launch {
            chatViewModel.messageItemProgressUpdate.collect { update ->
                coreChatListUiViewModel.updateMessageItemProgress(
                    messageItemProgressUpdate = MessageItemProgressUpdate(
                        msgMainId = update.msgMainId,
                        progress = update.progress,
                        status = update.status,
                        messageStatus = update.messageStatus,
                        failedReason = update.failedReason
                    )
                )
            }
        }

        // 监听音频状态变化
        lifecycleScope.launch {
            // Audio state is collected only while the activity is at least STARTED; collection
            // stops on stop and starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mediaPlayerViewModel.stateChange.collect { pair ->
                    val path = pair.first
                    // Emissions with a blank path are ignored.
                    if (!path.isBlank()) {
                        // The matching message is found by local file path or remote URL. If none
                        // matches, msgMainId is null, but the playing flag and path are still
                        // stored.
                        val isPlaying = mediaPlayerViewModel.getAudioState(path) == MediaPlayerTaskState.PLAYING
                        // 找到对应音频消息的 ID
                        val msgMainId = coreChatListUiViewModel.messageListWithScroll.value.messageList
                            .find { message ->
                                message.extVoice.localPath == path ||
                                        message.extVoice.voiceUrl == path
                            }?.msgMainId
                        // 并保存音频路径
                        coreChatListUiViewModel.setVoiceState(msgMainId, isPlaying, path)
                    }
                }
            }
        }

        // 监听底部状态变化
        lifecycleScope.launch {
            chatViewModel.isBottom.collect {
                coreChatListUiViewModel.setIsBottom(it)
            }
        }

        // 设置消息项处理回调
        chatViewModel.handleMessageItem = { entity: HxMessageCacheEntity -> handleMessageItemData(entity) }
    }

    // 收到的消息进入当前会话的列表
    override suspend fun onMessageReceivedListener(messages: List<HxMessageCacheEntity>) {
        super.onMessageReceivedListener(messages)
        // The parent's handling runs first; then the messages are appended to the current list.
        chatViewModel.appendIncomingMessages(messages)
    }

    /**
     * Activity生命周期方法
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWork()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the background, not only on first
        // creation.
        setupCoreChatListUiViewModel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 注销消息监听器
        unRegisterMessageListener(TAG)
    }

    /**
     * 处理 Activity 复用：收到新 Intent 时重新初始化
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without replacing the stored Intent, obtainDataFromIntent in initWork would read the old
        // conversation's data.
        this.intent = intent
        // 重新初始化，获取新 Intent 的数据
        initWork()
    }
}
