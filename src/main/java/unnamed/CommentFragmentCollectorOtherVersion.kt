package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Cases 4, 5, 9, 11, 15 and the default of CommentFragmentCollector, moved here as they were: another version's
 * STARTED blocks (CommentFragmentBlock exists nowhere; this version's PetEncyclopediaCommentFragment launches its
 * collectors in its own setup*Observers) and its photo pick that opens a comment dialog (openCommentDialog exists
 * nowhere). Nothing builds CommentFragmentCollector. Values outside 0 to 17, including negatives, fell through to
 * the default. This file STAYS OUT of the build.
 */
internal class CommentFragmentCollectorOtherVersion(
    private val fragment: PetEncyclopediaCommentFragment,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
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

            9 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CommentFragmentBlock(fragment, null, 1)
            )

            11 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CommentFragmentBlock(fragment, null, 2)
            )

            15 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CommentFragmentBlock(fragment, null, 3)
            )

            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CommentFragmentBlock(fragment, null, 4)
            )
        }
    }
}
