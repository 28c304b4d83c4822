package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.message.HxMessageContentType

/**
 * The backend's message type name of a content type: the reverse of the medical-history reading
 * ("txt", "img", "audio"; every other type travels as a "custom" message).
 */
fun HxMessageContentType.toUpdateMessageTypeString(): String = when (this) {
    HxMessageContentType.TEXT -> "txt"
    HxMessageContentType.IMAGE -> "img"
    HxMessageContentType.VOICE -> "audio"
    else -> "custom"
}
