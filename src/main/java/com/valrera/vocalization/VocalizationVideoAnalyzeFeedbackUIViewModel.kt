/*
 * Keeps the option list of a feedback sheet in a plain mutable list and signals changes through an
 * integer counter StateFlow rather than by emitting the list itself. Each method that changes the
 * list ends by calling notifyListChanged, and observers then read chatFeedbackList again. That
 * getter exposes the backing list, not a copy, so readers always see its current contents.
 */
package com.valrera.vocalization

import com.valrera.petpal.core.entity.agent.ChatFeedbackListUIEntity
import com.valrera.petpal.core.entity.agent.ChatFeedbackUIEntity
import android.view.View
import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class VocalizationVideoAnalyzeFeedbackUIViewModel : BaseViewModel() {

    private val _chatFeedbackList = mutableListOf<ChatFeedbackListUIEntity>()
    val chatFeedbackList: List<ChatFeedbackListUIEntity> get() = _chatFeedbackList

    private val _chatFeedbackListStatus = MutableStateFlow<Int>(0)
    val chatFeedbackListStatus: StateFlow<Int> = _chatFeedbackListStatus

    // The feedback sheet calls these: a reason tapped (list position, reason index), and confirm
    // (the typed feedback text, the selected reasons as text, the confirm button).
    var onFeedbackClickListener: ((position: Int, subIndex: Int) -> Unit)? =
        null
    var onConfirmFeedbackClickListener:
        (
            (
                feedback: String,
                feedbackConfigString: String?,
                view: View
            ) -> Unit
        )? =
        null

    fun setChatFeedbackList(chatFeedbackList: List<ChatFeedbackListUIEntity>) {
        _chatFeedbackList.clear()
        _chatFeedbackList.addAll(chatFeedbackList)
        notifyListChanged()
    }

    /**
     * Throws for an out-of-range position, whereas updateChatFeedbackItem ignores one silently.
     */
    fun getChatFeedbackItem(position: Int): ChatFeedbackListUIEntity = _chatFeedbackList[position]

    fun updateChatFeedbackItem(position: Int, item: ChatFeedbackListUIEntity) {
        if (position in _chatFeedbackList.indices) {
            _chatFeedbackList[position] = item
            notifyListChanged()
        }
    }

    fun clearAllSelectedFeedback() {
        // Items whose configList is null are left as they are. Replacing elements by index changes
        // no list size, so the iteration can continue. The notification below fires even if
        // nothing was selected.
        _chatFeedbackList.forEachIndexed { index, item ->
            val currentConfigList = item.configList
            if (currentConfigList != null) {
                val updatedConfigList = currentConfigList.map { configItem ->
                    configItem.copy(isSelect = false)
                }
                _chatFeedbackList[index] = item.copy(
                    configList = updatedConfigList
                )
            }
        }
        notifyListChanged()
    }

    // Bumps the status counter so observers reload the list.
    fun notifyListChanged() {
        // The counter starts at 0 and rises by one per call, for example from 0 to 1. Each value
        // differs from the last, so the StateFlow emits on every call, even when the list content
        // is unchanged.
        _chatFeedbackListStatus.update { it + 1 }
    }
}
