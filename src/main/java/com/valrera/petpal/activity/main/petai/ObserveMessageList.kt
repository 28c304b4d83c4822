/*
 * Forwards each conversation-and-system-message list from petAiChatViewModel to
 * messageUiViewModel.setMessageList, logging its size; collecting suspends the caller while the
 * flow runs.
 */
package com.valrera.petpal.activity.main.petai

/**
 * SetupMessageListObserver
 */
private suspend fun Main103TabMessageActivity.observeMessageList() {
    d("函数（setupMessageListObserver），开始监听消息列表变化")

    // 监听消息列表
    val flowConversationAndSystemMessageListData = petAiChatViewModel.flowConversationAndSystemMessageListData
    flowConversationAndSystemMessageListData.collect({ list ->
        d("函数（setupMessageListObserver），收到消息列表更新，参数#listSize: ${list.size}")
        messageUiViewModel.setMessageList(list)
    })
}
