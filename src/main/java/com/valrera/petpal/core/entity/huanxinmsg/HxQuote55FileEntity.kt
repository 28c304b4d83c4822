/*
 * Implements HxQuote50PreviewStyleEntity with sender name, file name and URL, all non-null.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class HxQuote55FileEntity(
    val senderName: String = "",
    val fileName: String = "",
    val fileUrl: String = ""
) : HxQuote50PreviewStyleEntity
