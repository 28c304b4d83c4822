package com.valrera.petpal.activity.message.petai

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ChatGroupActivity.observeCanTalkStatusCollector(scope: CoroutineScope) {
    // Launched separately so neither observer waits for the other; both end when the scope is
    // cancelled.
    // The same two collections as observeCanTalkStatus(): talk permission, then the bottom hint.
    scope.launch { chatViewModel.canTalk4GroupChat.collect(ChatGroupActivityCanTalkStatusCollector(this@observeCanTalkStatusCollector)) }
    scope.launch { chatViewModel.groupChatHintMessage.collect(ChatGroupActivityBottomMessageCollector(this@observeCanTalkStatusCollector)) }
}
