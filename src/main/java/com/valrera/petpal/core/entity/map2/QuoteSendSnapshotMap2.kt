/*
 * Builds the form of a message that is sent inside a quote. The sender name is set to a trimmed
 * public name, and the user-card and merge-forward extensions go through sanitizers that use
 * userInfoMap. A nested quoted message is handled recursively, with its name taken from
 * userInfoMap.resolvePublicMessageName. The input is returned unchanged when nothing differs.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity

internal fun toQuoteSendSnapshot(
    message: HxMessageCacheEntity,
    displayName: String,
    userInfoMap: Map<String, UserBasicInfoCacheEntity> = emptyMap(),
): HxMessageCacheEntity {
    // If the given name is blank, the trimmed sender id is used; for example, "  " with from " u7
    // " gives "u7".
    val safePublicName = displayName.trim()
        .ifBlank { message.from.trim() }
    val safeUserCard = message.extUserCard.sanitizeUserCardPublicName(userInfoMap)
    val safeMerge = message.extMergeForward.sanitizeMergeForwardPublicNames(userInfoMap)
    // A null quote, or a quote with no message, is kept as is.
    val safeQuote = message.extQuote?.let { quote ->
        quote.message?.let { nested ->
            quote.copy(
                message = toQuoteSendSnapshot(
                    nested,
                    displayName = userInfoMap.resolvePublicMessageName(
                        userId = nested.from,
                        defaultName = nested.fromUserName,
                    ),
                    userInfoMap = userInfoMap,
                ),
            )
        } ?: quote
    }
    if (message.fromUserName == safePublicName &&
        message.extUserCard == safeUserCard &&
        message.extMergeForward == safeMerge &&
        message.extQuote == safeQuote
    ) {
        return message
    }
    return message.copy(
        fromUserName = safePublicName,
        extUserCard = safeUserCard,
        extMergeForward = safeMerge,
        extQuote = safeQuote,
    )
}
