package com.valrera.petpal.activity.message.core

import androidx.activity.viewModels
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.usercase.MediaPlayerViewModel
import com.valrera.petpal.usercase.RecordVoiceViewModel

/**
 * 格式要求：[Chat10Activity]
 *
 * Holds the chat screen state that the later layers share: the long-press menu, the message being
 * quoted, the message waiting to be forwarded, and the voice record / playback view models.
 **/
open class Chat10Activity : Chat9PermissionActivity() {
    private var TAG = "Chat10Activity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    val mediaPlayerViewModel: MediaPlayerViewModel by viewModels()
    val recordVoiceViewModel: RecordVoiceViewModel by viewModels()

    /**
     * Long-press menu: label -> action. Insertion order is the order the labels are shown in.
     */
    val options4LongClick = LinkedHashMap<String, suspend () -> Unit>()

    /**
     * The message the next sent message quotes; null when nothing is quoted.
     */
    var currentQuoteMessage: MessageChatItemUiEntity? = null
}
