/*
 * Suspending extension that passes a ready group entity straight into the given flow collector,
 * with no lookup.
 */
package com.valrera.petpal.core.domain.group

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GroupBasicInfoCacheViewModel.emitGroupBasicInfoByHxGroupId(
    flow: FlowCollector<GroupBasicInfoCacheEntity>,
    entity: GroupBasicInfoCacheEntity,
) {
    // Returns only after the collector has processed the entity.
    flow.emit(entity)
}
