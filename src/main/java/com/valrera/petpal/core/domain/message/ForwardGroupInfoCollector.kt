/*
 * Reacts to group basic info emissions: a null value or an unchanged forward group stops early;
 * otherwise it rebuilds the forward group conversation items from the latest joined groups.
 */
package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 群基础信息变化收集器
 */
private class ForwardGroupInfoCollector(private val viewModel: ConvListPageCacheViewModel) :
    FlowCollector<GroupBasicInfoCacheEntity?> {
    override suspend fun emit(value: GroupBasicInfoCacheEntity?) {
        if (!viewModel.isForwardGroupChanged(value ?: return)) {
            return
        }

        val latestGroups = viewModel.latestForwardJoinedGroups
        val latestItems = viewModel.buildForwardGroupConversationItems(latestGroups)
        // The new list is written only when it differs from the current value.
        if (viewModel._forwardGroupConversationItems.value != latestItems) {
            viewModel._forwardGroupConversationItems.value = latestItems
        }
    }
}
