package com.valrera.petpal.activity.main.petai

/**
 * Updates the online status, requests a refresh and syncs the silent mode settings.
 */
private suspend fun Main103TabMessageActivity.syncSilentModeOnLogin() {
    petAiChatViewModel.updateOnlineStatus()
    _refreshNet.emit(true)
    petAiChatViewModel.syncSilentModeConversationsFromServer()
    // Local group silent-mode settings are applied last, after the server sync.
    petAiChatViewModel.applyLocalGroupSilentModeSettings()
}
