/*
 * Launches a coroutine in the given scope that collects the follow list's userDataState with a
 * FollowUserListCollector, which refreshes the follow list UI on each emission.
 */
package com.valrera.petpal.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrivateTalkEnterLoader(
    private val activity: Base61MoreOperationActivity,
) {
    fun load(scope: CoroutineScope) {
        scope.launch {
            loadFollowUsers()
        }
    }

    private suspend fun loadFollowUsers() {
        activity.followListViewModel.userDataState.collect(
            FollowUserListCollector(activity)
        )
    }
}
