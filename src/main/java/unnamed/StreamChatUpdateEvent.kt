package unnamed

import com.valrera.petpal.core.entity.agent.ChatUIEntity

/**
 * One-off event of AgentUIViewModel.streamUpdateEvent: the chat at [index] of the chat list was replaced by [chat].
 */
data class StreamChatUpdateEvent(val index: Int, val chat: ChatUIEntity)
