package com.valrera.petpal.activity.message.petai

import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.os.fast.toast

/**
 * 撤回确认框：确认后向服务端撤回该群消息。
 *
 * The message list is not changed here: the server's recall system message reaches
 * [ChatGroupActivity.onMessageReceivedListener], which applies the recall to the list.
 */
internal suspend fun ChatGroupActivity.showRecallMessageDialog(item: MessageChatItemUiEntity) {
    if (!showRevokeMessageDialog()) return
    val recalled = chatViewModel.recallGroupMessageFromNet(hxGroupId, item.hxMessageId)
    if (recalled != true) toast("撤回失败", this)
}
