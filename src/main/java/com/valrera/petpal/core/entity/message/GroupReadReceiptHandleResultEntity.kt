/*
 * Outcome of a group read-receipt handling step: the updated cached messages and two flags about
 * the current conversation.
 */
package com.valrera.petpal.core.entity.message

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity

data class GroupReadReceiptHandleResultEntity(
    val messages: List<HxMessageCacheEntity> = emptyList(),
    val isCurrentConversationCmd: Boolean = false,
    val shouldRefreshCurrentPage: Boolean = false
)
