/*
 * Suspending extension that hands one already-built group entity to a caller-supplied flow
 * collector, without lookup.
 */
package com.valrera.petpal.core.domain.group

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GroupBasicInfoCacheViewModel.emitGroupBasicInfoByGroupId(
    flow: FlowCollector<GroupBasicInfoCacheEntity>,
    entity: GroupBasicInfoCacheEntity,
) {
    // Suspends until the collector has handled the entity.
    flow.emit(entity)
}
