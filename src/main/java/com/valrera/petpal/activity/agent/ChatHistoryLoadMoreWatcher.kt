package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.domain.pet.PetViewModel
import kotlinx.coroutines.flow.take

// 加载更多会话历史
suspend fun loadMoreChatHistory(activity: AgentActivity1) {
    // Takes the current pet id once and requests the page after lastId.
    PetViewModel.currentPetIdDataState.take(1).collect(ChatHistoryLoadMoreCollector(activity))
}
