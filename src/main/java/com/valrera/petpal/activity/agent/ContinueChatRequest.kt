/*
 * Fetches continue-chat data and stores its session and pet ids on the UI view model. It then
 * opens the pet selection popup.
 */
package com.valrera.petpal.activity.agent

import android.util.Log
import com.valrera.petpal.core.entity.map.toChatContinueUIEntity

suspend fun AgentActivity.requestContinueChatData() {
    // The page type's name is sent as the token. Failures are only logged through
    // handleRequestError.
    val resp = agentViewModel.requestContinueChatFromNetwork(
        token = agentUIViewModel.pageType.value.name,
        onRequestFail = this::handleRequestError)

    // A null response also skips the popup.
    if (resp == null) return

    val ui = resp.toChatContinueUIEntity()
    // Both ids must be non-blank, so a partial pair leaves the earlier values untouched.
    if (!ui.sessionId.isNullOrBlank() && !ui.petId.isNullOrBlank()) {
        agentUIViewModel.continueSessionId = ui.sessionId ?: ""
        agentUIViewModel.continuePetId = ui.petId ?: ""
    }

    handleStartPopupSelectPet()
}

private fun AgentActivity.handleRequestError(e: Exception) {
    Log.e(getTAG(), "requestContinueChatFromNetwork:  " + e.message)
}
