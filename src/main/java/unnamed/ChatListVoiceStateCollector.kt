/*
 * Mirrors one chat-list view-model flow, chosen by index, into fragment state and the list
 * adapter. Index 1 and the default branch both call updateVoicePlayState and each reads the other
 * flow's current value, so the adapter gets the newest message id paired with the newest playing
 * flag whichever one changed.
 */
package unnamed

import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList5MessageListFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel

internal class ChatListVoiceStateCollector(
    private val viewModel: CoreChatListUiViewModel,
    private val fragment: CoreChatList5MessageListFragment,
    private val index: Int,
) {
    suspend fun collect() {
        when (index) {
            0 -> viewModel.isListDataBottom.collect { isListBottomV2 ->
                fragment.listBottomV2 = isListBottomV2
                // Reaching the bottom resets the unseen-message count to zero; away from the
                // bottom the count is kept unchanged.
                fragment.pendingNewMessageCount =
                    if (isListBottomV2) 0 else fragment.pendingNewMessageCount
                fragment.updateFloatingButtonVisibility()
                // Scrolling is posted only when at the bottom and replyMessageId is null or empty;
                // a null scrollToBottomRunnable posts nothing.
                if (isListBottomV2 && fragment.replyMessageId.isNullOrEmpty()) {
                    fragment.scrollToBottomRunnable?.let { fragment.mainHandler.post(it) }
                }
            }
            1 -> viewModel.playingVoiceMessageId.collect { playingVoiceMessageId ->
                fragment.playingVoiceMessageId = playingVoiceMessageId
                fragment.chatListAdapter?.updateVoicePlayState(
                    playingVoiceMessageId,
                    viewModel.isVoicePlaying.value,
                )
            }
            else -> viewModel.isVoicePlaying.collect { playing ->
                fragment.chatListAdapter?.updateVoicePlayState(
                    viewModel.playingVoiceMessageId.value,
                    playing,
                )
            }
        }
    }
}
