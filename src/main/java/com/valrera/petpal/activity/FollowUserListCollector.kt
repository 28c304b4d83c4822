/*
 * Collects a Long flow for the follow list. Each emission ignores its value, rebuilds the UI user
 * list from followListViewModel and marks the list bottom as reached.
 */
package com.valrera.petpal.activity

import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FollowUserListCollector(
    private val activity: Base61MoreOperationActivity,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        val cloneItem = activity.followListViewModel.toUiList().userList.map {
            // Copies each item with from set to the activity's runtime simple class name.
            it.copy(
                from = activity.javaClass.simpleName
            )
        }

        activity.followListUiViewModel.setUserList(cloneItem)
        activity.followListUiViewModel.setBottom(true)
    }
}
