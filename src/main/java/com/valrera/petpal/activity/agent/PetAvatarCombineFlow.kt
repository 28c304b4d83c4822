/*
 * A flow of pet cache entries that re-reads the current pet whenever the given Int flows combine.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.pet.PetCacheEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class PetAvatarCombineFlow(
    private val flows : Array<Flow<Int>>,
    private val activity: AgentActivity1
): Flow<PetCacheEntity?> {
    override suspend fun collect(collector: FlowCollector<PetCacheEntity?>) {
        // A new transform is built on each collect, so it reads the activity's view model at that
        // time.
        val petAvatarTransform = activity.PetAvatarTransform()
        // Through combineTransform, nothing is emitted until every flow in the array has emitted
        // at least once. After that, each new value from any flow runs the transform once.
        combineTransform(flows.toList(), petAvatarTransform).collect(collector)
    }
}
