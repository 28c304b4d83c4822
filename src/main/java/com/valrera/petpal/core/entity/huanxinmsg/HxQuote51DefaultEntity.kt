/*
 * Implements HxQuote50PreviewStyleEntity with only a sender name, defaulting to empty.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class HxQuote51DefaultEntity(
    val senderName: String = ""
) : HxQuote50PreviewStyleEntity
