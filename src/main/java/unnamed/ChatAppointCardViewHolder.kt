package unnamed

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.agent.ChatAppointChildItemUIEntity
import com.valrera.petpal.core.entity.agent.ChatAppointOptionUIEntity
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatAppointSubCardBinding
import kotlin.jvm.functions.Function2 as SuspendFunction2

class ChatAppointCardViewHolder(
    val binding: ItemChatAppointSubCardBinding,
    private val onOptionSelected: TernaryInvoker,
    private val onOptionLongClick: TernaryInvoker,
    private val onCustomOptionEdited: QuadFunction,
    private val onPrimaryOptionConfirmed: SuspendFunction2
) : RecyclerView.ViewHolder(binding.root) {

    var options: List<ChatAppointOptionUIEntity> = emptyList()
    private var adapter: ChatAppointOptionAdapter? = null
    var scrollOffset: Int = 0
    var extraOption: ChatAppointOptionUIEntity? = null
    var visibleCount: Int = 0
    private var extraOptionPosition: Int = 0
    private var isActive: Boolean = true

    fun bindCard(
        item: ChatAppointChildItemUIEntity,
        itemIndex: Int,
        isSelected: Boolean
    ) {
        // Shows a wrapping window of visibleCount options. Example: 5 options, offset 3, visible 3
        // gives indices 3, 4, 0. A visibleCount above the size repeats options.
        val displayOptions = if (options.isNotEmpty() && visibleCount > 0) {
            val total = options.size
            val visible = visibleCount
            (0 until visible).map { i ->
                val idx = (scrollOffset + i) % total
                // Fresh ids on every bind, so repeated or re-shown options never share an id.
                options[idx].copy(id = Util.newId())
            }
        } else {
            options.map { it.copy(id = Util.newId()) }
        }
        val dragonCopy = extraOption
        val finalOptions = if (dragonCopy != null) {
            val mutable = displayOptions.toMutableList()
            // Position 0 appends; otherwise the 1-based position is clamped into the list.
            val pos = if (extraOptionPosition == 0) mutable.size
                else (extraOptionPosition - 1).coerceIn(0, mutable.size)
            // Example with 4 display options: position 1 inserts at the front, and position 9
            // clamps to index 4, the end.
            mutable.add(pos, dragonCopy.copy(id = Util.newId()))
            mutable
        } else {
            displayOptions
        }

        // When nothing is shown, the list is hidden and the adapter keeps its previous contents.
        if (finalOptions.isEmpty()) {
            binding.rvAppointCard.visibility = View.GONE
            return
        }

        binding.rvAppointCard.visibility = View.VISIBLE
        // The adapter is built once per holder, so its listeners keep the itemIndex and item from
        // the first bind.
        if (adapter == null) {
            adapter = ChatAppointOptionAdapter(
                onOptionClick = AgentSelectionHandler(itemIndex, 1, this),
                onOptionLongClick = ChatAppointSendAction(this, itemIndex, item),
                onEditConfirm = OptionActionListener(this, itemIndex)
            )
            binding.rvAppointCard.adapter = adapter
            // Move and change durations are zero and change animations are off, so only inserts
            // and removals animate.
            binding.rvAppointCard.itemAnimator = DefaultItemAnimator().apply {
                addDuration = 200L
                removeDuration = 200L
                moveDuration = 0L
                changeDuration = 0L
                supportsChangeAnimations = false
            }
        }
        // The layout manager is replaced on every bind: a single column when selected, a
        // two-column grid otherwise.
        binding.rvAppointCard.layoutManager = if (isSelected) {
            LinearLayoutManager(itemView.context)
        } else {
            GridLayoutManager(itemView.context, 2)
        }
        // Every option carries the card's selection state.
        adapter?.submitList(finalOptions.map { it.copy(isSelected = isSelected) })
    }
}
