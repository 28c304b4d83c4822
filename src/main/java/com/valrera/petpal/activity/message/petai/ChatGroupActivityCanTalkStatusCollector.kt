/*
 * Forwards each talk-enabled value unchanged, null included, to the chat list UI model; it keeps
 * no state and applies no filtering or mapping.
 */
package com.valrera.petpal.activity.message.petai

import kotlinx.coroutines.flow.FlowCollector

/**
 * 群聊可发言状态的收集器。
 *
 * 监听 [chatViewModel.canTalk4GroupChat] 的变化，将可发言状态（true / false）
 * 同步到 [coreChatListUiViewModel.setIsTalkEnabled]，用于控制是否可发言。
 *
 * @see observeCanTalkStatus
 */
class ChatGroupActivityCanTalkStatusCollector(
    private val activity: ChatGroupActivity,
) : FlowCollector<Boolean?> {

    override suspend fun emit(t: Boolean?) {
        activity.coreChatListUiViewModel.setIsTalkEnabled(t)
    }

}
