package unnamed

import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment

/**
 * Each id runs one suspending fragment task; ids 0, 4, 7 and any id not listed all scroll to the
 * list bottom. Id 3 (another version's case) stands in ChatListCollectorJobOtherVersion.kt.
 */
class ChatListCollectorJob(
    private val switchId: Int,
    private val fragment: CoreChatList4InputAreaFragment
) {
    suspend fun run() = when (switchId) {
        0 -> fragment.handleScrollToListBottom(true, false)
        1 -> fragment.collectBottomTipsVisibility()
        2 -> fragment.collectSwitchPetVisibility()
        4 -> fragment.handleScrollToListBottom(true, false)
        5 -> fragment.collectFileButtonVisibility()
        6 -> fragment.collectVoiceButtonVisibility()
        7 -> fragment.handleScrollToListBottom(true, false)
        8 -> fragment.collectEmojiEvents()
        9 -> fragment.collectTalkEnabledAndMessage()
        else -> fragment.handleScrollToListBottom(true, false)
    }
}
