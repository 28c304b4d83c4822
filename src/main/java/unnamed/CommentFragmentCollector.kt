/*
 * Runs one collection task on a PetEncyclopediaCommentFragment when invoked as a suspend function
 * with a CoroutineScope, and the fixed caseIndex picks the task. The scope argument is not used;
 * each branch only calls the matching fragment collector.
 */
package unnamed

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
     * caseIndex picks one task. Cases 4, 5, 9, 11, 15 and the default (another version's
     * lifecycle blocks and comment dialog) stand in CommentFragmentCollectorOtherVersion.kt.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The when has no else branch, so an index without a case, such as 4 or 20, returns
        // without doing anything.
        when (caseIndex) {
            0 -> fragment.collectEditComment()

            1 -> fragment.collectEditCommentPhoto()

            2 -> fragment.collectRequestShowKeyboard()

            3 -> fragment.collectRequestHideKeyboard()

            6 -> fragment.collectNoteLikeTotalCount()

            7 -> fragment.collectNoteIsLike()

            8 -> fragment.collectNoteCommentTotalCount()

            10 -> fragment.collectCommentListState()

            12 -> fragment.collectIsLoadMoreEnabled()

            13 -> fragment.collectIsFinishLoadMore()

            14 -> fragment.collectHasNoMoreData()

            16 -> fragment.collectBottomBarHeight()

            17 -> fragment.collectKeyboardHeight()
        }
    }
}
