/*
 * Handles each value from a flow by fetching a greeting for the current pet and page type, putting
 * it into the chat, and then sending any text the user has pending. The emitted Int itself is
 * never read.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.map.ChatType
import com.valrera.petpal.core.entity.map.PageType
import com.valrera.petpal.core.entity.map.toChatGreetUIEntity
import kotlinx.coroutines.flow.FlowCollector

class ChatGreetCollector(
    private val activity: AgentActivity1
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // A null pet id becomes an empty string, so the request still goes out.
        val petId = activity.petViewModel.obtainCurrentPetId().orEmpty()
        val pageType = (activity.agentUIViewModel.pageType.value as PageType).name
        val chatGreetEntity = activity.agentViewModel
            .requestChatGreetFromNetwork(
                pageType = pageType,
                petId = petId
            )
        if (chatGreetEntity?.greet != null) {
            val chatGreetUIEntity = chatGreetEntity.toChatGreetUIEntity()
            // If the last chat is already a text greeting, the list is rebuilt with the start
            // message and then the new greeting, so it replaces the old greeting. Otherwise the
            // greeting is appended.
            if (activity.agentUIViewModel.lastChat.chatType == ChatType.TEXT_GREET) {
                activity.agentUIViewModel.clearChatList()
                activity.addStartTextMessage()
                activity.addGreetTextMessage(chatGreetUIEntity.greet)
            } else {
                activity.addGreetTextMessage(chatGreetUIEntity.greet)
            }
        }
        // This runs whether or not a greeting arrived. Non-blank pending user text is sent as a
        // TEXT message after the greeting.
        if (activity.agentUIViewModel.userText.isNotBlank()) {
            activity.sendMessage(
                chatType = ChatType.TEXT,
                text = activity.agentUIViewModel.userText
            )
        }
    }
}
