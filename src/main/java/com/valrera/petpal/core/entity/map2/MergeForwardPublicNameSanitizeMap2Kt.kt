/*
 * Replaces remark names with public names in text shown outside a conversation: merge-forward
 * titles and summaries, and user-card names, in both UI and cache variants. A public name is the
 * nickname, else the user id, else a default literal. Each sanitizer returns the same instance
 * when nothing changed and a copy otherwise. The replacement list is rebuilt from userMap on every
 * call.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.huanxinmsg.Msg10UserCardCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg10UserCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg23MergeForwardCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg23MergeForwardUIEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity

/**
 * 作用：收口会话外展示的公开昵称脱敏规则。
 * 包含：单条昵称统一解析，以及合并转发摘要中的无备注名替换。
 */
// 模块: Data Mapper
fun Msg23MergeForwardUIEntity.sanitizeMergeForwardPublicNames(
    userMap: Map<String, UserBasicInfoCacheEntity>
): Msg23MergeForwardUIEntity {
    val nextTitle = sanitizeMergeForwardTitlePublicNames(
        title = title,
        userMap = userMap
    )
    val nextSummary = sanitizeMergeForwardSummaryPublicNames(
        summary = summary,
        userMap = userMap
    )
    // Returning the receiver when neither text changed avoids allocating a copy.
    if (nextTitle == title && nextSummary == summary) {
        return this
    }
    return copy(
        title = nextTitle,
        summary = nextSummary
    )
}

fun Msg23MergeForwardCacheEntity.sanitizeMergeForwardPublicNames(
    userMap: Map<String, UserBasicInfoCacheEntity>
): Msg23MergeForwardCacheEntity {
    val nextTitle = sanitizeMergeForwardTitlePublicNames(
        title = title,
        userMap = userMap
    )
    val nextSummary = sanitizeMergeForwardSummaryPublicNames(
        summary = summary,
        userMap = userMap
    )
    if (nextTitle == title && nextSummary == summary) {
        return this
    }
    return copy(
        title = nextTitle,
        summary = nextSummary
    )
}

// 模块: Data Mapper
fun Msg10UserCardUIEntity.sanitizeUserCardPublicName(
    userMap: Map<String, UserBasicInfoCacheEntity>
): Msg10UserCardUIEntity {
    // An empty card id keeps the name as is; resolvePublicMessageName would instead trim it or
    // swap a blank name for the fallback.
    if (cardUserId.isBlank()) {
        return this
    }
    val resolvedName = userMap.resolvePublicMessageName(
        userId = cardUserId,
        defaultName = cardUserName
    )
    return if (resolvedName == cardUserName) {
        this
    } else {
        copy(cardUserName = resolvedName)
    }
}

fun Msg10UserCardCacheEntity.sanitizeUserCardPublicName(
    userMap: Map<String, UserBasicInfoCacheEntity>
): Msg10UserCardCacheEntity {
    if (cardUserId.isBlank()) {
        return this
    }
    val resolvedName = userMap.resolvePublicMessageName(
        userId = cardUserId,
        defaultName = cardUserName
    )
    return if (resolvedName == cardUserName) {
        this
    } else {
        copy(cardUserName = resolvedName)
    }
}

/**
 * Looks up the trimmed id. With a blank id the result is the trimmed defaultName, else
 * fallbackName. With an unknown id it is the trimmed defaultName, else the id, else fallbackName.
 * With a known user it is that user's public name, else the id, else fallbackName. For example,
 * absent id "u1" with defaultName " Bob " gives "Bob".
 */
fun Map<String, UserBasicInfoCacheEntity>.resolvePublicMessageName(
    userId: String,
    defaultName: String,
    fallbackName: String = "\u7528\u6237"
): String {
    val normalizedUserId = userId.trim()
    val fallbackUserName = defaultName.trim()
    if (normalizedUserId.isBlank()) {
        return fallbackUserName.ifBlank { fallbackName }
    }
    val userEntity = this[normalizedUserId]
    if (userEntity == null) {
        return fallbackUserName.ifBlank { normalizedUserId }.ifBlank { fallbackName }
    }
    return userEntity.toPublicMessageName().ifBlank { normalizedUserId }.ifBlank { fallbackName }
}

