/*
 * Submits feedback on one chat reply: it gathers the selected options from every feedback group
 * and stops with a toast when there is neither text nor a selection. Otherwise it sends the "chat"
 * type, the chat's id, the text and the ids to the network layer, and on a true result clears
 * isFeedback on that chat.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.os.help.toast
import com.valrera.petpal.os.fast.toast

// 提交单条回复反馈及勾选项
suspend fun submitChatFeedback(
    activity: AgentActivity1,
    text: String,
    chatPosition: Int
) {
    val feedbackConfigList = activity.chatFeedbackUIViewModel.chatFeedbackList
        .flatMap { it.configList ?: emptyList() }
    val selectedList = feedbackConfigList.filter { it.isSelect }
    val ids = selectedList.map { it.id }

    // 仅当用户填写了非空文本或选中了至少一项配置时，才提交反馈
    val hasText = text.isNotBlank()
    val hasSelected = ids.isNotEmpty()
    if (!hasText && !hasSelected) {
        toast("请填写内容反馈", activity)
        return
    }

    val result = activity.agentViewModel.sendChatFeedbackFromNetwork(
        "chat",
        activity.agentUIViewModel.getChat(chatPosition).chatId,
        text,
        ids
    )

    // A null or false result leaves the chat unchanged; the chat is read again at chatPosition so
    // the copy is taken after the suspending request.
    if (result == true) {
        val chatUIEntity = activity.agentUIViewModel.getChat(chatPosition)
            .copy(isFeedback = false)

        activity.agentUIViewModel.updateChat(chatPosition, chatUIEntity)
    }
}
