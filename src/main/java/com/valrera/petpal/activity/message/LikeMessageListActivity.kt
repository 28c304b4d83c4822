/*
 * Shows the received likes and collects as a paged list inside a single fragment, fetching each
 * page from the network by cursor. createInitFragment runs when the activity sets its content. It
 * starts a coroutine that marks this message type read and returns a refresh result. It also wires
 * the shared UI view model's back, item-click, refresh and load-more callbacks. Refresh and
 * load-more both go through requestDataByNet, which keeps the paging cursor and the more-data flag
 * on the activity and pushes the list and flag into the view model.
 */
package com.valrera.petpal.activity.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map.toIntent
import com.valrera.petpal.core.entity.map.toLikeMessageCacheEntity
import com.valrera.petpal.core.entity.map.toListLikeMessageUiEntity
import com.valrera.petpal.core.entity.map.toNetworkString
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.LikeMessageCacheEntity
import com.valrera.petpal.core.entity.message.MessageRefreshIntent
import com.valrera.petpal.ui_feature.message_common.LikeMessageListFragment
import com.valrera.petpal.ui_feature.message_common.LikeMessageListUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * 点赞收藏消息列表页面<br>
 */
@AndroidEntryPoint
class LikeMessageListActivity : Hilt_LikeMessageListActivity() {

    private var TAG = "LikeMessageListActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    private val likeMessageListUiViewModel: LikeMessageListUiViewModel by viewModels()

    private val messageType = ConversationListItemType.LIKE_COLLECT
    /**
     * Paging cursor sent as lastMessageId; null asks for the first page.
     */
    private var lastMessageId: Long? = null
    private var mHasMore = true
    /**
     * Also the threshold for deciding whether another page may exist.
     */
    private val pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        PplogHelper.debug(TAG, "LikeMessageListActivity started")
        addDefaultBackPressedCallback()
        // 标准设置内容逻辑
        setContentViewByFragment()
    }

    override fun createInitFragment(): Fragment {
        lifecycleScope.launch {
            val chat21ConversationListViewModel = chat21ConversationListViewModel
            // 标记未读消息为已读
            chat21ConversationListViewModel.setMessageRead(messageType)
            // -1 is Activity.RESULT_OK, so the caller gets the refresh intent as a successful
            // result once the read-marking call returns.
            setResult(-1, MessageRefreshIntent(this@LikeMessageListActivity).toIntent())
        }

        likeMessageListUiViewModel.onBackListener = {
            onBackPressed(supportFragmentManager)
        }

        // The media type is lowercased before comparing, so "VIDEO" and "Video" also open the
        // short-video page. Any other value, including empty, opens the note page with the comment
        // id.
        likeMessageListUiViewModel.onItemClickListener = { item ->
            val mediaType = item.bizMediaType.lowercase()
            if (mediaType == "video") {
                toShortVideoDetailActivity(item.feedId)
            } else {
                toNoteActivity(item.feedId, item.commentId)
            }
        }

        likeMessageListUiViewModel.onRefreshListListener = {
            requestDataByNet(true)
        }

        likeMessageListUiViewModel.onLoadMoreListListener = {
            requestDataByNet(false)
        }

        return LikeMessageListFragment()
    }

    /**
     * 从网络刷新/加载更多点赞收藏消息列表
     *
     * @param isRefresh 是否为下拉刷新（true=重新加载第一页，false=加载更多）
     */
    private suspend fun requestDataByNet(isRefresh: Boolean) {
        try {
            // A refresh clears the cursor and re-enables paging so the first page is fetched. A
            // load-more with paging already ended returns without a request.
            if (isRefresh) {
                lastMessageId = null
                mHasMore = true
            } else if (!mHasMore) {
                return
            }

            val chat21ConversationListViewModel = chat21ConversationListViewModel

            val queryResponseNetEntity = chat21ConversationListViewModel.obtainMessageDetailFromNet(
                messageType = messageType,
                lastMessageId = lastMessageId,
                pageSize = pageSize
            )

            if (queryResponseNetEntity != null && queryResponseNetEntity.likeCollectMessage.isNotEmpty()) {
                // 使用专用的 likeCollectMessage 数据列表
                val likeCollectMessage = queryResponseNetEntity.likeCollectMessage

                // 打印接收到的数据
                PplogHelper.debug(TAG, "Received like message list: ${likeCollectMessage.size} items")

                // 保存最后的消息ID
                val lastMsg = likeCollectMessage.lastOrNull()
                // Uses the last item's id as the cursor when it parses as a Long, otherwise its
                // timestamp. For example, id "42" gives 42, and a non-numeric id gives
                // messageTimestamp.
                val lastMessageIdValue = lastMsg?.id?.toLongOrNull() ?: lastMsg?.messageTimestamp
                lastMessageId = lastMessageIdValue
                // A full page of 20 keeps paging on and a page of 19 ends it. An exact final page
                // of 20 costs one extra request, which comes back empty and lands in the else
                // branch.
                mHasMore = likeCollectMessage.size >= pageSize

                val likeMessageCacheEntity = LikeMessageCacheEntity(messageType = messageType.toNetworkString(), messageDesc = "收到的赞和收藏")
                // The whole response is mapped into the fresh cache entity, which is then
                // converted to UI items.
                queryResponseNetEntity.toLikeMessageCacheEntity(dest = likeMessageCacheEntity)
                val list = likeMessageCacheEntity.toListLikeMessageUiEntity()
                if (isRefresh) {
                    likeMessageListUiViewModel.setLikeMessageList(list)
                } else {
                    // Load-more appends the new page after the items the view model already holds.
                    likeMessageListUiViewModel.setLikeMessageList(likeMessageListUiViewModel.likeMessageList.value + list)
                }
                likeMessageListUiViewModel.setHasMore(mHasMore)

            } else {
                // 无更多数据
                mHasMore = false
                // A null or empty response ends paging. Only a refresh clears the list; a
                // load-more keeps what is shown.
                likeMessageListUiViewModel.setHasMore(false)
                if (isRefresh) {
                    // 使用空的消息列表
                    likeMessageListUiViewModel.setLikeMessageList(listOf())
                }
            }
        } catch (e: Exception) {
            PplogHelper.warnWithThrowable(TAG, "Error refreshing like message list", e)
            // After any exception, later load-more calls return early until a refresh resets the
            // flag. The shown list is left as it was.
            mHasMore = false
        }
    }
}
