/*
 * Maps a fixed integer mode to one fragment call, so that one suspend-lambda class can stand for
 * several coroutine bodies; the mode is set at construction and read on each invoke.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import unnamed.FragmentCoroutineTask as FragmentStartedBlock

// Runs one of the fragment's collectors, selected by mode.
class BasicListBottomSheetCollector(
    val fragment: BasicListBottomSheetFragment,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: BasicListBottomSheetFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)


    /**
     * Ignores scope and suspends for as long as the chosen fragment method does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> fragment.collectItems()
            1 -> fragment.collectListConfig()
            2 -> fragment.collectToolbarTitle()
            3 -> fragment.collectToolbarVisible()
            4 -> fragment.collectCloseButtonVisible()
            5 -> fragment.collectCancelButtonVisible()
            // Any mode outside 0 to 6, such as 7, instead passes a block built with index 6 to
            // repeatOnLifecycle, which runs it at STARTED and cancels it when the view lifecycle
            // drops below that state.
            6 -> fragment.collectMaxHeight()
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FragmentStartedBlock(fragment, null, 6)
            )
        }
    }
}
