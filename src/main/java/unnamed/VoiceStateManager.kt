package unnamed

import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity

/**
 * Shows which voice message is playing in the chat list (CoreChatList3TitleFragment.voiceStateManager):
 * VoiceStateCollector reports the playing message with the current list, CoreChatList5MessageListFragment reports the
 * id alone.
 */
interface VoiceStateManager {
    fun updateState(messageId: String?, messageList: List<MessageChatItemUiEntity>, isPlaying: Boolean)

    fun updateCurrentPlayingId(messageId: String?)
}
