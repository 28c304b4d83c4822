/*
 * Turns a list of ChatAppointOptionUIEntity items into one of three row kinds and wires each row's
 * touch and debounced click to callbacks given at construction. getItemViewType picks the kind
 * from the item, and onCreateViewHolder inflates the matching binding and holder. onBindViewHolder
 * fills text, icon, margins and handlers by testing the holder's runtime class. Rows whose
 * clickEvent is DESIGN_NUTRITION_PLAN hand clicks to mismatchListener. The other two kinds go
 * through an AppointOptionClickHandler that holds this adapter, so it can reach the listeners and
 * getOption.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valrera.petpal.core.entity.agent.ChatAppointOptionUIEntity
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatAppointOptionBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatAppointOptionVerticalBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatMismatchAppointOptionBinding
import kotlin.Unit

/**
 * Chooses among three row layouts per item and passes each row's click content to the listeners. The tree's
 * decompiled pieces of this adapter fix its parts: the rows' holders (MismatchAppointOptionViewHolder with the
 * card's long-click action, VerticalOptionViewHolder / AppointOptionViewHolder with AppointOptionClickHandler(this,
 * 1 / 0)), their touch handling (TouchHandler kinds 0/1/2: keep the parent from intercepting a row touch), their
 * clicks (ChatAppointClickAction modes 0/1/2: (position, content / title)), and AppointOptionClickHandler's use of
 * [clickListener] (index, text), [actionListener] (index, clickEvent, text) and [getOption].
 */
