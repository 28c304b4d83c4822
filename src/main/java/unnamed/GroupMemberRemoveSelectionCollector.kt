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
            // Every vertical item is rebound as a checkbox row (ListItemBinder 1: UserHorizontalBar with its
            // choose icon) sharing the fragment's selection callback (row, row view), whatever binder it arrived with.
            fragment.binding.listVertical.setItems(value.map { d ->
                d.copy(
                    onBindCallback = ListItemBinder(1) as (BasicData, android.view.View, Boolean) -> Unit,
                    onItemClick = { position, row ->
                        val rowView = fragment.binding.listVertical.findViewHolderForAdapterPosition(position)?.itemView
                        if (row != null && rowView != null) fragment.selectionActionCallback.invoke(row, rowView)
                    },
                )
            })
        }

    }
}
