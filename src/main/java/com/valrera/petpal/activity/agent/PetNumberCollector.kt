/*
 * Collects pet lists and passes only their size to the view model as the pet file count.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.pet.PetCacheEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 监听宠物数量变化的流收集器。
 *
 * 将宠物列表的大小更新到 ViewModel 中。
 */
class PetNumberCollector(
    private val activity: AgentActivity,
) : FlowCollector<List<PetCacheEntity?>> {
    /**
     * Null entries still count, so [null, pet] gives a count of 2.
     */
    override suspend fun emit(value: List<PetCacheEntity?>) {
        // 当宠物列表变化时，更新 ViewModel 中的宠物数量
        activity.agentUIViewModel.updatePetFileCount(value.size)
    }
}
