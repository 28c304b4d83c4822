package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * 按 caseIndex 执行评论页对应的收集任务
 */
class CommentFragmentCollector(
    private val fragment: PetEncyclopediaCommentFragment,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * caseIndex picks one task. Values outside 0 to 17, including negatives, fall through to the
     * else branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> fragment.collectEditComment()

            1 -> fragment.collectEditCommentPhoto()

            2 -> fragment.collectRequestShowKeyboard()

            3 -> fragment.collectRequestHideKeyboard()

            // repeatOnLifecycle restarts the block each time the view reaches STARTED and cancels
            // it below STARTED.
            4 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                state = Lifecycle.State.STARTED,
                block = CommentFragmentBlock(fragment, null, 0)
            )
            // Returns early when no listener is set. A blank result sets no photo and opens
            // nothing.
            5 -> {
                fragment.hideKeyboard(fragment.binding.etAddComment)
                val onSelectImageListener =
                    fragment.petEncyclopediaUIViewModel.onSelectImageListener ?: return
                val QueryPokedexLanguageUseCase = onSelectImageListener.invoke(false) as String
                if (!QueryPokedexLanguageUseCase.isBlank()) {
                    fragment.petEncyclopediaUIViewModel.setEditCommentPhoto(QueryPokedexLanguageUseCase)
                    // Opens the dialog 500 ms later on the main thread, after the keyboard hide
                    // started above.
                    fragment.binding.root.postDelayed(
                        {
                            fragment.openCommentDialog()
                        },
                        500L
                    )
                }
            }

            6 -> fragment.collectNoteLikeTotalCount()

            7 -> fragment.collectNoteIsLike()

            8 -> fragment.collectNoteCommentTotalCount()

            9 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CommentFragmentBlock(fragment, null, 1)
            )

            10 -> fragment.collectCommentListState()

            11 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CommentFragmentBlock(fragment, null, 2)
            )

            12 -> fragment.collectIsLoadMoreEnabled()

            13 -> fragment.collectIsFinishLoadMore()

            14 -> fragment.collectHasNoMoreData()

            15 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CommentFragmentBlock(fragment, null, 3)
            )

            16 -> fragment.collectBottomBarHeight()

            17 -> fragment.collectKeyboardHeight()

            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CommentFragmentBlock(fragment, null, 4)
            )
        }
    }
}
