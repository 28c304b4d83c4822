/*
 * Refreshes the note search results UI on each emission: it rebuilds the feed item list from the
 * note list view model and then updates whether the list has reached its bottom.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.domain.square.post_list.SearchNoteListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SearchNotePostListCollector(
    private val activity: SquareSearchCenterActivity,
    private val searchNoteListViewModel: SearchNoteListViewModel
) : FlowCollector<Long> {
    companion object {
        /**
         * True when the given user id equals the id currently returned by the activity's user view
         * model, so feed items can be marked as the viewer's own.
         */
        fun SquareSearchCenterActivity.isCurrentUser(
            userId: String
        ): Boolean = (userId == userViewModel.obtainUserId())
    }

    override suspend fun emit(value: Long) {
        activity.searchNoteUiViewModel.apply {
            setPostList(searchNoteListViewModel.toList4FeedItemV2UiEntity { userId: String ->
                activity.isCurrentUser(userId)
            })
            // The bottom flag is set after the list, both read from the same note list view model.
            setBottom(searchNoteListViewModel.isBottom())
        }
    }
}
