/*
 * Shows the received comment messages as a paged list inside a list fragment, after first marking
 * this message type as read and setting RESULT_OK with a refresh intent for the caller. The
 * fragment talks to the activity only through callbacks placed on the shared list view model:
 * back, item click, refresh and load more. Refresh and load more both go through requestDataByNet,
 * which fetches one page at a time using a cursor taken from the last item received. The cursor
 * and the more-pages flag are kept in this activity, and the list itself is kept in the view
 * model.
 */
package com.valrera.petpal.activity.message

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map.toCommentMessageCacheEntity
import com.valrera.petpal.core.entity.map.toIntent
import com.valrera.petpal.core.entity.map.toListCommentMessageUiEntity
import com.valrera.petpal.core.entity.map.toNetworkString
import com.valrera.petpal.core.entity.message.CommentMessageCacheEntity
import com.valrera.petpal.core.entity.message.CommentMessageUiEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.MessageCommentDetailResponse
import com.valrera.petpal.core.entity.message.MessageDetailQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageRefreshIntent
import com.valrera.petpal.ui_feature.message_common.CommentMessageListFragment
import com.valrera.petpal.ui_feature.message_common.CommentMessageListUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * 信息呈现的页面
 * */
@AndroidEntryPoint
class MessageListActivity : Hilt_MessageListActivity() {
    private var TAG = "CommentMessageListActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    private val commentMessageListUiViewModel: CommentMessageListUiViewModel by viewModels()

    private val messageType = ConversationListItemType.COMMENT

    // 分页状态管理
    private var lastMessageId: Long? = null
    /**
     * When false, load-more requests return at once without a network call, until a refresh sets
     * it back to true.
     */
    private var mHasMore = true
    /**
     * A page with fewer than this many items is taken as the last page.
     */
    private val pageSize = 20

    override fun createInitFragment(): Fragment {
        return createCommentMessageFragment()
    }

    private fun createCommentMessageFragment(): Fragment {
        // 标记消息已读并刷新列表
        lifecycleScope.launch {
            // The result is set only after the read call returns, so the caller gets the refresh
            // intent once the messages are marked read.
            chat21ConversationListViewModel.setMessageRead(messageType)
            setResult(Activity.RESULT_OK, MessageRefreshIntent(this@MessageListActivity).toIntent())
        }
        commentMessageListUiViewModel.onBackListener = { handleBackClick() }
        commentMessageListUiViewModel.onItemClickListener = { handleItemClick(it) }
        // requestDataByNet is a suspend function, so these listener lambdas must be suspend
        // lambdas run from a coroutine.
        commentMessageListUiViewModel.onRefreshListListener = {
            requestDataByNet(true)
        }
        commentMessageListUiViewModel.onLoadMoreListListener = {
            requestDataByNet(false)
        }
        return CommentMessageListFragment()
    }

    private fun handleBackClick() {
        onBackPressed(supportFragmentManager)
    }

    private fun handleItemClick(message: CommentMessageUiEntity) {
        // The media type is matched without regard to case, so "VIDEO" also opens the short video
        // page. Every other type opens the note page, which also gets the comment id.
        if (message.bizMediaType.lowercase() == "video") {
            toShortVideoDetailActivity(message.feedId)
        } else {
            toNoteActivity(message.feedId, message.commentId)
        }
    }

    private fun init(savedInstanceState: Bundle?) {
        PplogHelper.debug(TAG, "CommentMessageListActivity started")
        addDefaultBackPressedCallback()
        setContentViewByFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }

    /**
     * 网络数据源加载：初载、下拉刷新或加载更多
     * @param isRefresh 是否为刷新操作
     */
    private suspend fun requestDataByNet(isRefresh: Boolean) {
        try {
            // A refresh clears the cursor so the first page is fetched again.
            if (isRefresh) {
                lastMessageId = null
                mHasMore = true
            } else if (!mHasMore) {
                return
            }
            val messageDetailQueryResponse: MessageDetailQueryResponseNetEntity? = chat21ConversationListViewModel
                .obtainMessageDetailFromNet(messageType, lastMessageId, pageSize)
            // A null or empty response ends paging. On refresh the list is cleared, while on load
            // more the items already shown are kept.
            if (messageDetailQueryResponse != null && messageDetailQueryResponse.commentMessage.isNotEmpty()) {
                // The cursor and the flag are updated from the raw response before it is converted
                // for display.
                resetParams(messageDetailQueryResponse.commentMessage, isRefresh)
                val commentMessageCacheEntity = CommentMessageCacheEntity(
                    messageType.toNetworkString(),
                    "收到的评论"
                )
                // 转化为缓存实体
                messageDetailQueryResponse.toCommentMessageCacheEntity(commentMessageCacheEntity)
                val messages = commentMessageCacheEntity.toListCommentMessageUiEntity()
                if (isRefresh) {
                    commentMessageListUiViewModel.setCommentMessageList(messages)
                } else {
                    // Load more appends the new page after the items already in the view model.
                    commentMessageListUiViewModel.setCommentMessageList(
                        commentMessageListUiViewModel.commentMessageList.value + messages
                    )
                }
                commentMessageListUiViewModel.setHasMore(mHasMore)
            } else {
                mHasMore = false
                commentMessageListUiViewModel.setHasMore(false)
                if (isRefresh) {
                    commentMessageListUiViewModel.setCommentMessageList(emptyList())
                }
            }
        } catch (e: Exception) {
            // After any failure, loading more stays off until the next refresh, and the list is
            // left as it was.
            PplogHelper.warnWithThrowable(TAG, "Error refreshing comment message list", e)
            mHasMore = false
        }
    }

    /**
     * 重置分页参数
     * @param commentMessages 评论消息列表
     * @param isRefresh 是否为刷新操作
     */
    private fun resetParams(commentMessages: List<MessageCommentDetailResponse>, isRefresh: Boolean) {
        PplogHelper.debug(TAG, "Received comment message list: ${commentMessages.size} items")
        val last = commentMessages.lastOrNull()
        // The cursor comes from the last item's id, or from its timestamp when the id is not
        // numeric.
        lastMessageId = last?.id?.toLongOrNull() ?: last?.messageTimestamp
        // For example, 20 items keep paging on, while 15 items turn it off.
        mHasMore = commentMessages.size >= pageSize
    }
}
