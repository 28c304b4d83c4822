/*
 * Each time the current pet id state emits, this requests up to four chat issues for the current
 * pet and replaces the activity's issue list with their UI form.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.entity.map.toChatIssueUIEntity

/**
 * 监听宠物ID变化并刷新聊天问题列表：值变化时重新获取问题列表并更新 UI 列表。
 */
internal class AgentPetIdWatcher6(private val activity: AgentActivity1) {
    suspend fun run() {
        PetViewModel.currentPetIdDataState.collect {
            // The emitted value is ignored; the id is re-read from petViewModel, with an empty
            // string when it is null.
            val petId = activity.petViewModel.obtainCurrentPetId() ?: ""
            val entityList = activity.agentViewModel.requestChatIssueListFromNetwork(
                token = "",
                petId = petId,
                limit = 4
            )
            // A null response leaves the existing issue list unchanged.
            entityList?.let {
                activity.agentUIViewModel.chatIssueList = entityList.map { it.toChatIssueUIEntity() }
            }
        }
    }
}
