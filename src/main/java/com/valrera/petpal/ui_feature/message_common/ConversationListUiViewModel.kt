package com.valrera.petpal.ui_feature.message_common

import androidx.lifecycle.ViewModel
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * [消息]选择会话（转发）列表 UI viewModel (Kotlin again: the refresh/load-more listeners are suspend
 * lambdas — ForwardConversationListActivity's refreshConversationList/loadMoreConversationList are
 * suspend loads the list awaits). Listeners are set through setOnXListener, as the activity calls them.
 */
class ConversationListUiViewModel : ViewModel() {

    private val _title = MutableStateFlow("转发")
    val title: StateFlow<String> = _title.asStateFlow()

    private val _cancelText = MutableStateFlow("取消")
    val cancelText: StateFlow<String> = _cancelText.asStateFlow()

    private val _doneText = MutableStateFlow("发送")
    val doneText: StateFlow<String> = _doneText.asStateFlow()

    private val _conversationList = MutableStateFlow<List<ConversationListItemUiEntity>>(emptyList())
    val conversationList: StateFlow<List<ConversationListItemUiEntity>> = _conversationList.asStateFlow()

    /** Each append publishes the whole merged list once (no replay, one buffered item). */
    private val _appendConversationList = MutableSharedFlow<List<ConversationListItemUiEntity>>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val appendConversationList: SharedFlow<List<ConversationListItemUiEntity>> = _appendConversationList

    private val _hasMore = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = _hasMore.asStateFlow()

    private val _chosenConversations = MutableStateFlow<List<ConversationListItemUiEntity>>(emptyList())
    val chosenConversationsFlow: StateFlow<List<ConversationListItemUiEntity>> = _chosenConversations.asStateFlow()

    private val _isPermissionChecking = MutableStateFlow(false)
    /** Read as a property by the list's collectors and as isPermissionChecking() by the activity. */
    @get:JvmName("isPermissionCheckingFlow")
    val isPermissionChecking: StateFlow<Boolean> = _isPermissionChecking.asStateFlow()

    private val _confirmedCanTalkUserIds = MutableStateFlow<Set<String>>(emptySet())
    val confirmedCanTalkUserIds: StateFlow<Set<String>> = _confirmedCanTalkUserIds.asStateFlow()

    private var _onCancelListener: (() -> Unit)? = null
    val onCancelListener: (() -> Unit)? get() = _onCancelListener

    private var _onDoneListener: (() -> Unit)? = null
    val onDoneListener: (() -> Unit)? get() = _onDoneListener

    private var _onRefreshListListener: (suspend () -> Unit)? = null
    val onRefreshListListener: (suspend () -> Unit)? get() = _onRefreshListListener

    private var _onLoadMoreListListener: (suspend () -> Unit)? = null
    val onLoadMoreListListener: (suspend () -> Unit)? get() = _onLoadMoreListListener

    /**
     * Appends a page, dropping ids already shown (first occurrence wins); true when anything new
     * was added. An empty page changes nothing and returns false.
     */
    fun appendConversationList(items: List<ConversationListItemUiEntity>): Boolean {
        if (items.isEmpty()) return false
        val current = _conversationList.value
        val merged = (current + items).distinctBy { it.id }
        _conversationList.value = merged
        _appendConversationList.tryEmit(merged)
        return merged.size > current.size
    }

    fun getChosenConversations(): List<ConversationListItemUiEntity> = _chosenConversations.value

    fun isPermissionChecking(): StateFlow<Boolean> = isPermissionChecking

    fun resetPagination() {
        _hasMore.value = true
    }

    fun setCancelText(text: String) { _cancelText.value = text }

    fun setChosenConversations(list: List<ConversationListItemUiEntity>) { _chosenConversations.value = list }

    fun setConfirmedCanTalkUserIds(set: Set<String>) { _confirmedCanTalkUserIds.value = set }

    /** Replaces the list, keeping the first item of each id. */
    fun setConversationList(list: List<ConversationListItemUiEntity>) {
        _conversationList.value = list.distinctBy { it.id }
    }

    fun setDoneText(text: String) { _doneText.value = text }

    fun setHasMore(b: Boolean) { _hasMore.value = b }

    fun setOnCancelListener(listener: (() -> Unit)?) { _onCancelListener = listener }

    fun setOnDoneListener(listener: (() -> Unit)?) { _onDoneListener = listener }

    fun setOnLoadMoreListListener(listener: (suspend () -> Unit)?) { _onLoadMoreListListener = listener }

    fun setOnRefreshListListener(listener: (suspend () -> Unit)?) { _onRefreshListListener = listener }

    fun setPermissionChecking(b: Boolean) { _isPermissionChecking.value = b }

    fun setTitle(text: String) { _title.value = text }
}
