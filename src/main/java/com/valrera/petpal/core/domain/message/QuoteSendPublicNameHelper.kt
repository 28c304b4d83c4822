/*
 * Builds a map from user id to basic user info for the people shown in a quoted message, and picks
 * the display name of a quote's sender from such a map. obtainQuotePublicNameMap gathers ids from
 * the message and every nested quote, loads stored info for them off the main thread, and lays
 * that info over remark-only entries taken from the in-memory contact cache.
 * resolveQuotePublicSenderName then reads that map, but only for incoming messages.
 */
package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QuoteSendPublicNameHelper {

    /**
     * Keeps only contacts whose trimmed id and trimmed remark are both non-blank, as entities
     * carrying just those two fields; if two contacts share an id, the later one wins.
     */
    private fun IChatAction.buildContactRemarkFallbackMap(): Map<String, UserBasicInfoCacheEntity> =
        getContactMemoryCache().value
            .mapNotNull {
                val userId = it.userId.trim().toString()
                val remark = it.remark.trim().toString()
                if (userId.isBlank() || remark.isBlank()) {
                    null
                } else {
                    UserBasicInfoCacheEntity(userId = userId, remark = remark)
                }
            }
            .associateBy { it.userId }

    private fun collectQuotePublicNameUserIds(
        sink: MutableSet<String>,
        message: HxMessageCacheEntity,
    ) {
        // Outer ids are added before nested ones, and the set drops repeats, so an id seen at
        // several quote levels appears once.
        message.from.trim().toString().takeIf(String::isNotBlank)?.let(sink::add)
        message.extUserCard.cardUserId.trim().toString().takeIf(String::isNotBlank)?.let(sink::add)
        // Recursion stops at the first message whose extQuote, or its message, is null.
        message.extQuote?.message?.let { nested ->
            collectQuotePublicNameUserIds(sink, nested)
        }
    }

    // Stored users with a blank remark take the remark from the contact map.
    private fun mergeQuotePublicNameMap(
        contactRemarkMap: Map<String, UserBasicInfoCacheEntity>,
        storedMap: Map<String, UserBasicInfoCacheEntity>,
    ): Map<String, UserBasicInfoCacheEntity> {
        // Contacts with no stored record keep their remark-only entry, and each stored record
        // replaces its contact entry: contact u1 with remark "Mia" plus stored u1 with a blank
        // remark gives stored u1 with remark "Mia", while a non-blank stored remark is kept as is.
        return LinkedHashMap(contactRemarkMap).apply {
            storedMap.values.forEach { stored ->
                val fallbackRemark = this[stored.userId]?.remark ?: ""
                put(
                    stored.userId,
                    if (stored.remark.isBlank()) {
                        stored.copy(remark = fallbackRemark)
                    } else {
                        stored
                    },
                )
            }
        }
    }

    suspend fun obtainQuotePublicNameMap(
        message: HxMessageCacheEntity,
        chatAction: IChatAction,
        userInfoRepository: IUserInfoRepository,
    ): Map<String, UserBasicInfoCacheEntity> {
        val contactRemarkMap = chatAction.buildContactRemarkFallbackMap()
        val candidateIds = linkedSetOf<String>().also { ids ->
            collectQuotePublicNameUserIds(ids, message)
        }
        // Every collected user is requested, including those named by a contact remark. The
        // repository is still called when this list is empty.
        val requestIds = candidateIds
            .filter(String::isNotBlank)
            .distinct()
        // The repository call runs on the IO dispatcher, and the merge then runs back in the
        // caller's context.
        val storedMap = withContext(Dispatchers.IO) {
            userInfoRepository.obtainUserBasicInfoList(requestIds).associateBy { it.userId }
        }
        return mergeQuotePublicNameMap(
            contactRemarkMap = contactRemarkMap,
            storedMap = storedMap,
        )
    }

    fun resolveQuotePublicSenderName(
        entity: HxMessageCacheEntity,
        userBasicInfoMap: Map<String, UserBasicInfoCacheEntity>,
    ): String {
        // Sent messages use the name stored on the message itself and ignore the map.
        if (entity.direction == HxMessageDirection.OUT) {
            return entity.fromUserName.trim().toString()
        }
        // An incoming message with a blank sender yields an empty name.
        val userId = entity.from.trim().toString().takeIf(String::isNotBlank) ?: return ""
        // Only the nickname is read, not the remark. A missing entry, a null nickname or a blank
        // nickname all fall back to the trimmed sender id, so a sender of " u7 " with nickname "
        // " returns "u7".
        return userBasicInfoMap[userId]?.nickname?.trim()?.toString()
            ?.ifBlank { userId }
            ?: userId
    }
}
