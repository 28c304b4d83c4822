/*
 * Implements HxQuote50PreviewStyleEntity with a sender name and voiceDurationMs, which defaults to
 * 0.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class HxQuote54VoiceEntity(
    val senderName: String = "",
    val voiceDurationMs: Int = 0
) : HxQuote50PreviewStyleEntity
