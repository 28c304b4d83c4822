package com.valrera.petpal.ui_feature.message_common

import androidx.lifecycle.ViewModel
import com.valrera.petpal.core.entity.message.LikeMessageUiEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [消息]收到的赞和收藏列表 UI viewModel. isEmpty starts as null ("not loaded yet").
 * (Kotlin again: the refresh/load-more listeners are suspend lambdas — LikeMessageListActivity's
 * requestDataByNet is a suspend request the fragment awaits before finishing its indicator.)
 */
class LikeMessageListUiViewModel : ViewModel() {

    private val _likeMessageList = MutableStateFlow<List<LikeMessageUiEntity>>(emptyList())
    val likeMessageList: StateFlow<List<LikeMessageUiEntity>> = _likeMessageList

    private val _isEmpty = MutableStateFlow<Boolean?>(null)
    private val isEmptyFlow: StateFlow<Boolean?> = _isEmpty
    fun isEmpty(): StateFlow<Boolean?> = isEmptyFlow

    private val _hasMore = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = _hasMore

    var onItemClickListener: ((LikeMessageUiEntity) -> Unit)? = null

    var onRefreshListListener: (suspend () -> Unit)? = null

    var onBackListener: (() -> Unit)? = null

    var onLoadMoreListListener: (suspend () -> Unit)? = null

    /** Pull-to-refresh of LikeMessageListFragment: runs the host's refresh request. */
    suspend fun refreshLikeMessages() {
        onRefreshListListener?.invoke()
    }

    /** Load-more of LikeMessageListFragment: runs the host's next-page request. */
    suspend fun loadMoreLikeMessages() {
        onLoadMoreListListener?.invoke()
    }

    fun setLikeMessageList(list: List<LikeMessageUiEntity>) {
        _likeMessageList.value = list
        _isEmpty.value = list.isEmpty()
    }

    fun setHasMore(hasMore: Boolean) {
        _hasMore.value = hasMore
    }
}
