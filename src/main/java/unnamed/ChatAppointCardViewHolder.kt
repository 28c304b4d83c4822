package unnamed

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.agent.ChatAppointChildItemUIEntity
import com.valrera.petpal.core.entity.agent.ChatAppointOptionUIEntity
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatAppointSubCardBinding
import java.util.UUID

class ChatAppointCardViewHolder(
    val binding: ItemChatAppointSubCardBinding,
    private val onOptionSelected: TernaryInvoker,
    val onOptionLongClick: TernaryInvoker,
    val onCustomOptionEdited: QuadFunction,
    private val onPrimaryOptionConfirmed: Function2<Any?, Any?, Any?>
) : RecyclerView.ViewHolder(binding.root) {

    /** The option-select callback AgentSelectionHandler (kind 1) calls with (item index, option index, text). */
    @JvmField
    val onSelect: TernaryInvoker = onOptionSelected

    /** The card callback ChatAppointClickAction (mode 3) calls with (position, the card's hasMoreClickEvent). */
    @JvmField
    val onCardTap: Function2<Any?, Any?, Any?> = onPrimaryOptionConfirmed

    /** While false, AgentSelectionHandler drops option selections (the card list sets it per bind). */
    @JvmField
    var selectionEnabled: Boolean = true

    /** The card list's interaction switch (ChatAppointCardAdapter sets it on every bind) = [selectionEnabled]. */
    var isInteractionEnabled: Boolean
        get() = selectionEnabled
        set(value) {
            selectionEnabled = value
        }

    var options: List<ChatAppointOptionUIEntity> = emptyList()
    private var adapter: ChatAppointOptionAdapter? = null
    private var boundItemIndex: Int = -1
    private var boundItem: ChatAppointChildItemUIEntity? = null
    var scrollOffset: Int = 0
    var extraOption: ChatAppointOptionUIEntity? = null
    var visibleCount: Int = 0
    private var extraOptionPosition: Int = 0

    /** The extra option's insert position (its fixedIndex) = [extraOptionPosition]; ChatAppointCardAdapter sets it per bind. */
    var insertIndex: Int
        get() = extraOptionPosition
        set(value) {
            extraOptionPosition = value
        }
    var isActive: Boolean = true

    /** Moves the window of visible options on by one page (the card's refresh button, before it binds again). */
    fun rotateOptions() {
        scrollOffset = (scrollOffset + visibleCount) % options.size
    }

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
                options[idx].copy(id = UUID.randomUUID().toString())
            }
        } else {
            options.map { it.copy(id = UUID.randomUUID().toString()) }
        }
        val dragonCopy = extraOption
        val finalOptions = if (dragonCopy != null) {
            val mutable = displayOptions.toMutableList()
            // Position 0 appends; otherwise the 1-based position is clamped into the list.
            val pos = if (extraOptionPosition == 0) mutable.size
                else (extraOptionPosition - 1).coerceIn(0, mutable.size)
            // Example with 4 display options: position 1 inserts at the front, and position 9
            // clamps to index 4, the end.
            mutable.add(pos, dragonCopy.copy(id = UUID.randomUUID().toString()))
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
        // The adapter is rebuilt whenever the holder is bound to a different itemIndex or item,
        // so its listeners always use the current bind's values.
        if (adapter == null || boundItemIndex != itemIndex || boundItem != item) {
            boundItemIndex = itemIndex
            boundItem = item
            adapter = ChatAppointOptionAdapter(
                AgentSelectionHandler(itemIndex, 1, this),
                ChatAppointSendAction(this, itemIndex, item),
                OptionActionListener(this, itemIndex)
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
        // This version's option entity has no selection flag; the card's selected state shows through the layout
        // manager above.
        adapter?.submitList(finalOptions)
    }
}

/**
 * The option list's edit-confirm action (a "DRUG_SYMPTOM_ANCHOR_EVENT" option, AppointOptionClickHandler): hands
 * (card item index, option index, click event, text) to the card's custom-option callback.
 */
private class OptionActionListener(
    private val holder: ChatAppointCardViewHolder,
    private val itemIndex: Int,
) : TernaryInvoker {
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? =
        holder.onCustomOptionEdited.invoke(itemIndex, param1, param2, param3)
}
