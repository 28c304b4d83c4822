package com.valrera.petpal.activity.main.petai

/**
 * Refreshes the Hx online status in setupHxLoginStatusObserver.
 */
private fun Main103TabMessageActivity.refreshOnlineStatus() {
    // Only updates the online status, with no refresh request or silent-mode sync.
    petAiChatViewModel.updateOnlineStatus()
}
