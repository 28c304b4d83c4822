/*
 * Acts as a flow collector for the same-city list: each emitted Long rebuilds the activity's
 * same-city post UI list and bottom flag from its view model.
 */
package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.core.domain.square.post_list.MainSameCityListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SquareSameCityObserver(
    private val activity: Main102TabSquareActivity,
    private val viewModel: MainSameCityListViewModel
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        activity.mainSameCityPostUiViewModel.apply {
            // The predicate compares each value it is given with the current user id from
            // userViewModel.
            this.setPostList(viewModel.toList4FeedItemV2UiEntity { it == activity.userViewModel.obtainUserId() })
            this.setBottom(viewModel.isBottom)
        }
    }
}
