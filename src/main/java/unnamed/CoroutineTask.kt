package unnamed

import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList1SystemStateFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList2EditTextFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList6QuoteFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Suspend block shared by several callers; [caseIndex] selects which body runs. Every case launches the
 * collectors of one screen as children of the receiving scope and returns as soon as they are started; it does
 * not wait for them.
 *
 * Built as `new CoroutineTask(first, second, null, caseIndex)` by CoreChatList1SystemStateFragment (4),
 * CoreChatList2EditTextFragment (5) and CoreChatList6QuoteFragment (8). Case 20 (the short-video detail screen's
 * started block, launching its collectors) is its own class now, built by that screen's collector hub. The merged
 * class's other cases have no builder in this version; they were moved verbatim, out of the build, next to this
 * file (see the part ctask report).
 *
 * Casts fail with ClassCastException if a constructor was given the wrong types for its caseIndex.
 */
class CoroutineTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            4 -> {
                // Launched as a child of scope, so it is cancelled along with that scope. Collector 1 is the
                // bottom-inset / keyboard collector; the fragment launches collector 0 (top padding) itself.
                val viewModel = first as SystemStateViewModel
                val fragment = second as CoreChatList1SystemStateFragment
                scope.launch { CoreChatInsetsCollector(viewModel, fragment, 1).execute() }
            }
            5 -> {
                // 0 collects the view model's append flow, 1 its replace flow, into the edit text.
                val viewModel = first as CoreChatListUiViewModel
                val fragment = second as CoreChatList2EditTextFragment
                scope.launch(block = ChatEditTextCollector(viewModel, fragment, 0))
                scope.launch(block = ChatEditTextCollector(viewModel, fragment, 1))
            }
            8 -> {
                // 0 collects the quote preview entity, 1 the quoted message.
                val viewModel = first as CoreChatListUiViewModel
                val fragment = second as CoreChatList6QuoteFragment
                scope.launch { QuotePreviewCollectorSuspend.collect(viewModel, fragment, 0) }
                scope.launch { QuotePreviewCollectorSuspend.collect(viewModel, fragment, 1) }
            }
        }
    }
}
