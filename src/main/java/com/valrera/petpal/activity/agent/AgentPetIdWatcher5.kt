/*
 * Collects the current pet id state, handing each emitted value to a new AgentPetIdCollector5 for
 * this activity.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.domain.pet.PetViewModel

/**
 * 监听宠物ID变化，变化后执行 [AgentPetIdCollector5]。
 */
internal class AgentPetIdWatcher5(private val activity: AgentActivity1) {
    suspend fun run() {
        PetViewModel.currentPetIdDataState.collect(AgentPetIdCollector5(activity))
    }
}
