/*
 * Picks a user's display name from the trimmed remark, then nickname, then fallbackName, then
 * userId; the first non-blank wins, and the result is empty if all are blank. Example: remark "  "
 * and nickname " Bo " give "Bo".
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity

/**
 * resolvedUserId lets callers substitute another id as the last fallback.
 */
fun UserBasicInfoCacheEntity.resolveUserDisplayName(
    fallbackName: String = "",
    resolvedUserId: String = userId,
): String {
    return resolveUserDisplayName(
        resolvedUserId,
        nickname,
        remark,
        fallbackName,
    )
}

fun resolveUserDisplayName(
    userId: String = "",
    nickname: String = "",
    remark: String = "",
    fallbackName: String = "",
): String {
    var resolvedName = remark.trim().toString()
    if (resolvedName.isBlank()) {
        resolvedName = nickname.trim().toString()
    }
    if (resolvedName.isBlank()) {
        resolvedName = fallbackName.trim().toString()
    }
    if (resolvedName.isBlank()) {
        resolvedName = userId.trim().toString()
    }
    return resolvedName
}
