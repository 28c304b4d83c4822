/*
 * Implements HxQuote50PreviewStyleEntity with a sender name and image URL, both non-null.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class HxQuote52ImageEntity(
    val senderName: String = "",
    val imageUrl: String = ""
) : HxQuote50PreviewStyleEntity
