package com.valrera.petpal.ui_feature.message_common

import androidx.lifecycle.ViewModel
import com.valrera.petpal.core.entity.message.CommentMessageUiEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [消息]收到的评论列表 UI viewModel. isEmpty starts as null ("not loaded yet").
 * (Kotlin again: the refresh/load-more listeners are suspend lambdas — MessageListActivity's
 * requestDataByNet is a suspend request the fragment awaits.)
 */
class CommentMessageListUiViewModel : ViewModel() {

    private val _commentMessageList = MutableStateFlow<List<CommentMessageUiEntity>>(emptyList())
    val commentMessageList: StateFlow<List<CommentMessageUiEntity>> = _commentMessageList

    private val _isEmpty = MutableStateFlow<Boolean?>(null)
    private val isEmptyFlow: StateFlow<Boolean?> = _isEmpty
    fun isEmpty(): StateFlow<Boolean?> = isEmptyFlow

    private val _hasMore = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = _hasMore

    var onBackListener: (() -> Unit)? = null

    var onRefreshListListener: (suspend () -> Unit)? = null

    var onLoadMoreListListener: (suspend () -> Unit)? = null

    var onItemClickListener: ((CommentMessageUiEntity) -> Unit)? = null

    /** Pull-to-refresh of CommentMessageListFragment: runs the host's refresh request. */
    suspend fun refresh() {
        onRefreshListListener?.invoke()
    }

    /** Load-more of CommentMessageListFragment: runs the host's next-page request. */
    suspend fun loadMore() {
        onLoadMoreListListener?.invoke()
    }

    fun setCommentMessageList(list: List<CommentMessageUiEntity>) {
        _commentMessageList.value = list
        _isEmpty.value = list.isEmpty()
    }

    fun setHasMore(b: Boolean) {
        _hasMore.value = b
    }
}
