package unnamed

import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel

// Moved from CoreChatListCoroutine.kt unchanged.
suspend fun CoreChatListUiViewModel.sendSelectedFilePath() {

    val selectedFilePaths =
        onSelectFileListener?.invoke().orEmpty()

    // Blank path strings are dropped, including the empty result when no select listener is set.
    if (!selectedFilePaths.isBlank()) {
        onSendFilePathListener?.invoke(selectedFilePaths)
    }
}
