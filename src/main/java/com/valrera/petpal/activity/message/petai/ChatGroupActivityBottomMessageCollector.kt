/*
 * Forwards each hint text from the flow unchanged, null included, to the chat list UI model as the
 * bottom message, keeping no state of its own.
 */
package com.valrera.petpal.activity.message.petai

import kotlinx.coroutines.flow.FlowCollector

/**
 * 群聊底部提示消息的收集器。
 *
 * 监听 [ChatViewModel.groupChatHintMessage] 的变化，将提示文字写入
 * [coreChatListUiViewModel.setBottomMessage]，用于 UI 底部显示提示信息。
 *
 * @see observeCanTalkStatus
 */
class ChatGroupActivityBottomMessageCollector(
    private val activity: ChatGroupActivity,
) : FlowCollector<String?> {

    override suspend fun emit(t: String?) {
        activity.coreChatListUiViewModel.setBottomMessage(t)
    }

}
