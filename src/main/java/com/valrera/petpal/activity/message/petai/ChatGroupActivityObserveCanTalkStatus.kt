/*
 * Both collections run inside one coroutineScope, so this function does not return while either is
 * active, and cancelling the caller stops both.
 */
package com.valrera.petpal.activity.message.petai

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 观察群聊可发言状态和底部提示消息。
 *
 * 同时监听两个 Flow：
 * - [canTalk4GroupChat] 用于控制是否可发言
 * - [groupChatHintMessage] 用于显示底部提示文字
 */
internal suspend fun ChatGroupActivity.observeCanTalkStatus() {
    // 两个 Flow 的收集都不会结束，因此各自在独立的协程中收集
    coroutineScope {
        // If either flow throws, coroutineScope cancels the other collection as well.
        launch {
            chatViewModel.canTalk4GroupChat.collect(
                ChatGroupActivityCanTalkStatusCollector(this@observeCanTalkStatus)
            )
        }

        launch {
            chatViewModel.groupChatHintMessage.collect(
                ChatGroupActivityBottomMessageCollector(this@observeCanTalkStatus)
            )
        }
    }
}
