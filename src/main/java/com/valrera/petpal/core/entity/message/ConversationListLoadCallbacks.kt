package com.valrera.petpal.core.entity.message

/**
 * 会话列表的加载回调：下拉刷新与加载更多，由页面设置、列表触发。
 */
data class ConversationListLoadCallbacks(
    var onRefreshList: (() -> Unit)? = null,
    var onLoadMoreList: (() -> Unit)? = null,
)
