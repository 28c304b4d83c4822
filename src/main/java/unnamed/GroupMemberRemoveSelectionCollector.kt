package unnamed

import com.valrera.petpal.core.entity.widget.listview.BasicData
import kotlinx.coroutines.flow.FlowCollector

class GroupMemberRemoveSelectionCollector(
    private val kind: Int,
    private val fragment: GroupMemberRemoveFragment,
) : FlowCollector<List<BasicData>> {

    override suspend fun emit(value: List<BasicData>) = when (kind) {
        0 -> {
            fragment.binding.widgetDone.setSelectedCount(value.size)
            // Done stays disabled while nothing is selected.
            fragment.binding.widgetDone.isEnabled = value.isNotEmpty()
            fragment.binding.listHorizontal.setItems(value)
        }

        else -> {
            // Every vertical item is rebound as a checkbox sharing the fragment's selection
            // callback, whatever binder it arrived with.
            fragment.binding.listVertical.setItems(value.map { d ->
                d.copy(
                    binder = ListItemBinder.Checkbox,
                    callback = fragment.selectionActionCallback,
                )
            })
        }

    }
}
