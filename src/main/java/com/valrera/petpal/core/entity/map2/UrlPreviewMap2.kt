/*
 * Converts link previews between the chat message UI entity and its cache record. The cache keeps
 * the requested URL separately from the URL the preview itself reports.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.huanxinmsg.Msg13LinkPreviewUIEntity
import com.valrera.petpal.core.entity.message.UrlPreviewCacheEntity

/**
 * The UI url is taken from previewUrl, which holds the requested URL, not from the cached url
 * field.
 */
fun UrlPreviewCacheEntity.toMsg13LinkPreviewUIEntity(): Msg13LinkPreviewUIEntity {
    return Msg13LinkPreviewUIEntity(
        title = title,
        desc = desc,
        image = image,
        url = previewUrl
    )
}

fun Msg13LinkPreviewUIEntity.toUrlPreviewCacheEntity(
    requestUrl: String,
    timestamp: Long = System.currentTimeMillis()
): UrlPreviewCacheEntity {
    // requestUrl becomes previewUrl, the key a later read returns as the UI url, while the
    // preview's own url is stored in url.
    return UrlPreviewCacheEntity(
        previewUrl = requestUrl,
        title = title,
        desc = desc,
        image = image,
        url = url,
        timestamp = timestamp
    )
}
