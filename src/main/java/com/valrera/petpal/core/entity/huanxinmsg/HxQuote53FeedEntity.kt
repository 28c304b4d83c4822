/*
 * Implements HxQuote50PreviewStyleEntity with a sender name and post title, never null.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class HxQuote53FeedEntity(
    val senderName: String = "",
    val postTitle: String = ""
) : HxQuote50PreviewStyleEntity
