/*
 * Acts as a flow collector for the short video list: each emitted Long rebuilds the activity's
 * short video UI list and bottom flag from its view model.
 */
package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.core.domain.square.post_list.MainShortVideoListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SquareShortVideoObserver(
    private val activity: Main102TabSquareActivity,
    private val viewModel: MainShortVideoListViewModel
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        activity.mainShortVideoUiViewModel.apply {
            // The predicate compares each value it is given with the current user id from
            // userViewModel.
            setPostList(viewModel.toList4FeedItemV2UiEntity { it == activity.userViewModel.obtainUserId() })
            this.setBottom(viewModel.isBottom)
        }
    }
}
