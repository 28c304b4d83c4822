/*
 * Shows a paged list of follow messages in a fragment, marks that message type read when the
 * fragment is created, and reports a refresh result to the caller. createInitFragment connects the
 * UI view model's callbacks (back, item click, refresh, load more, follow toggle) to this
 * activity, then returns the fragment. requestDataByNet keeps the cursor lastMessageId and the
 * flag mHasMore between calls. A refresh resets both and replaces the list, while a load more
 * appends to it. onFollowToggle sends a follow or unfollow request, then rewrites the matching
 * item's followRelationType in the UI view model's list.
 */
package com.valrera.petpal.activity.message

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base28FragmentManagerActivity
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel
import com.valrera.petpal.core.entity.map.toIntent
import com.valrera.petpal.core.entity.map.toListFollowMessageUiEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.FollowMessageUiEntity
import com.valrera.petpal.core.entity.message.MessageRefreshIntent
import com.valrera.petpal.ui_feature.message_v1.FollowMessageListFragment
import com.valrera.petpal.ui_feature.message_v1.FollowMessageListUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger

/**
 * 对我关注列表页面Activity
 */
@AndroidEntryPoint
class FollowMessageListActivity : Hilt_FollowMessageListActivity() {

    /**
     * Mutable so that setTAG can replace the tag used by every log call in this class.
     */
    private var TAG = "FollowMessageListActivity"

    override fun getTAG(): String {
        return TAG
    }

    override fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    // Lazily created view models
    private val followNetViewModel: FollowNetViewModel by viewModels()
    private val followMessageListUiViewModel: FollowMessageListUiViewModel by viewModels()

    // Message type for follow messages
    private val messageType = ConversationListItemType.FOLLOW

    // Pagination state
    private var lastMessageId: Long? = null
    /**
     * Cleared when a page has fewer than pageSize items, when the response is null or empty, or
     * when an exception occurs. Only a refresh sets it back to true.
     */
    private var mHasMore = true
    /**
     * Sent with each request; a full page of 20 items is taken to mean more may follow.
     */
    private val pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }

    private fun init(bundle: Bundle?) {
        addDefaultBackPressedCallback()
        setContentViewByFragment()
    }

    /**
     * setResult runs only after setMessageRead completes inside the coroutine, so the caller is
     * told to refresh only after the read state has been written.
     */
    override fun createInitFragment(): Fragment {
        // 标记消息为已读
        lifecycleScope.launch {
            val chat21ConversationListViewModel = chat21ConversationListViewModel
            chat21ConversationListViewModel.setMessageRead(messageType)
            // 通知调用方刷新数据
            setResult(Activity.RESULT_OK, MessageRefreshIntent(this@FollowMessageListActivity).toIntent())
        }

        // Set up listeners
        followMessageListUiViewModel.apply {
            onBackListener = {
                onBackPressed(supportFragmentManager)
            }
            onItemClickListener = {
                toOtherUserCenterActivity(it.userId)
            }
            // These lambdas call the suspend function requestDataByNet, so the listener properties
            // must be suspend function types.
            onRefreshListListener = {
                requestDataByNet(true)
            }
            onLoadMoreListListener = {
                requestDataByNet(false)
            }
            onFollowToggleListener = { item, isFollow ->
                onFollowToggle(item, isFollow)
            }
        }

        // Return the fragment
        return FollowMessageListFragment()
    }

    /**
     * Runs in lifecycleScope, so the request is dropped with the activity. Only the item whose id
     * matches item.id is replaced.
     */
    private fun onFollowToggle(item: FollowMessageUiEntity, isFollow: Boolean) {
        lifecycleScope.launch {
            try {
                if (isFollow) {
                    followNetViewModel.requestUserFollowByNet(item.userId, this@FollowMessageListActivity)
                } else {
                    followNetViewModel.cancelUserFollowByNet(item.userId, this@FollowMessageListActivity)
                }
                // Reached only if the network call returns without throwing; on an exception the
                // list is left unchanged and the error is only logged.
                val updatedList = followMessageListUiViewModel.followMessageList.value.map {
                    if (it.id == item.id) {
                        // Update followStatus based on follow action and fans status
                        val newFollowStatus = if (isFollow && item.isFans()) {
                            3L
                        } else if (isFollow && !item.isFans()) {
                            1L
                        } else if (!isFollow && item.isFans()) {
                            2L
                        } else {
                            0L
                        }
                        it.copy(followRelationType = newFollowStatus)
                    } else {
                        it
                    }
                }
                followMessageListUiViewModel.setFollowMessageList(updatedList)
            } catch (e: Exception) {
                AppLogger.warnWithThrowable(TAG, "follow toggle failed", e)
            }
        }
    }

    /**
     * Loads one page using the current cursor. isRefresh=true restarts from the first page and
     * replaces the list; false appends the next page to the current list.
     */
    private suspend fun requestDataByNet(isRefresh: Boolean) {
        try {
            if (isRefresh) {
                lastMessageId = null
                mHasMore = true
            }

            // A load more after the last page returns without a request. A refresh never stops
            // here because it has just reset mHasMore.
            if (!mHasMore && !isRefresh) {
                return
            }

            // 使用Chat21ConversationListViewModel获取消息详情
            val chat21ConversationListViewModel = chat21ConversationListViewModel
            val messageDetails = chat21ConversationListViewModel.obtainMessageDetailFromNet(
                messageType = messageType,
                lastMessageId = lastMessageId,
                pageSize = pageSize
            )

            if (messageDetails != null && messageDetails.followMessage.isNotEmpty()) {
                val messageList = messageDetails.followMessage
                AppLogger.debug(TAG, "Received follow message list: ${messageList.size} items")

                val latestMessage = messageList.lastOrNull()
                // The next-page cursor is the last item's id when it parses as a Long, otherwise
                // its messageTimestamp; it is null when both are missing.
                lastMessageId =
                    latestMessage?.id?.toLongOrNull() ?: latestMessage?.messageTimestamp
                // For example, 20 items keeps paging on and 13 items stops it. An exact final page
                // of 20 leads to one more request, which ends paging when it comes back empty.
                mHasMore = messageList.size >= pageSize

                val uiEntities = messageDetails.toListFollowMessageUiEntity()
                if (isRefresh) {
                    followMessageListUiViewModel.setFollowMessageList(uiEntities)
                } else {
                    // Appends to the list the view model currently holds, so earlier pages stay in
                    // order ahead of the new ones.
                    followMessageListUiViewModel.setFollowMessageList(
                        followMessageListUiViewModel.followMessageList.value + uiEntities
                    )
                }
                followMessageListUiViewModel.setHasMore(mHasMore)
            } else {
                // A null or empty response ends paging. On refresh it also clears the list; on
                // load more the existing items stay.
                mHasMore = false
                followMessageListUiViewModel.setHasMore(false)
                if (isRefresh) {
                    followMessageListUiViewModel.setFollowMessageList(emptyList())
                }
            }

        } catch (e: Exception) {
            AppLogger.warnWithThrowable(TAG, "Error refreshing follow message list", e)
            // Only the local flag is cleared here. The view model's hasMore and its list are left
            // as they were.
            mHasMore = false
        }
    }
}
