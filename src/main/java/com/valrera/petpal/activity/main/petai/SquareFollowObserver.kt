/*
 * Acts as a flow collector for the follow list: each emitted Long rebuilds the activity's follow
 * post UI list and bottom flag from the follow-list view model.
 */
package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.core.domain.square.post_list.MainFollowListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SquareFollowObserver(
    private val activity: Main102TabSquareActivity,
    private val viewModel: MainFollowListViewModel
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        activity.mainFollowPostUiViewModel.apply {
            // The predicate compares each value it is given with the current user id from
            // userViewModel.
            this.setPostList(viewModel.toList4FeedItemV2UiEntity { it == activity.userViewModel.obtainUserId() })
            this.setBottom(viewModel.isBottom)
        }
    }
}
