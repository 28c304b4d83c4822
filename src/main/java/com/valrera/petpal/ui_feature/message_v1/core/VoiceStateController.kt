package com.valrera.petpal.ui_feature.message_v1.core

import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import unnamed.MessageChatAdapter
import unnamed.VoiceStateManager

/**
 * The chat list's VoiceStateManager: when the playing voice message (msgMainId) or its playing
 * flag changes, the rows of the previous and the new message are redrawn, so their voice view
 * follows the state carried by the list items.
 */
class VoiceStateController(
    private val recyclerView: RecyclerView,
) : VoiceStateManager {
    private var playingMessageId: String? = null

    override fun updateState(messageId: String?, messageList: List<MessageChatItemUiEntity>, isPlaying: Boolean) {
        val previous = playingMessageId
        playingMessageId = if (isPlaying) messageId else null
        refreshRows(messageList, previous, messageId)
    }

    override fun updateCurrentPlayingId(messageId: String?) {
        val previous = playingMessageId
        playingMessageId = messageId
        val list = (recyclerView.adapter as? MessageChatAdapter)?.currentList ?: return
        refreshRows(list, previous, messageId)
    }

    private fun refreshRows(list: List<MessageChatItemUiEntity>, vararg ids: String?) {
        val adapter = recyclerView.adapter ?: return
        ids.filterNotNull().distinct().forEach { id ->
            val position = list.indexOfFirst { it.msgMainId == id }
            if (position in 0 until adapter.itemCount) {
                adapter.notifyItemChanged(position)
            }
        }
    }
}
