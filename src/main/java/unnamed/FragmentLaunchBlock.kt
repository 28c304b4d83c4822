package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BaseBottomDialogFragment.handleWindowLayoutInfo's coroutine for a separating fold: sizes the sheet to half the
 * screen (adjustFoldedLayout) on the fragment's lifecycle scope.
 */
class FragmentLaunchBlock(
    private val fragment: BaseBottomDialogFragment,
    private val context: Context,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adjustFoldedLayout(context)
    }
}
