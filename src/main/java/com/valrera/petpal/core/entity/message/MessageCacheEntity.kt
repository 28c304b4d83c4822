/*
 * Wraps the cached list of message parent items, which defaults to empty.
 */
package com.valrera.petpal.core.entity.message

data class MessageCacheEntity(
    val messageParentList: List<MessageParentItemCacheEntity> = emptyList()
)
