package com.valrera.petpal.ui_feature.message_common

import androidx.lifecycle.ViewModel
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * [消息]群成员列表的UI viewModel (Kotlin again: the refresh/load-more listeners are suspend
 * lambdas — GroupMembersActivity's loadGroupMembers is a suspend request, the fragment waits for
 * it before finishing the refresh/load-more indicator).
 */
class GroupMembersUiViewModel : ViewModel() {

    private val _memberCount = MutableStateFlow(0)
    val memberCount: StateFlow<Int> = _memberCount
    fun setMemberCount(memberCount: Int) {
        _memberCount.value = memberCount
    }

    private val _memberList = MutableStateFlow<List<GroupMemberCacheEntity>>(emptyList())
    val memberList: StateFlow<List<GroupMemberCacheEntity>> = _memberList
    fun setMemberList(list: List<GroupMemberCacheEntity>) {
        _memberList.value = list
    }

    /** 头像点击 */
    var onAvatarClickListener: ((GroupMemberCacheEntity) -> Unit)? = null

    /** 成员条目点击 */
    var onMemberListener: ((GroupMemberCacheEntity) -> Unit)? = null

    private val _hasMore = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = _hasMore.asStateFlow()
    fun setHasMore(hasMore: Boolean) {
        _hasMore.value = hasMore
    }

    var currentPageNo: Int = 1

    val pageSize: Int = 20

    /** 刷新列表 */
    var onRefreshListListener: (suspend () -> Unit)? = null

    /** 加载更多 */
    var onLoadMoreListListener: (suspend () -> Unit)? = null

    var onBackListener: (() -> Unit)? = null

    /** Appends a page to the shown members. */
    fun appendMemberList(newItems: List<GroupMemberCacheEntity>) {
        _memberList.value = _memberList.value + newItems
    }

    /** Page 1, no members and has-more true: where a refresh starts. */
    fun resetPagination() {
        currentPageNo = 1
        _memberList.value = emptyList()
        _hasMore.value = true
    }
}
