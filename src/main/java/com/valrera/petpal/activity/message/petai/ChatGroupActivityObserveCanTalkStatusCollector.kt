package com.valrera.petpal.activity.message.petai

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ChatGroupActivity.observeCanTalkStatusCollector(scope: CoroutineScope) {
    // Launched separately so neither observer waits for the other; both end when the scope is
    // cancelled.
    scope.launch { observeCanTalkStatusFirst() }
    scope.launch { observeCanTalkStatusSecond() }
}
