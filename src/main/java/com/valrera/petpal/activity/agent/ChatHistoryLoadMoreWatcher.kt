package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.domain.pet.PetViewModel

// 加载更多会话历史
suspend fun loadMoreChatHistory(activity: AgentActivity1) {
    // Suspends while collecting; each emission requests the page after lastId.
    PetViewModel.currentPetIdDataState.collect(ChatHistoryLoadMoreCollector(activity))
}
