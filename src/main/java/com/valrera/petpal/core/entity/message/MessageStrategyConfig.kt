package com.valrera.petpal.core.entity.message

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageLeftBinding
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageRightBinding
import unnamed.QuadFunction

/**
 * What one message kind needs from BaseMessageStrategy: its left/right view types, how the two
 * holders are created and bound, its bubble's own click (run by MessageClickHandler when onMessageClick does not
 * consume the tap), and whether its bubble takes a long click.
 * bindLeftViewHolder is called with (holder, item, avatarLoader, enableClickTrace).
 */
class MessageStrategyConfig(
    val leftViewType: MessageViewType,
    val rightViewType: MessageViewType,
    val createLeftViewHolder: (ItemMessageLeftBinding) -> RecyclerView.ViewHolder,
    val createRightViewHolder: (ItemMessageRightBinding) -> RecyclerView.ViewHolder,
    val bindLeftViewHolder: QuadFunction,
    val bindRightViewHolder: (RecyclerView.ViewHolder, MessageChatItemUiEntity, (ImageView, String) -> Unit) -> Unit,
    val onClick: ((MessageChatItemUiEntity, MessageClickCallbacks) -> Unit)? = null,
    val supportsLongClick: Boolean = true,
)
