/*
 * Reloads chat history on every emission of the current pet id and suspends while collecting.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.domain.pet.PetViewModel

// 监听宠物标识变化加载会话历史
suspend fun watchPetIdForChatHistory(activity: AgentActivity1) {
    PetViewModel.currentPetIdDataState.collect(ChatHistoryPetIdCollector(activity))
}
