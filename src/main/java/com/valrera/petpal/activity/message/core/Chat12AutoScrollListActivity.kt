/*
 * Extends Chat11InitActivity so that each message refresh also marks the conversation read, and so
 * that scroll-to-bottom requests wait briefly and are then passed to the list ViewModel.
 */
package com.valrera.petpal.activity.message.core

import kotlinx.coroutines.delay

/** 列表刷新后，自动滚动到底部功能 */
open class Chat12AutoScrollListActivity : Chat11InitActivity() {

    private var TAG = "Chat12AutoScrollListActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override suspend fun refreshMessage(refreshStartTimeMs: Long, canTalk: Boolean, canTalkOld: Boolean) {
        super.refreshMessage(refreshStartTimeMs, canTalk, canTalkOld)
        chatViewModel.readConversion()
    }

    override suspend fun scrollToListViewBottom(needForce: Boolean, delayTime: Long) {
        // With the default of 100, it waits 100 ms first; zero or a negative value skips the wait.
        if (delayTime > 0) delay(delayTime)
        coreChatListUiViewModel.setNeedScrollBottom(true, needForce)
    }
}
