/*
 * Bundles a server history fetch reply: a ResultEntity, the fetched messages in cached form, and a
 * cursor.
 */
package com.valrera.petpal.core.entity.message

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity

/**
 * Null messages or cursor mean none was given.
 */
data class HistoryMessagesServerFetchResponseCacheEntity(
    val result: ResultEntity = ResultEntity(false),
    val messages: List<HxMessageCacheEntity>? = null,
    val cursor: String? = null
)
