package unnamed

import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList1SystemStateFragment
import kotlinx.coroutines.flow.combine

class CoreChatInsetsCollector(private val model: SystemStateViewModel, private val fragment: CoreChatList1SystemStateFragment, private val caseIndex: Int) {

    suspend fun execute() {
        when (this.caseIndex) {
            0 -> {
                model.setListener4ViewPaddingTop(fragment.binding.llNav)
            }
            else -> {
                // combine emits only after both heights have emitted once. After that it emits on
                // every change of either one.
                model.bottombarHeight.combine(model.softKeyboardHeight, InsetsCombiner(3, 2, null)).collect(FlowCollectorAdapter2(fragment, 9))
            }
        }
    }
}
