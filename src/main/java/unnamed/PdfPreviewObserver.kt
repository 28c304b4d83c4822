/*
 * Stands for four coroutine blocks of PdfPreviewFragment, chosen by index. Indices 0 and 1 collect
 * uiViewModel flows into a PdfPreviewCollector with the matching index. Index 2 restarts a
 * SuspendFragmentJob with code 27 each time the view lifecycle reaches STARTED. Every other index
 * applies title-bar padding. The scope argument is unused.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.SuspendFragmentJob as LifecycleTaskContinuation
import com.valrera.petpal.ui_feature.edit_pet.PdfPreviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Coroutine blocks of [PdfPreviewFragment], selected by [index].
 */
class PdfPreviewObserver(
    private val fragment: PdfPreviewFragment,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    private suspend fun collectLoading() {
        // collect suspends until the flow ends or the calling coroutine is cancelled.
        fragment.uiViewModel.isLoading.collect(
            PdfPreviewCollector(fragment, 0),
        )
    }

    private suspend fun collectPdfFile() {
        fragment.uiViewModel.pdfFile.collect(
            PdfPreviewCollector(fragment, 1),
        )
    }

    private suspend fun observeOnStarted() {
        // Launches the block whenever the view is at least STARTED, cancels it when the view drops
        // below that, and returns only when the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = LifecycleTaskContinuation(fragment, null, 27),
        )
    }

    private suspend fun applyTitleBarPadding() {
        fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.titleBar)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> collectLoading()
            1 -> collectPdfFile()
            2 -> observeOnStarted()
            else -> applyTitleBarPadding()
        }
    }
}
