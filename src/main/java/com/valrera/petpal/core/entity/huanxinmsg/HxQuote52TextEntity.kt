/*
 * Implements HxQuote50PreviewStyleEntity with a sender name and text, both defaulting empty.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class HxQuote52TextEntity(
    val senderName: String = "",
    val text: String = ""
) : HxQuote50PreviewStyleEntity