internal class ChatAppointOptionAdapter(
    @JvmField val clickListener: Function2<Any?, Any?, Any?>,
    private val mismatchListener: ChatAppointSendAction,
    @JvmField val actionListener: TernaryInvoker,
    )
    : BaseListAdapter<ChatAppointOptionUIEntity, RecyclerView.ViewHolder>(
        // Kind 11 compares ChatAppointOptionUIEntity rows.
        MultiTypeDiffCallback<ChatAppointOptionUIEntity>(11)
    ) {

    /** The option at [position] (AppointOptionClickHandler reads its clickEvent). */
    fun getOption(position: Int): ChatAppointOptionUIEntity = getItem(position)

    /**
     * The clickEvent check runs before isVerticalItem, so an item that is both
     * DESIGN_NUTRITION_PLAN and vertical becomes type 1; anything else that is not vertical is
     * type 0, the plain row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item.clickEvent == "DESIGN_NUTRITION_PLAN" -> 1 // Mismatch type
            item.isVerticalItem -> 2
            else -> 0
        }
    }

    /**
     * Any viewType other than 1 or 2 falls to the plain row. Each view is inflated with
     * attachToParent false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Mismatch rows receive mismatchListener directly rather than a handler bound to this
            // adapter.
            1 -> MismatchAppointOptionViewHolder(
                ItemChatMismatchAppointOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                mismatchListener
            )
            // The vertical and plain rows differ here only in the handler's second argument, 1
            // versus 0.
            2 -> VerticalOptionViewHolder(
                ItemChatAppointOptionVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                AppointOptionClickHandler(this, 1)
            )
            else -> AppointOptionViewHolder(
                ItemChatAppointOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                AppointOptionClickHandler(this, 0)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder's class, not the item's view type, chooses the branch; a holder of any other
        // class is left unbound.
        if (holder is MismatchAppointOptionViewHolder) {
            holder.binding.tvAppointCardOptionTitle.text = item.title
            holder.binding.tvAppointCardOptionTitleDesc.text = item.content

            // Margins change only when the root's params support them; other params are left as
            // they are.
            val layoutParams = holder.binding.root.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // Even positions get 16dp start and 4dp end, odd positions 4dp start and 16dp end;
                // for example, position 3 gets 4dp and 16dp. Both margins are rewritten on every
                // bind because a recycled holder may have last shown a position of the other
                // parity.
                val offset = if (position % 2 == 0) 16.dpToPx(holder.itemView.context) else 4.dpToPx(holder.itemView.context)
                val endOffset = if (position % 2 == 0) 4.dpToPx(holder.itemView.context) else 16.dpToPx(holder.itemView.context)
                layoutParams.marginStart = offset
                layoutParams.marginEnd = endOffset
            }

            val content = item.content
            // The inner wrapper is made non-clickable so it does not consume the tap meant for the
            // root's listeners below.
            holder.binding.shadowLayoutWrapper.isClickable = false
            holder.binding.root.setOnTouchListener(TouchHandler(holder, 0))
            // The content string and position are captured at bind time, so the click reports this
            // bind's values until the row is bound again.
            val click = ChatAppointClickAction(holder, position, content, 0)
            holder.binding.root.setClickDebounce(action = { click.invoke(it) })
        } else if (holder is AppointOptionViewHolder) {
            holder.binding.tvAppointCardOptionTitle.text = item.title

            // An empty icon string hides the image; any non-empty string is loaded through Glide.
            if (item.icon.length > 0) {
                holder.binding.ivAppointCardOptionTitle.visibility = View.VISIBLE
                (holder.binding.ivAppointCardOptionTitle.tag as? CustomTarget<*>)?.let { Glide.with(holder.itemView.context).clear(it) }
                // The target is kept in the view's tag so the next bind of this recycled holder
                // can clear it first. Without that clear, a slow earlier load could put another
                // item's icon on the reused row.
                holder.binding.ivAppointCardOptionTitle.tag = Glide.with(holder.itemView.context)
                    .load(item.icon)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Runs when Glide delivers the drawable, which can happen after
                            // onBindViewHolder has returned.
                            holder.binding.ivAppointCardOptionTitle.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // When Glide clears the target, the placeholder, which may be null,
                            // replaces the drawable, so a released image is no longer shown.
                            holder.binding.ivAppointCardOptionTitle.setImageDrawable(placeholder)
                        }
                    })
            } else {
                (holder.binding.ivAppointCardOptionTitle.tag as? CustomTarget<*>)?.let { Glide.with(holder.itemView.context).clear(it) }
                // The earlier request is cleared before the view is hidden, so a pending load
                // cannot later fill it.
                holder.binding.ivAppointCardOptionTitle.visibility = View.GONE // Hide ImageView if no icon
            }

            holder.binding.tvAppointCardOptionTitleDesc.text = item.content

            val layoutParams = holder.binding.root.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val offset = if (position % 2 == 0) 16.dpToPx(holder.itemView.context) else 4.dpToPx(holder.itemView.context)
                val endOffset = if (position % 2 == 0) 4.dpToPx(holder.itemView.context) else 16.dpToPx(holder.itemView.context)
                layoutParams.marginStart = offset
                layoutParams.marginEnd = endOffset
            }

            // Plain rows report the title, while mismatch rows report the content.
            val title = item.title
            holder.binding.shadowLayoutWrapper.isClickable = false
            // Touch kind 2 and click mode 2 are paired for the plain row, just as 0 and 0 are
            // paired for mismatch rows.
            holder.binding.root.setOnTouchListener(TouchHandler(holder, 2))
            val click = ChatAppointClickAction(holder, position, title, 2)
            holder.binding.root.setClickDebounce(action = { click.invoke(it) })
        } else if (holder is VerticalOptionViewHolder) {
            // Vertical rows set only the title and icon; the content text and the margins are not
            // touched here.
            holder.binding.tvAppointCardOptionTitle.text = item.title

            if (item.icon.length > 0) {
                holder.binding.ivAppointCardOptionTitle.visibility = View.VISIBLE
                (holder.binding.ivAppointCardOptionTitle.tag as? CustomTarget<*>)?.let { Glide.with(holder.itemView.context).clear(it) }
                holder.binding.ivAppointCardOptionTitle.tag = Glide.with(holder.itemView.context)
                    .load(item.icon)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            holder.binding.ivAppointCardOptionTitle.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            holder.binding.ivAppointCardOptionTitle.setImageDrawable(placeholder)
                        }
                    })
            } else {
                (holder.binding.ivAppointCardOptionTitle.tag as? CustomTarget<*>)?.let { Glide.with(holder.itemView.context).clear(it) }
                holder.binding.ivAppointCardOptionTitle.visibility = View.GONE // Hide ImageView if no icon
            }

            holder.binding.shadowLayoutWrapper.isClickable = false
            // Touch kind 1 pairs with click mode 1 for vertical rows.
            holder.binding.root.setOnTouchListener(TouchHandler(holder, 1))
            // The vertical row passes the whole item instead of a single string (the action reports its title).
            val click = ChatAppointClickAction(holder, position, item, 1)
            holder.binding.root.setClickDebounce(action = { click.invoke(it) })
        }
    }

    companion object
}
