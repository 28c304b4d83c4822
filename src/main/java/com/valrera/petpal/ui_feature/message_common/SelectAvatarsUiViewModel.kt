package com.valrera.petpal.ui_feature.message_common

import androidx.lifecycle.ViewModel
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the member picker state: title, member list, chosen members and paging flags. Every member
 * list change goes through updateMemberList, so the chosen set only keeps members still in the
 * list. (Kotlin again: the refresh/load-more listeners are suspend lambdas — the activity's
 * loadGroupMembers is a suspend request the list awaits before finishing its indicator.)
 */
class SelectAvatarsUiViewModel : ViewModel() {

    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()

    private val _memberList = MutableStateFlow<List<GroupMemberCacheEntity>>(emptyList())
    val memberList: StateFlow<List<GroupMemberCacheEntity>> = _memberList

    private val _chosenIds = MutableStateFlow<Set<GroupMemberCacheEntity>>(emptySet())
    val chosenIds: StateFlow<Set<GroupMemberCacheEntity>> = _chosenIds.asStateFlow()

    private val _hasMore = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = _hasMore.asStateFlow()

    /** Page numbers start at 1, and resetPagination sets this back to 1. */
    var currentPageNo: Int = 1

    val pageSize: Int = 20

    /** Fixed entry with user id "All"; hasAtAllMember and isAllPerson recognise it by that id alone. */
    val ALLPERSON: GroupMemberCacheEntity = GroupMemberCacheEntity(userId = "All", nickName = "所有人")

    /** While true, setMemberList puts ALLPERSON at the head of any incoming list that lacks it. */
    private var _isFirstInsertAtAll: Boolean = false

    var isAutoRefresh: Boolean = false

    var onMemberClickListener: ((GroupMemberCacheEntity) -> Unit)? = null

    var onBackListener: (() -> Unit)? = null

    /** Receives the chosen members (getChosenMembers) when the user confirms. */
    var onConfirmListener: ((List<GroupMemberCacheEntity>) -> Unit)? = null

    var onRefreshListListener: (suspend () -> Unit)? = null

    var onLoadMoreListListener: (suspend () -> Unit)? = null

    fun setTitle(title: String) {
        _title.value = title
    }

    fun setHasMore(has: Boolean) {
        _hasMore.value = has
    }

    /**
     * Turning the flag on adds ALLPERSON at index 0 only when no "All" id is present, so repeated
     * calls add no duplicate. Turning it off strips it, and the chosen set is then pruned, so a
     * chosen "All" is dropped too.
     */
    fun setIsFirstInsertAtAll(isFirst: Boolean) {
        _isFirstInsertAtAll = isFirst
        val members = _memberList.value.toMutableList()
        if (isFirst) {
            if (!members.hasAtAllMember()) {
                members.add(0, ALLPERSON)
            }
        } else {
            members.removeAll { isAllPerson(it) }
        }
        updateMemberList(members)
    }

    fun setMemberList(members: List<GroupMemberCacheEntity>) {
        var list = members
        if (_isFirstInsertAtAll && !members.hasAtAllMember()) {
            list = ArrayList(members).apply { add(0, ALLPERSON) }
        }
        updateMemberList(list)
    }

    /** Appends a page, keeping the first entry of each user id. */
    fun appendMemberList(newMembers: List<GroupMemberCacheEntity>) {
        val merged = _memberList.value + newMembers
        updateMemberList(merged.distinctBy { it.userId })
    }

    /** Matches on user id, not entity equality, so any entity with id "All" counts. */
    private fun List<GroupMemberCacheEntity>.hasAtAllMember(): Boolean =
        any { it.userId == ALLPERSON.userId }

    /**
     * Matching is by user id, so a different instance with the same id still deselects. The
     * removal then uses the stored instance found here.
     */
    fun toggleMemberChosen(member: GroupMemberCacheEntity) {
        val chosen = _chosenIds.value.firstOrNull { it.userId == member.userId }
        if (chosen != null) {
            _chosenIds.value = _chosenIds.value.toMutableSet().apply { remove(chosen) }
            return
        }
        addChosenId(member)
    }

    /** Matches on user id, so the result is true even if the stored entity differs in other fields. */
    fun isMemberChosen(member: GroupMemberCacheEntity): Boolean =
        _chosenIds.value.any { it.userId == member.userId }

    /** Removes by the set's own equality, not by user id as toggleMemberChosen does. */
    fun removeChosenId(entity: GroupMemberCacheEntity) {
        _chosenIds.value = _chosenIds.value.toMutableSet().apply { remove(entity) }
    }

    /** Adds without an id check; the next member list update prunes it if it is not listed. */
    fun addChosenId(entity: GroupMemberCacheEntity) {
        _chosenIds.value = _chosenIds.value.toMutableSet().apply { add(entity) }
    }

    fun clearChosenIds() {
        _chosenIds.value = emptySet()
    }

    /** Returns the member list's instances, not the stored chosen ones. */
    fun getChosenMembers(): List<GroupMemberCacheEntity> {
        val membersById = _memberList.value.associateBy { it.userId }
        return _chosenIds.value.mapNotNull { membersById[it.userId] }
    }

    /** The list is cleared directly, not through updateMemberList, so the chosen set is kept across a reset. */
    fun resetPagination() {
        currentPageNo = 1
        _memberList.value = emptyList()
        _hasMore.value = true
    }

    /** The list is published first and the chosen set pruned after. */
    private fun updateMemberList(list: List<GroupMemberCacheEntity>) {
        _memberList.value = list
        removeInvisibleChosenMembers(list)
    }

    /** Keeps chosen entities whose user id is still visible. An empty list empties the chosen set. */
    private fun removeInvisibleChosenMembers(visibleMembers: List<GroupMemberCacheEntity>) {
        val visibleIdSet = visibleMembers.map { it.userId }.toSet()
        _chosenIds.value = _chosenIds.value.filter { it.userId in visibleIdSet }.toSet()
    }

    companion object {
        /** True only for the user id "All", the id of ALLPERSON. */
        @JvmStatic
        fun isAllPerson(entity: GroupMemberCacheEntity): Boolean = entity.userId == "All"
    }
}
