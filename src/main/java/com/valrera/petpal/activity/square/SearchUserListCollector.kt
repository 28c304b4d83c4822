/*
 * On each emission, maps the cached account search data into user list UI state, dropping the
 * current user from the list and updating the end-of-list flag.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.map.toSearchUserListUiEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SearchUserListCollector(
    private val activity: SquareSearchCenterActivity
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        activity.searchMyAccountViewModel.obtainCacheData()
            .toSearchUserListUiEntity()
            .apply {
                activity.searchUserUiViewModel.setUserList(userList.filter {
                    it.userId != activity.userViewModel.obtainUserId()
                })
                // The flag is the inverse of hasMore, so for example hasMore false sets bottom
                // true.
                activity.searchUserUiViewModel.setBottom(!hasMore)
            }
    }
}
