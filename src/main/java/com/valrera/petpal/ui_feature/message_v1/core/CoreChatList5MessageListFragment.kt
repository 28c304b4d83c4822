/*
 * Adds the message list to the chat fragment chain. onViewCreated builds the adapter once, wires
 * up the RecyclerView and pull-to-refresh, and starts several coroutines tied to the view's
 * lifecycle. Each entity emitted by messageListWithScroll goes through submitMessageListEntity,
 * which remembers the previous list for tracing and submits the new one. When the adapter commits,
 * the flow timing is recorded on a posted callback and handleScrollToListBottom runs with the
 * entity's scroll flags. messageAdapter is lateinit, so setupMessageList must run before any
 * submission, refresh or scroll reads it.
 */
package com.valrera.petpal.ui_feature.message_v1.core

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.domain.message.display.MessageListFullFlowTracer
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageListWithScrollUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.MessageChatAdapter
import unnamed.collectMessageItemProgressUpdate
import unnamed.collectScrollBottom

/**
 * 消息列表功能
 */
open class CoreChatList5MessageListFragment : CoreChatList4InputAreaFragment() {

    /**
     * Assigned only in setupMessageList, and the isInitialized check there keeps the same instance
     * when the view is recreated; reading it before that call throws.
     */
    lateinit var messageAdapter: MessageChatAdapter
    /**
     * Kept only so the tracer can compare the old and new lists; it starts empty, so the first
     * submission is compared against no messages.
     */
    private var lastSubmittedMessageList: List<MessageChatItemUiEntity> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupEmojiReadyRefresh, whose coroutine reads messageAdapter.itemCount.
        setupMessageList()
        setupBlankAreaClick()
        // 设置表情包就绪后的刷新
        setupEmojiReadyRefresh()
    }

    open fun setupMessageList() {
        // 只初始化一次 adapter
        if (!::messageAdapter.isInitialized) {
            messageAdapter = MessageChatAdapter(
                // 每次取 ViewModel 当前的点击回调
                { coreChatListUiViewModel.messageClickCallbacks },
                // 头像加载：UserAvatarImage 直接设置 url，其余交给 Glide
                { imageView: ImageView, url: String ->
                    if (imageView is UserAvatarImage) {
                        imageView.url = url
                    } else {
                        // Glide is bound to the fragment, so the request follows the fragment's
                        // lifecycle.
                        Glide.with(this@CoreChatList5MessageListFragment)
                            .load(url)
                            .placeholder(R.drawable.style139_bg_pet_identification)
                            .dontAnimate()
                            .into(imageView)
                    }
                },
                lifecycleScope,
                coreChatListUiViewModel.messageViewTypeMapper
            )
        }

        // 设置 RecyclerView
        binding.rvMessages.apply {
            // A new layout manager is created on every call, while the adapter instance is reused.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = messageAdapter

            // 关闭条目动画
            itemAnimator = null

            // 每次创建视图时将 voiceStateManager 绑定到当前 RecyclerView
            voiceStateManager = VoiceStateController(this)
            // Must follow the voiceStateManager assignment above, since every collected ID is
            // forwarded to whichever controller the property holds at that moment.
            setupVoiceStateListeners()

            // 设置滚动监听器
            addOnScrollListener(ScrollStateListener(this@CoreChatList5MessageListFragment))
        }

        // 设置 SmartRefreshLayout 监听器
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            coreChatListUiViewModel.onLoadMoreEarlierListener?.invoke { success ->
                binding.refreshLayout.finishRefresh(success)
            }
        }

        // 观察消息列表更新
        viewLifecycleOwner.lifecycleScope.launch {
            // submitMessageListEntity does not suspend, so collectLatest never cancels a
            // submission partway through.
            coreChatListUiViewModel.messageListWithScroll.collectLatest { entity ->
                // 提交消息列表到适配器
                submitMessageListEntity(entity)
            }
        }

        // Progress and send-status updates of single rows reach the adapter as payloads (a sent message's SUCCESS rebinds
        // its row, which then takes its long click).
        viewLifecycleOwner.lifecycleScope.launch { collectMessageItemProgressUpdate(this@CoreChatList5MessageListFragment) }

        // 观察滚动到底部的请求
        viewLifecycleOwner.lifecycleScope.launch { collectScrollBottom(this@CoreChatList5MessageListFragment) }

        // 刷新表情包显示
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs once when launched rather than on a signal, passing a payload so bound rows can
            // update without a full rebind; with an empty adapter the range has zero items and
            // nothing is notified.
            binding.rvMessages.adapter?.notifyItemRangeChanged(
                0,
                messageAdapter.itemCount,
                PayloadType.PAYLOAD_EMOJI_READY
            )
        }

        // 刷新图片显示
        viewLifecycleOwner.lifecycleScope.launch {
            // Same one-time partial refresh as above, with the image payload.
            binding.rvMessages.adapter?.notifyItemRangeChanged(
                0,
                messageAdapter.itemCount,
                PayloadType.PAYLOAD_IMAGE_READY
            )
        }
    }

    /**
     * Sends the emoji payload once more after the launch inside setupMessageList; it is also a
     * no-op while the list is empty.
     */
    open fun setupEmojiReadyRefresh() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.rvMessages.adapter?.notifyItemRangeChanged(
                0,
                messageAdapter.itemCount,
                PayloadType.PAYLOAD_EMOJI_READY
            )
        }
    }

    open fun setupVoiceStateListeners() {
        // 监听当前播放的语音消息 ID
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector ends when the view is destroyed, and collectLatest drops an update
            // that is still pending if a newer ID arrives.
            coreChatListUiViewModel.playingVoiceMessageId.collectLatest { messageId ->
                voiceStateManager.updateCurrentPlayingId(messageId)
            }
        }
    }

    private fun recordAdapterSubmitFlow(
        oldMessageList: List<MessageChatItemUiEntity>,
        entity: MessageListWithScrollUIEntity
    ) {
        // Returns silently when tracing is off for this entity or when the fragment is detached
        // and has no context.
        if (!MessageListFullFlowTracer.shouldRecordFlow(entity)) return
        val applicationContext = context?.applicationContext ?: return
        MessageListFullFlowTracer.recordAdapterSubmit(
            context = applicationContext,
            flowTraceId = entity.flowTraceId,
            source = "petai",
            oldMessages = oldMessageList,
            newMessages = entity.messageList,
            adapterIdentityHint = "CoreChatList5MessageListFragment"
        )
    }

    private fun recordAdapterCommitFlow(
        recyclerView: RecyclerView,
        entity: MessageListWithScrollUIEntity,
        commitToVisibleMs: Long
    ) {
        if (!MessageListFullFlowTracer.shouldRecordFlow(entity)) return
        // The context is taken from the RecyclerView rather than the fragment, so no null check is
        // needed here.
        val context = recyclerView.context.applicationContext
        val visibleRange = resolveVisibleRange(recyclerView)
        // currentList is copied at the time of the posted callback, so the trace sees the
        // committed list.
        MessageListFullFlowTracer.recordAdapterCommit(
            context,
            entity.flowTraceId,
            "petai",
            messageAdapter.currentList.toList(),
            commitToVisibleMs,
            visibleRange.first,
            visibleRange.last,
            visibleRange.count
        )
    }

    private fun resolveVisibleRange(recyclerView: RecyclerView): VisibleRange {
        // A layout manager that is not linear yields (-1, -1, 0).
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: return VisibleRange(-1, -1, 0)
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Example: first 3, last 9 gives a count of 7; when nothing is visible, first is -1 and
        // the count is 0.
        val count = if (first >= 0 && last >= first) last - first + 1 else 0
        return VisibleRange(first, last, count)
    }

    /**
     * 更新用户是否正在查看最新消息的状态
     */
    open fun updateUserViewingLatestMessagesState() {
        val lm = binding.rvMessages.layoutManager as? LinearLayoutManager

        // Without a linear layout manager, or with an empty list, the user is treated as viewing
        // the latest messages.
        if (lm == null) {
            coreChatListUiViewModel.setIsUserViewingLatestMessages(true)
            return
        }

        val total = messageAdapter.itemCount
        if (total == 0) {
            coreChatListUiViewModel.setIsUserViewingLatestMessages(true)
            return
        }

        val lastVisible = lm.findLastVisibleItemPosition()
        // 轻度回溯：倒数第 5 条以内视为“在看最新消息”
        val threshold = total - 5
        coreChatListUiViewModel.setIsUserViewingLatestMessages(lastVisible >= threshold)
    }

    open fun setupBlankAreaClick() {
        binding.rvMessages.addOnItemTouchListener(BlankAreaClickListener(this))
    }

    fun submitMessageListEntity(entity: MessageListWithScrollUIEntity) {
        val oldList = lastSubmittedMessageList
        // The field is swapped before tracing, so the tracer receives the list the adapter held
        // before this call.
        lastSubmittedMessageList = entity.messageList
        recordAdapterSubmitFlow(oldList, entity)
        val submitStart = SystemClock.elapsedRealtime()
        val rv = binding.rvMessages
        // Captured now because the commit callback runs later, and reading viewLifecycleOwner
        // after the view is gone throws.
        val lifecycleOwner = viewLifecycleOwner

        // The callback runs after the diff is applied, so the elapsed time covers submit to commit
        // and the scroll targets the new last item.
        messageAdapter.submitList(entity.messageList) {
            val commitToVisibleMs = SystemClock.elapsedRealtime() - submitStart
            // Posted so that visible positions are read after the view has had a chance to lay out
            // the new rows.
            rv.post {
                recordAdapterCommitFlow(rv, entity, commitToVisibleMs)
            }

            lifecycleOwner.lifecycleScope.launch {
                // 提交后处理滚动
                val shouldScroll = entity.needScrollBottom
                val animatedScroll = entity.needScrollBottomWithAnimation
                handleScrollToListBottom(shouldScroll, animatedScroll)
            }
        }
    }

    /**
     * 处理列表滚动到底部
     * @param scrollToBottom 是否需要滚动到底部
     * @param smoothScroll 是否先平滑滚动
     */
    override suspend fun handleScrollToListBottom(scrollToBottom: Boolean, smoothScroll: Boolean) {
        if (!scrollToBottom) return
        // Waits about one frame at 60 Hz before scrolling.
        delay(16L)

        if (smoothScroll) {
            // 平滑滚动
            smoothScrollToBottom()

            // 等待动画完成
            delay(300L)
        }

        // Halts any fling or smooth scroll still running before the final jump, so the two cannot
        // fight.
        binding.rvMessages.stopScroll()

        // 再次确保滚动到底部
        delay(16L)
        // Example: with 0 items, -1 is coerced to 0; with 12 items the jump goes to index 11.
        val lastPosition = ((binding.rvMessages.adapter?.itemCount ?: 0) - 1).coerceAtLeast(0)
        binding.rvMessages.scrollToPosition(lastPosition)
    }

    /** 直接滚动到列表最后一条（不做平滑动画） */
    suspend fun scrollRecyclerViewToEnd() = handleScrollToListBottom(scrollToBottom = true, smoothScroll = false)

    override fun onKeyboardJustOpened() {
        // Uses the fragment's lifecycleScope, not the view's, and jumps without animation.
        lifecycleScope.launch {
            scrollRecyclerViewToEnd()
        }
    }

}
