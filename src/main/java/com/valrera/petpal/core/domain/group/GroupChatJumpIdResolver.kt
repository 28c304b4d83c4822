/*
 * Resolves the pair of hxGroupId and groupId needed to open a group chat, filling whichever is
 * missing. Inputs are trimmed, then the local cache is tried and the network request runs only if
 * the cache returns null. Caller-supplied non-blank ids are always kept over looked-up values.
 */
package com.valrera.petpal.core.domain.group

/**
 * 补全跳转群聊页所需的 hxGroupId / groupId。
 *
 * 根据已有的标识补全另一个，统一做「字段互补 + 云端兜底」。
 *
 * 返回值：
 * - 成功：[Pair]；first=hxGroupId，second=groupId。
 * - 任一字段最终拿不到：返回 `null`。
 */
suspend fun GroupBasicInfoCacheViewModel.resolveGroupChatJumpIds(
    hxGroupId: String,
    groupId: String
): Pair<String, String>? {
    // Trimming first makes whitespace-only ids count as missing in every later blank check.
    val normalizedHxGroupId = hxGroupId.trim()
    val normalizedGroupId = groupId.trim()
    if (normalizedHxGroupId.isBlank() && normalizedGroupId.isBlank()) {
        return null
    }

    return resolveGroupChatJumpIdsFromCache(
        hxGroupId = normalizedHxGroupId,
        groupId = normalizedGroupId
    ) ?: resolveGroupChatJumpIdsFromNet(
        hxGroupId = normalizedHxGroupId,
        groupId = normalizedGroupId
    )
}

/** 先查本地缓存，尽量减少无意义的网络请求。 */
private suspend fun GroupBasicInfoCacheViewModel.resolveGroupChatJumpIdsFromCache(
    hxGroupId: String,
    groupId: String
): Pair<String, String>? {
    // Cache lookup by hxGroupId is tried first; e.g. hx "a" with groupId "" takes the cached
    // groupId, while a given groupId is returned unchanged.
    if (!hxGroupId.isBlank()) {
        val cacheEntity = readGroupInfoCacheByHxGroupId(hxGroupId)
        val resolvedGroupId = if (groupId.isBlank()) {
            cacheEntity?.groupId.orEmpty()
        } else {
            groupId
        }
        val trimmedGroupId = resolvedGroupId.trim()
        if (!trimmedGroupId.isBlank()) {
            return Pair(hxGroupId, trimmedGroupId)
        }
    }

    // Reached when hxGroupId is blank or its cache entry gave no groupId; the groupId lookup needs
    // a non-blank groupId.
    if (groupId.isBlank()) {
        return null
    }

    val cacheEntity = readGroupInfoCacheByGroupId(groupId)
    val resolvedHxGroupId = if (hxGroupId.isBlank()) {
        cacheEntity?.hxGroupId.orEmpty()
    } else {
        hxGroupId
    }
    val trimmedHxGroupId = resolvedHxGroupId.trim()
    if (trimmedHxGroupId.isBlank()) {
        return null
    }
    return Pair(trimmedHxGroupId, groupId)
}

/** 本地拿不到时再回源后端查询群信息。 */
private suspend fun GroupBasicInfoCacheViewModel.resolveGroupChatJumpIdsFromNet(
    hxGroupId: String,
    groupId: String
): Pair<String, String>? {
    // Blank ids become null so the request carries only the known ones.
    val queryGroupId = groupId.takeUnless { it.isBlank() }
    val queryHxGroupId = hxGroupId.takeUnless { it.isBlank() }
    val queryGroupEntity = requestMyGroupInfoFromNet(
        groupId = queryGroupId,
        hxGroupId = queryHxGroupId
    )
    val resolvedHxGroupId = if (hxGroupId.isBlank()) {
        queryGroupEntity?.hxGroupId.orEmpty()
    } else {
        hxGroupId
    }
    val trimmedHxGroupId = resolvedHxGroupId.trim()

    val resolvedGroupId = if (groupId.isBlank()) {
        queryGroupEntity?.id.orEmpty()
    } else {
        groupId
    }
    val trimmedGroupId = resolvedGroupId.trim()
    // Both ids must be non-blank after the lookup, otherwise the whole resolution yields null.
    if (trimmedHxGroupId.isBlank() || trimmedGroupId.isBlank()) {
        return null
    }
    return Pair(trimmedHxGroupId, trimmedGroupId)
}
