package com.valrera.petpal.ui_feature.message_v1.core

/**
 * Payloads CoreChatList5MessageListFragment sends with notifyItemRangeChanged to redraw every row
 * once emoji icons or images are ready, without a full rebind.
 */
object PayloadType {
    const val PAYLOAD_EMOJI_READY = "payload_emoji_ready"
    const val PAYLOAD_IMAGE_READY = "payload_image_ready"
}
