package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the chat list's message holders (MessageBubbleViewHolder and its kinds). BaseMessageStrategy
 * binds only holders of this type through its MessageStrategyConfig.
 */
open class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
