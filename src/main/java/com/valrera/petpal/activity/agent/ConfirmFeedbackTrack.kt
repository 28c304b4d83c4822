/*
 * Tags the clicked view with the chat entry's id under the like-tracking key, then passes that
 * view to the click tracker.
 */
package com.valrera.petpal.activity.agent

import android.view.View
import com.valrera.petpal.ui_feature.agent.R

internal fun AgentActivity.trackConfirmFeedbackClick(chatPosition: Int, view: View) {
    val chatEntity = agentUIViewModel.getChat(chatPosition)
    view.setTag(
        R.id.iv_like_track40,
        mutableMapOf<String, Any?>("id" to chatEntity.chatId)
    )
    clickTrackerViewModel.trackClickByView(view)
}
