/*
 * Runs one NoteFragment UI task, chosen by an integer code, so that each task can be launched as
 * its own coroutine through the same class. Most codes collect a flow from the fragment's
 * noteUIViewModel and pass each value to a NoteUiUpdater built with a fixed index. Codes 5, 12,
 * 14, 18 and 21 instead run a NoteLoadCoroutine, with indices 0 to 4, under repeatOnLifecycle on
 * the view lifecycle. Code 6 runs the photo-picking step once.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.NoteFragment

/**
 * Runs one of the NoteFragment's UI jobs, picked by [variant]: collecting a
 * view-model flow into the fragment, repeating a load job while the view is
 * started, or letting the user pick a photo for the comment being edited.
 */
internal class NoteFragmentCollector(
    private val variant: Int,
    private val fragment: NoteFragment
) {
    /**
     * This call suspends for as long as the chosen collect or repeatOnLifecycle call does. For
     * code 6 it returns as soon as the picker step ends.
     */
    suspend fun run() {
        // Each case has its own updater index, for example variant 0 uses index 1 and variant 22
        // uses index 17, so a new case needs an index that no other case already uses.
        when (variant) {
            0 -> fragment.noteUIViewModel.editComment.collect(NoteUiUpdater(fragment, 1))
            1 -> fragment.noteUIViewModel.editCommentPhoto.collect(NoteUiUpdater(fragment, 2))
            2 -> fragment.noteUIViewModel.requestShowKeyboard.collect(NoteUiUpdater(fragment, 3))
            3 -> fragment.noteUIViewModel.requestHideKeyboard.collect(NoteUiUpdater(fragment, 4))
            4 -> fragment.noteUIViewModel.requestScrollToComment.collect(NoteUiUpdater(fragment, 5))
            // repeatOnLifecycle starts the load block each time the view lifecycle reaches STARTED
            // and cancels it when the lifecycle drops below that state. It returns only once the
            // lifecycle is destroyed.
            5 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, NoteLoadCoroutine(fragment, null, 0))
            6 -> {
                val commentEditText = fragment.binding.etAddComment
                // The keyboard is hidden before the picker listener runs, and it is shown again
                // only if a photo comes back.
                fragment.hideKeyboard(commentEditText)
                val onSelectImageListener = fragment.noteUIViewModel.onSelectImageListener
                // If no listener is registered, nothing is picked and the comment being edited
                // keeps its current photo.
                if (onSelectImageListener != null) {
                    // A non-blank result is the picked photo, attached to the comment being edited
                    val photoPath = onSelectImageListener.invoke(false)
                    // Null, empty and whitespace-only results are all ignored, so a picker that
                    // returns nothing changes neither the keyboard nor the photo.
                    if (!photoPath.isNullOrBlank()) {
                        fragment.showKeyboard(fragment.binding.etAddComment)
                        fragment.noteUIViewModel.setEditCommentPhoto(photoPath)
                    }
                }
            }
            7 -> fragment.noteUIViewModel.noteLikeTotalCount.collect(NoteUiUpdater(fragment, 6))
            8 -> fragment.noteUIViewModel.noteIsLike.collect(NoteUiUpdater(fragment, 7))
            9 -> fragment.noteUIViewModel.noteStartTotalCount.collect(NoteUiUpdater(fragment, 8))
            10 -> fragment.noteUIViewModel.noteIsCollect.collect(NoteUiUpdater(fragment, 9))
            11 -> fragment.noteUIViewModel.noteCommentTotalCount.collect(NoteUiUpdater(fragment, 10))
            // This case follows the same lifecycle pattern as variant 5, but with load index 1.
            12 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, NoteLoadCoroutine(fragment, null, 1))
            13 -> fragment.noteUIViewModel.commentListState.collect(NoteUiUpdater(fragment, 11))
            14 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, NoteLoadCoroutine(fragment, null, 2))
            15 -> fragment.noteUIViewModel.isLoadMoreEnabled.collect(NoteUiUpdater(fragment, 12))
            16 -> fragment.noteUIViewModel.isFinishLoadMore.collect(NoteUiUpdater(fragment, 13))
            17 -> fragment.noteUIViewModel.hasNoMoreData.collect(NoteUiUpdater(fragment, 14))
            18 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, NoteLoadCoroutine(fragment, null, 3))
            19 -> fragment.noteUIViewModel.noteBuyTypeBreed.collect(NoteUiUpdater(fragment, 15))
            20 -> fragment.noteUIViewModel.noteBuyExpLifeStyle.collect(NoteUiUpdater(fragment, 16))
            21 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, NoteLoadCoroutine(fragment, null, 4))
            22 -> fragment.noteUIViewModel.noteType.collect(NoteUiUpdater(fragment, 17))
            23 -> fragment.noteUIViewModel.noteContent.collect(NoteUiUpdater(fragment, 18))
            24 -> fragment.noteUIViewModel.notePhotoListState.collect(NoteUiUpdater(fragment, 19))
            25 -> fragment.noteUIViewModel.noteDate.collect(NoteUiUpdater(fragment, 20))
            26 -> fragment.noteUIViewModel.notePosition.collect(NoteUiUpdater(fragment, 21))
            27 -> fragment.noteUIViewModel.noteStatus.collect(NoteUiUpdater(fragment, 22))
            // Every code not matched above falls to the else branch, including negative codes and
            // codes above 28, and collects noteVisibleTo with updater index 24.
            28 -> fragment.noteUIViewModel.noteStatusDesc.collect(NoteUiUpdater(fragment, 23))
            else -> fragment.noteUIViewModel.noteVisibleTo.collect(NoteUiUpdater(fragment, 24))
        }
    }
}
