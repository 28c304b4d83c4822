package com.valrera.petpal.ui_feature.message_v1

import androidx.lifecycle.ViewModel
import com.valrera.petpal.core.entity.message.FollowMessageUiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [消息]关注我的消息列表 UI viewModel.
 * isEmpty starts as null, so "not loaded yet" stays distinct from "loaded and empty" until the
 * first setFollowMessageList call. hasMore starts true.
 * (Kotlin again: the refresh/load-more listeners are suspend lambdas — FollowMessageListActivity's
 * requestDataByNet is a suspend request the fragment awaits before finishing its indicator.)
 */
class FollowMessageListUiViewModel @Inject constructor() : ViewModel() {

    private val _followMessageList = MutableStateFlow<List<FollowMessageUiEntity>>(emptyList())
    val followMessageList: StateFlow<List<FollowMessageUiEntity>> = _followMessageList

    private val _isEmpty = MutableStateFlow<Boolean?>(null)
    private val isEmptyFlow: StateFlow<Boolean?> = _isEmpty
    fun isEmpty(): StateFlow<Boolean?> = isEmptyFlow

    private val _hasMore = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = _hasMore

    /** Every listener here is null until it is set, so check before invoking. */
    var onItemClickListener: ((FollowMessageUiEntity) -> Unit)? = null

    var onBackListener: (() -> Unit)? = null

    var onRefreshListListener: (suspend () -> Unit)? = null

    var onLoadMoreListListener: (suspend () -> Unit)? = null

    /** (item, isFollow): true = follow the user, false = cancel the follow. */
    var onFollowToggleListener: ((FollowMessageUiEntity, Boolean) -> Unit)? = null

    /** The list is stored before isEmpty is derived from it. */
    fun setFollowMessageList(list: List<FollowMessageUiEntity>) {
        _followMessageList.value = list
        _isEmpty.value = list.isEmpty()
    }

    /** Stays true until the host sets it otherwise. */
    fun setHasMore(hasMore: Boolean) {
        _hasMore.value = hasMore
    }
}
