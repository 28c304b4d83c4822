package unnamed

import android.widget.LinearLayout
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.Unit

// Mode 0 pads the navigation bar below the status bar; any other mode
// follows the bottom bar and soft keyboard heights together.
class InputAreaInsetsCollector2(
    val viewModel: SystemStateViewModel,
    val fragment: CoreChatList4InputAreaFragment,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val llNav: LinearLayout = fragment.binding.llNav
                // Mode 0 only registers the listener and returns without suspending.
                viewModel.setListener4ViewPaddingTop(llNav)
            }
            else -> {
                // Emits once both heights have a value, then again whenever either changes.
                combine(viewModel.bottombarHeight, viewModel.softKeyboardHeight, InsetsCombiner(3, 4, null))
                    .collect(CoreChatListCollector(fragment, 5))
            }
        }
    }
}
