/*
 * Dispatches one of thirteen integer-selected jobs for a comment bottom sheet fragment. Most cases
 * collect a flow from the fragment's comment or system state view model into a
 * CommentStateObserver, while case 4 handles an image pick directly. Each collect call keeps run
 * suspended until the flow completes or the calling coroutine is cancelled, so each instance backs
 * one long-lived coroutine. Observer indices match caseIndex up to 3 and trail it by one from case
 * 5 on, because case 4 collects nothing.
 */
package unnamed

import com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetFragment

/**
 * caseIndex picks the branch, and any value outside 0 through 11, including negatives, falls
 * through to the keyboard-height branch.
 */
class CommentSheetCollector(private val caseIndex: Int, private val fragment: CommentBottomSheetFragment) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val flow = fragment.commentBottomSheetUIViewModel.editComment
                val observer = CommentStateObserver(fragment, 0)
                flow.collect(observer)
            }
            1 -> {
                val flow = fragment.commentBottomSheetUIViewModel.editCommentPhoto
                val observer = CommentStateObserver(fragment, 1)
                flow.collect(observer)
            }
            2 -> {
                val flow = fragment.commentBottomSheetUIViewModel.requestShowKeyboard
                val observer = CommentStateObserver(fragment, 2)
                flow.collect(observer)
            }
            3 -> {
                val flow = fragment.commentBottomSheetUIViewModel.requestHideKeyboard
                val observer = CommentStateObserver(fragment, 3)
                flow.collect(observer)
            }
            4 -> {
                val binding = fragment.binding
                // The keyboard is hidden before the callback runs, so the field loses the keyboard
                // whether or not an image comes back.
                fragment.hideKeyboard(binding.etAddComment)
                // If the callback is missing or returns null, run ends here with nothing changed.
                val listener = fragment.commentBottomSheetUIViewModel.onSelectImageListener?.invoke(false) ?: return
                // A blank result, such as "" or "  ", leaves the current edit photo as it is.
                if (!listener.isBlank()) {
                    fragment.commentBottomSheetUIViewModel.setEditCommentPhoto(listener)
                    val binding2 = fragment.binding
                    val rootView = binding2.root
                    // The runnable is posted on the root view, so it runs on the UI thread about
                    // 500 ms later, after the photo has been stored.
                    val runnable = DispatchRunnable5(fragment, 28)
                    rootView.postDelayed(runnable, 500L)
                }
            }
            5 -> {
                val flow = fragment.commentBottomSheetUIViewModel.noteCommentTotalCount
                val observer = CommentStateObserver(fragment, 4)
                flow.collect(observer)
            }
            6 -> {
                val flow = fragment.commentBottomSheetUIViewModel.commentListState
                val observer = CommentStateObserver(fragment, 5)
                flow.collect(observer)
            }
            7 -> {
                val flow = fragment.commentBottomSheetUIViewModel.isLoadMoreEnabled
                val observer = CommentStateObserver(fragment, 6)
                flow.collect(observer)
            }
            8 -> {
                val flow = fragment.commentBottomSheetUIViewModel.isFinishLoadMore
                val observer = CommentStateObserver(fragment, 7)
                flow.collect(observer)
            }
            9 -> {
                val flow = fragment.commentBottomSheetUIViewModel.hasNoMoreData
                val observer = CommentStateObserver(fragment, 8)
                flow.collect(observer)
            }
            10 -> {
                val flow = fragment.commentBottomSheetUIViewModel.isProgressIndicatorVisible
                val observer = CommentStateObserver(fragment, 9)
                flow.collect(observer)
            }
            11 -> {
                val flow = fragment.systemStateViewModel.bottombarHeight
                val observer = CommentStateObserver(fragment, 10)
                flow.collect(observer)
            }
            else -> {
                val flow = fragment.systemStateViewModel.softKeyboardHeight
                val observer = CommentStateObserver(fragment, 11)
                flow.collect(observer)
            }
        }
    }
}
