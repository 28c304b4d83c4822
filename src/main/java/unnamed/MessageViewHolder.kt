package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity

/**
 * Base of the chat list's message holders (MessageBubbleViewHolder and its kinds). BaseMessageStrategy
 * binds only holders of this type through its MessageStrategyConfig.
 */
open class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * The message's time label (MessageBubbleViewHolder.bind, both sides): the entity's timeString, shown only
         * when the list marked the message to show its timestamp.
         */
        @JvmStatic
        fun bindTime(timeView: TextView, message: MessageChatItemUiEntity) {
            timeView.text = message.timeString
            timeView.visibility = if (message.shouldShowTimestamp) View.VISIBLE else View.GONE
        }

        /** The sender's avatar through the bubble list's image loader ((ImageView, url), as its other holders use it). */
        @JvmStatic
        fun bindAvatar(avatarView: ImageView, url: String?, imageLoader: Function2<Any?, Any?, Any?>) {
            // A missing url is passed as "" (the loaders take a non-null url).
            imageLoader.invoke(avatarView, url.orEmpty())
        }
    }
}