fun sanitizeMergeForwardTitlePublicNames(
    title: String,
    userMap: Map<String, UserBasicInfoCacheEntity>
): String {
    var normalizedTitle = title.trim()
    if (normalizedTitle.isBlank()) {
        return ""
    }
    val replacements = userMap.toRemarkReplacementList()
    val originalTitle = normalizedTitle
    var headReplaced = false
    var tailReplaced = false
    // Every pair is tested against the untouched originalTitle, and at most one head and one tail
    // rewrite happen. The longest remark goes first, so it wins. For example, A+joiner+B+suffix
    // with A→X and B→Y becomes X+joiner+Y+suffix.
    replacements.forEach { (oldName, publicName) ->
        val candidateTitle = sanitizeGeneratedMergeTitle(
            title = originalTitle,
            oldName = oldName,
            newName = publicName
        )
        if (candidateTitle == originalTitle) {
            return@forEach
        }
        val isHead = originalTitle == oldName + "\u7684\u804a\u5929\u8bb0\u5f55" ||
            originalTitle.startsWith(oldName + "\u548c")
        if (isHead && !headReplaced) {
            headReplaced = true
            normalizedTitle = publicName + normalizedTitle.removePrefix(oldName)
        } else if (!isHead && !tailReplaced) {
            tailReplaced = true
            normalizedTitle = normalizedTitle.replace(
                "\u548c" + oldName + "\u7684\u804a\u5929\u8bb0\u5f55",
                "\u548c" + publicName + "\u7684\u804a\u5929\u8bb0\u5f55"
            )
        }
    }
    return normalizedTitle
}

fun sanitizeMergeForwardSummaryPublicNames(
    summary: String,
    userMap: Map<String, UserBasicInfoCacheEntity>
): String {
    val normalizedSummary = summary.trim()
    if (normalizedSummary.isBlank()) {
        return ""
    }
    val replacements = userMap.toRemarkReplacementList()
    if (replacements.isEmpty()) {
        return normalizedSummary
    }
    // lineSequence also splits on \r\n and \r, but lines are rejoined with \n only.
    return normalizedSummary
        .lineSequence()
        .map { line ->
            line.sanitizeGeneratedSummaryLine(replacements)
        }
        .joinToString(separator = "\n")
}

private fun String.sanitizeGeneratedSummaryLine(
    replacements: List<Pair<String, String>>
): String {
    val delimiterIndex = findSummaryDelimiterIndex(this)
    // A missing delimiter or one at index 0 leaves the line alone. Otherwise the trimmed prefix
    // must equal a remark exactly. For example, "Amy: hi" with Amy→X gives "X: hi".
    if (delimiterIndex <= 0) {
        return this
    }
    val sourceName = this.substring(0, delimiterIndex).trim()
    val replacement = replacements.firstOrNull { replacement ->
        replacement.first == sourceName
    } ?: return this
    return replacement.second + this.substring(delimiterIndex)
}

private fun findSummaryDelimiterIndex(line: String): Int {
    // Tries colon-space first, then the escaped literal, then a bare colon. The first kind found
    // wins even if another kind appears earlier in the line.
    return line.indexOf(": ").takeIf { index ->
        index >= 0
    } ?: line.indexOf("\uFF1A").takeIf { index ->
        index >= 0
    } ?: line.indexOf(":").takeIf { index ->
        index >= 0
    } ?: -1
}

private fun sanitizeGeneratedMergeTitle(
    title: String,
    oldName: String,
    newName: String
): String {
    if (!title.endsWith("\u7684\u804a\u5929\u8bb0\u5f55")) {
        return title
    }
    // Only the first matching shape is rewritten: remark plus suffix as the whole title, remark
    // plus joiner at the start, or joiner plus remark plus suffix inside.
    return when {
        title == oldName + "\u7684\u804a\u5929\u8bb0\u5f55" -> newName + "\u7684\u804a\u5929\u8bb0\u5f55"
        title.startsWith(oldName + "\u548c") -> newName + title.removePrefix(oldName)
        "\u548c" + oldName + "\u7684\u804a\u5929\u8bb0\u5f55" in title -> {
            title.replace(
                "\u548c" + oldName + "\u7684\u804a\u5929\u8bb0\u5f55",
                "\u548c" + newName + "\u7684\u804a\u5929\u8bb0\u5f55"
            )
        }

        else -> title
    }
}

private fun Map<String, UserBasicInfoCacheEntity>.toRemarkReplacementList(): List<Pair<String, String>> {
    return values.mapNotNull { entity ->
        val remarkName = entity.remark.trim()
        val publicName = entity.toPublicMessageName()
        // Blank remarks, and remarks equal to the public name, yield no pair.
        if (remarkName.isBlank() || remarkName == publicName) {
            return@mapNotNull null
        }
        remarkName to publicName
    }
        .groupBy(
            keySelector = { replacement ->
                replacement.first
            }
        )
        .mapNotNull { (remarkName, replacements) ->
            val publicNames = replacements
                .map { replacement ->
                    replacement.second
                }
                .distinct()
            // A remark shared by users with different public names is ambiguous and dropped, so it
            // is never rewritten.
            val singlePublicName = publicNames.singleOrNull() ?: return@mapNotNull null
            remarkName to singlePublicName
        }
        .sortedByDescending { (remarkName, _) ->
            remarkName.length
        }
}

private fun UserBasicInfoCacheEntity.toPublicMessageName(): String {
    return nickname.trim()
        .ifBlank { userId.trim() }
        .ifBlank { "\u7528\u6237" }
}
