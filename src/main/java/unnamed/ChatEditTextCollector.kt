package unnamed

import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList2EditTextFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// Forwards the edit text flows of the view model to the fragment:
// mode 0 collects the append flow, any other mode the replace flow.
class ChatEditTextCollector(
    val viewModel: CoreChatListUiViewModel,
    val fragment: CoreChatList2EditTextFragment,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Any nonzero mode, not only 1, collects the replace flow; the sink tag is 0 for
            // append and 1 for replace, whatever the mode.
            0 -> viewModel.editText_append.collect(ChatEditTextSink(fragment, 0))
            else -> viewModel.editText_replace.collect(ChatEditTextSink(fragment, 1))
        }
    }
}
