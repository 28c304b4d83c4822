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
 * Chooses among three row layouts per item and passes each row's click content to the listeners.
 */
internal class ChatAppointOptionAdapter(
    private val clickListener: (event: String, content: String) -> Unit,
    private val mismatchListener: AdapterCallback,
    private val actionListener: OptionActionListener
    )
    : BaseListAdapter<ChatAppointOptionUIEntity, RecyclerView.ViewHolder>(
        MultiTypeDiffCallback.create<ChatAppointOptionUIEntity>()
    ) {
    /**
     * The clickEvent check runs first, so a "DESIGN_NUTRITION_PLAN" item uses the mismatch layout
     * even when isVerticalItem is true.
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
     * The view types must match getItemViewType: 1 is mismatch, 2 is vertical, and any other value
     * is the default option row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> MismatchAppointOptionViewHolder(
                binding = ItemChatMismatchAppointOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener = mismatchListener
            )
            2 -> VerticalOptionViewHolder(
                binding = ItemChatAppointOptionVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener = actionListener
            )
            else -> AppointOptionViewHolder(
                binding = ItemChatAppointOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickCallback = actionListener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is MismatchAppointOptionViewHolder) {
            holder.binding.tvAppointCardOptionTitle.text = item.title
            holder.binding.tvAppointCardOptionTitleDesc.text = item.content

            // Even positions get 16dp start and 4dp end margins, and odd positions get the
            // reverse. For example, position 0 is 16/4 and position 1 is 4/16.
            val layoutParams = holder.binding.root.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val offset = if (position % 2 == 0) 16.dpToPx(holder.itemView.context) else 4.dpToPx(holder.itemView.context)
                val endOffset = if (position % 2 == 0) 4.dpToPx(holder.itemView.context) else 16.dpToPx(holder.itemView.context)
                layoutParams.marginStart = offset
                layoutParams.marginEnd = endOffset
            }

            val content = item.content
            // The wrapper is made non-clickable so it does not consume taps, leaving touch and
            // click handling to the root.
            holder.binding.shadowLayoutWrapper.isClickable = false
            holder.binding.root.setOnTouchListener(holder)
            // The mismatch row reports its content. The default row reports its title instead.
            holder.binding.root.setClickDebounce(action = {
                holder.onClick(position, content)
            })
        } else if (holder is AppointOptionViewHolder) {
            holder.binding.tvAppointCardOptionTitle.text = item.title

            // An empty icon string hides the image. VISIBLE is set again on every bind because a
            // recycled holder may still be GONE from an earlier item.
            if (item.icon.length > 0) {
                holder.binding.ivAppointCardOptionTitle.visibility = View.VISIBLE
                Glide.with(holder.itemView.context)
                    .load(item.icon)
                    .into(object : CustomTarget<Drawable>() {
                        // The drawable is set by hand because a CustomTarget is not tied to an
                        // ImageView.
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            holder.binding.ivAppointCardOptionTitle.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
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

            val title = item.title
            holder.binding.shadowLayoutWrapper.isClickable = false
            holder.binding.root.setOnTouchListener(holder)
            holder.binding.root.setClickDebounce(action = {
                holder.onClick(position, title)
            })
        } else if (holder is VerticalOptionViewHolder) {
            holder.binding.tvAppointCardOptionTitle.text = item.title

            if (item.icon.length > 0) {
                holder.binding.ivAppointCardOptionTitle.visibility = View.VISIBLE
                Glide.with(holder.itemView.context)
                    .load(item.icon)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            holder.binding.ivAppointCardOptionTitle.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                holder.binding.ivAppointCardOptionTitle.visibility = View.GONE // Hide ImageView if no icon
            }

            holder.binding.shadowLayoutWrapper.isClickable = false
            holder.binding.root.setOnTouchListener(holder)
            // The vertical row passes the whole item instead of a single string.
            holder.binding.root.setClickDebounce(action = {
                holder.onClick(position, item)
            })
        }
    }

    companion object
}
