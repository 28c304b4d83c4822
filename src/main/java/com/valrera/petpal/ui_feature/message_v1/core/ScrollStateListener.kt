package com.valrera.petpal.ui_feature.message_v1.core

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of the chat message list: after each scroll the fragment re-evaluates whether
 * the user is looking at the latest messages (updateUserViewingLatestMessagesState).
 */
class ScrollStateListener(
    private val fragment: CoreChatList5MessageListFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.updateUserViewingLatestMessagesState()
    }
}
