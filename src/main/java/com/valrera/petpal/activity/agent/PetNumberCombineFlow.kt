/*
 * Turns an array of nullable Int signal flows into a flow of pet lists. Each time any non-null
 * flow emits, all pets are reloaded and sent to the collector.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.pet.PetCacheEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * 将多个宠物数量信号流合并为一个列表数据流。
 *
 * 任一数据流发出新值时，获取最新的宠物列表并发出。
 */
class PetNumberCombineFlow(
    private val flows: Array<out Flow<Int?>?>,
    private val activity: AgentActivity,
) : Flow<List<PetCacheEntity?>> {
    override suspend fun collect(collector: FlowCollector<List<PetCacheEntity?>>) {
        // Null flows are dropped. combine waits until every remaining flow has emitted once, and
        // the signal values themselves are ignored.
        combine(flows.filterNotNull()) { _ ->
                // 在有新信号时，重新获取宠物列表并发出
                activity.petViewModel.obtainAllPets()
            }.collect(collector)
    }
}
