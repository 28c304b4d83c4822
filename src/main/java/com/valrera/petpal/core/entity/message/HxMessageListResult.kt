/*
 * Carries one page of a cursor-based message fetch, with its outcome and whether more remain.
 */
package com.valrera.petpal.core.entity.message

import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity

/**
 * Every field has a default, and isSuccess starts false, so a bare instance reads as failed.
 */
data class HxMessageListResult(
    val limit: Int? = null,
    val cursor: String? = null,
    val messages: List<HxConversationCacheEntity> = listOf(),
    val isSuccess: Boolean = false,
    val error: String? = null,
    val hasMore: Boolean = false
)
