/*
 * Drives an emoji panel view model: invoke loads the emoji list into its UI state by way of a
 * loading state, and install runs the install step, then clears the installing flag.
 */
package unnamed

import com.valrera.petpal.ui_feature.message_common.emoji.EmojiPanelUiState
import com.valrera.petpal.ui_feature.message_common.emoji.EmojiPanelViewModel

class EmojiLoadCoroutine(
    private val viewModel: EmojiPanelViewModel,
) {

    suspend fun invoke() {
        viewModel._uiState.value = (viewModel._uiState.value as EmojiPanelUiState).copy(isLoading = true, error = null)
        runCatching { viewModel.emojiAction.getEmojiList() }.onSuccess { list ->
            viewModel._uiState.value = EmojiPanelUiState(isLoading = false, emojis = list, error = null)
        }.onFailure { e ->
            viewModel._uiState.value = EmojiPanelUiState(
                isLoading = false,
                emojis = emptyList(),
                error = e.message ?: "加载失败",
            )
        }
    }

    suspend fun install() {
        runCatching { viewModel.emojiAction.ensureInstalled() }
        // This runs even when the install step threw, because runCatching catches that failure.
        viewModel.installing.set(false)
    }
}
