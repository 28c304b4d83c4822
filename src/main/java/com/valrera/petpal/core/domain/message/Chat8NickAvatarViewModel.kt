/*
 * Fills sender display fields (name, avatar, level, custom head picture, VIP status) on incoming
 * chat messages and warms the local user and group caches for conversation lists. Messages are
 * first patched from the user cache. Users whose entry is missing, stale or incomplete are then
 * queried over the network, saved to the cache, and patched onto the messages again. A group-chat
 * sender "admin" is resolved to that group's owner id before lookup. Concurrent network queries
 * for the same set of user ids share one in-flight Deferred, registered under a mutex.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import android.util.Log
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.user.UserBasicInfoCacheFreshnessPolicy
import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.map2.resolveUserDisplayName
import com.valrera.petpal.core.entity.map2.toGroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.map2.toQueryGroupNetEntity
import com.valrera.petpal.core.entity.map2.toUserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.RequestQueryGroupListNetEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.user.UserQueryInfoResponseNetEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import unnamed.DebugUtils
import unnamed.MessageBuilder
import unnamed.PplogHelper

/**
 * Adds sender-profile completion and conversation cache warming on top of
 * Chat6SilentModeViewModel; the inherited chatAction supplies local group owner lookups.
 */
open class Chat8NickAvatarViewModel(
    autoNet: IConfigNet,
    val messageNet: IMessageNet,
    val userNet: IUserNet,
    ossAction: IOssAction,
    chatAction: IChatAction,
    val userBasicInfoCache: IUserInfoRepository,
    val groupBasicInfoCache: IGroupBasicInfoRepository,
    @ApplicationContext context: Context
) : Chat6SilentModeViewModel(autoNet, ossAction, chatAction, context) {

    companion object {
        val Key_USERBASICINFO = "global_key_userBasicInfo"
    }

    override var TAG: String = "Chat8NickAvatarViewModel"

    /**
     * Guards the check-then-insert on inFlightUserInfoRequests, so two callers with the same key
     * cannot both start a request.
     */
    private val inFlightUserInfoRequestLock: Mutex = Mutex()
    /**
     * Keyed by buildUserInfoRequestKey; an entry lives from the first caller's launch until an
     * awaiter sees its Deferred completed and removes it.
     */
    private val inFlightUserInfoRequests: ConcurrentHashMap<String, Deferred<List<UserQueryInfoResponseNetEntity>?>> =
        ConcurrentHashMap()

    /**
     * Starts from an identity map of incoming sender ids and rewrites only "admin", to the owner
     * of the first group found. Example: senders ["1001","admin"] with owner "2002" give
     * {1001→1001, admin→2002}.
     */
    private suspend fun buildSenderProfileUserIdMap(messages: List<HxMessageCacheEntity>): Map<String, String> {
        val incomingUserIds = extractIncomingUserIdsFromMessages(messages)
        if (incomingUserIds.isEmpty()) {
            return emptyMap()
        }

        val senderProfileUserIdMap =
            incomingUserIds.associateWith { it }.toMutableMap()
        if (!incomingUserIds.contains("admin")) {
            return senderProfileUserIdMap
        }

        // Only the first matching admin group message is used, so if the list spans several
        // groups, every admin message maps to that one group's owner.
        val adminGroupMessage = messages.firstOrNull { message ->
            message.direction == HxMessageDirection.IN &&
                    message.from == "admin" &&
                    message.chatType == HxChatType.GroupChat &&
                    !message.conversationId.isNullOrBlank()
        }
        if (adminGroupMessage == null) {
            return senderProfileUserIdMap
        }

        val groupOwnerId = chatAction.getLocalGroupInfo(adminGroupMessage.conversationId)?.ownerId
        // With no owner, "admin" stays mapped to itself; it is later dropped by
        // filterValidNumericUserIds because it is not numeric.
        if (groupOwnerId.isNullOrBlank()) {
            Log.w(
                TAG,
                "函数（buildSenderProfileUserIdMap），无法获取群主ID，参数#conversationId: " + adminGroupMessage.conversationId
            )
            return senderProfileUserIdMap
        }

        MessageBuilder.logJoined(
            "函数（buildSenderProfileUserIdMap），将admin映射为群主ID，参数#conversationId: ",
            adminGroupMessage.conversationId,
            "，参数#groupOwnerId: ",
            groupOwnerId,
            TAG
        )
        senderProfileUserIdMap["admin"] = groupOwnerId
        return senderProfileUserIdMap
    }

    /**
     * Normalises the id list so order and duplicates do not split requests. Example: ["
     * 7","3","7"] and ["3","7"] both give "3|7". The shared Deferred still sends the first
     * caller's untrimmed list.
     */
    private fun buildUserInfoRequestKey(userIds: List<String>): String {
        return userIds
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
            .sorted()
            .joinToString(separator = "|")
    }

    /**
     * 从消息列表中提取发送者用户ID（过滤掉本人发出的消息）
     * 只提取收到的消息的发送者
     */
    private fun extractIncomingUserIdsFromMessages(messages: List<HxMessageCacheEntity>): List<String> {
        // Keeps first-seen order; blank or null senders are dropped.
        return messages
            .filter { it.direction == HxMessageDirection.IN }  // 只处理收到的消息
            .mapNotNull { message ->
                val userId = message.from
                if (userId.isNullOrBlank()) null else userId
            }
            .distinct()
    }

    /**
     * 过滤出需要请求网络的用户ID（缓存缺失、过期，或昵称/头像/自定义头像不完整的用户；已删除的用户不再请求）
     */
    private fun filterNeedUserIds(
        userIds: List<String>,
        cachedUserInfoMap: Map<String, UserBasicInfoCacheEntity>
    ): List<String> {
        // One timestamp is used for every freshness check in the call. A missing or stale entry is
        // always re-requested. A fresh entry is skipped if it is deleted, or if nickname and
        // avatar are set and either headPicUrl is set or the entry came from one of the two
        // network sources. The deleted check applies only to fresh entries.
        val currentTimeMillis = System.currentTimeMillis()
        return userIds.filter { userId ->
            val cachedInfo = cachedUserInfoMap[userId]
            if (cachedInfo != null && UserBasicInfoCacheFreshnessPolicy.isFresh(cachedInfo, currentTimeMillis)) {
                if (cachedInfo.isDelete == true) return@filter false

                // 来自网络查询但没有自定义头像时，不再因缺少 headPicUrl 而重复请求
                val noHeadPicFromNetwork = cachedInfo.headPicUrl.isNullOrBlank() &&
                        (cachedInfo.source == "user_query_network" ||
                                cachedInfo.source == "user_detail_network")

                if (!cachedInfo.nickname.isNullOrBlank() && !cachedInfo.avatar.isNullOrBlank() &&
                    (cachedInfo.headPicUrl.isNullOrBlank().not() || noHeadPicFromNetwork)
                ) {
                    return@filter false
                }
            }
            true
        }
    }

    /**
     * Keeps only ids that parse as Long. Example: ["1001","admin","12a","-5"] keeps ["1001","-5"],
     * since a sign is accepted. Values beyond the Long range are dropped as well.
     */
    private fun filterValidNumericUserIds(userIds: List<String>): List<String> {
        val validUserIds = userIds.filter { userId ->
            !userId.isNullOrBlank() && runCatching { userId.toLong() }.isSuccess
        }
        val invalidCount = userIds.size - validUserIds.size
        if (invalidCount > 0) {
            val invalidUserIds = userIds.filter { userId ->
                userId.isNullOrBlank() || runCatching { userId.toLong() }.isFailure
            }
            PplogHelper.warn(
                TAG,
                "函数（filterValidNumericUserIds），过滤掉非数字userId，参数#无效数量: $invalidCount，参数#无效userId列表: $invalidUserIds"
            )
        }
        return validUserIds
    }

    /**
     * Shares one request among concurrent callers asking for the same id set and returns its
     * result to each of them.
     */
    private suspend fun requestQueryUserInfoDedupe(userIds: List<String>): List<UserQueryInfoResponseNetEntity>? {
        return coroutineScope {
            val key = buildUserInfoRequestKey(userIds)

            // 相同用户ID集合的并发请求共享同一个 Deferred
            val deferred: Deferred<List<UserQueryInfoResponseNetEntity>?> = inFlightUserInfoRequestLock.withLock {
                val existing = inFlightUserInfoRequests[key]
                if (existing != null) return@withLock existing
                // NonCancellable as the parent detaches the request from this coroutineScope. A
                // cancelled caller therefore neither cancels the request other awaiters share nor
                // waits for it to finish.
                val created = async(NonCancellable) {
                    tryCatchError("requestQueryUserInfo") {
                        userNet.requestQueryUserInfo(userIds)
                    }
                }
                inFlightUserInfoRequests[key] = created
                created
            }

            // If this caller is cancelled while the request is still running, the entry is kept so
            // others can still join. A later call with the same key then receives that finished
            // result and removes the entry.
            try {
                deferred.await()
            } finally {
                if (deferred.isCompleted) {
                    inFlightUserInfoRequestLock.withLock {
                        // The two-argument remove deletes the entry only while it still maps to
                        // this Deferred, so a newer request under the same key survives.
                        inFlightUserInfoRequests.remove(key, deferred)
                    }
                }
            }
        }
    }

    /**
     * 保存用户信息到缓存并更新消息中的用户信息
     */
    private suspend fun saveUserInfoAndUpdateMessages(
        messages: List<HxMessageCacheEntity>,
        userInfoList: List<UserQueryInfoResponseNetEntity>,
        senderProfileUserIdMap: Map<String, String>
    ) {
        // 保存到缓存
        withContext(Dispatchers.IO) {
            // The cache is written before the messages are patched, so a later cache pass sees the
            // same data.
            saveUserInfoToCache(userInfoList)
        }

        // 更新消息中的用户信息：除 fromUserName 外仅在消息原字段为空时补全

        // 只更新收到的消息的用户信息
        val incomingMessages = messages.filter { it.direction == HxMessageDirection.IN }

        // Messages are matched through senderProfileUserIdMap, so admin messages receive the group
        // owner's profile. fromUserName is replaced whenever the resolved name differs. The other
        // fields are only filled when the message has none: level 0 with network level 5 becomes
        // 5, while level 3 stays 3.
        userInfoList.forEach { userInfo ->
            val userId = userInfo.id
            if (userId.isNullOrBlank()) return@forEach

            // 将网络实体直接转换为缓存实体
            val freshCache = userInfo.toUserBasicInfoCacheEntity()

            // 只更新收到的消息的用户信息（从这个用户收到的消息）
            incomingMessages.filter { msg ->
                val senderProfileUserId = senderProfileUserIdMap[msg.from] ?: msg.from
                senderProfileUserId == userId
            }.forEach { message ->
                // fromUserName：通过 resolveUserDisplayName 解析，有变化时才回写
                val newName = freshCache.resolveUserDisplayName(message.fromUserName)
                if (newName != message.fromUserName) message.fromUserName =
                    newName

                // fromUserAvatar：消息头像为空时用网络数据补全
                if (freshCache.avatar.isNullOrBlank()
                        .not() && message.fromUserAvatar.isNullOrBlank()
                ) {
                    message.fromUserAvatar = freshCache.avatar
                }

                // fromUserCurrentLevel：消息等级未设置时用网络数据补全
                if (freshCache.currentLevel > 0 && message.fromUserCurrentLevel <= 0) {
                    message.fromUserCurrentLevel = freshCache.currentLevel
                }
                // fromUserHeadPicUrl：消息无自定义头像时用网络数据补全
                if (freshCache.headPicUrl.isNullOrBlank()
                        .not() && message.fromUserHeadPicUrl.isNullOrBlank()
                ) {
                    message.fromUserHeadPicUrl = freshCache.headPicUrl
                }

                // fromUserVipStatus：消息VIP状态为0时用网络数据补全
                if (freshCache.vipStatus != 0 && message.fromUserVipStatus == 0) {
                    message.fromUserVipStatus = freshCache.vipStatus
                }
            }
        }
    }

    /**
     * 保存用户信息到缓存
     */
    private suspend fun saveUserInfoToCache(userInfoList: List<UserQueryInfoResponseNetEntity>) {
        // Entries with a blank id are skipped; each remaining entry is converted and saved on its
        // own.
        userInfoList.forEach { userInfo ->
            val userId = userInfo.id
            if (userId.isNullOrBlank()) return@forEach

            userBasicInfoCache.saveUserBasicInfo(userInfo.toUserBasicInfoCacheEntity())
        }
    }

    // ==================== 用户信息加载相关方法 ====================

    /**
     * 批量填充用户信息（昵称和头像）
     *
     * 处理流程：
     * 1. 从消息列表中提取所有发送者ID（仅收到的消息）
     * 2. 从缓存批量获取用户信息
     * 3. 用缓存数据补全消息中的 fromUserName / fromUserAvatar / fromUserCurrentLevel / fromUserHeadPicUrl / fromUserVipStatus
     * 4. 对缓存缺失、过期或信息不完整的用户，批量获取并更新
     *
     * @param messages 消息列表
     */
    suspend fun completeUserNicknameAndAvatarBatch(messages: List<HxMessageCacheEntity>) {
        // Cache pass first, then network for the rest; messages are mutated in place, and nothing
        // is returned.
        val userIds = extractIncomingUserIdsFromMessages(messages)
        if (userIds.isEmpty()) {
            PplogHelper.debug(TAG, "函数（completeUserNicknameAndAvatarBatch），没有需要处理的收到消息，跳过")
            return
        }

        val senderProfileUserIdMap = buildSenderProfileUserIdMap(messages)
        // Maps senders to profile ids and deduplicates, so "admin" and the owner sending directly
        // need one lookup. Example: ["2002","admin"] with owner 2002 gives ["2002"].
        val senderProfileUserIds = userIds
            .map { userId -> senderProfileUserIdMap[userId] ?: userId }
            .filter { it.isNullOrBlank().not() }
            .distinct()

        DebugUtils.logInt(senderProfileUserIds.size, "函数（completeUserNicknameAndAvatarBatch），批量从缓存获取用户信息，数量: ", TAG)

        // A null result becomes an empty map; with duplicate userIds, associateBy keeps the last
        // entry.
        val cachedUserInfoMap = withContext(Dispatchers.IO) {
            userBasicInfoCache.obtainUserBasicInfoList(senderProfileUserIds).orEmpty().associateBy {
                it.userId
            }
        }

        // 阶段1：先用缓存对消息字段做初版填充（仅在消息原字段为空的情况下回写）
        updateMessagesFromCache(messages, cachedUserInfoMap, senderProfileUserIdMap)

        // 后续阶段：凡缓存缺失、过期、昵称/头像不完整的用户，批量联网查询并更新缓存与消息。
        val needQueryUserIds = filterNeedUserIds(senderProfileUserIds, cachedUserInfoMap)
        // Every user is fresh and complete, so no network call is made.
        if (needQueryUserIds.isEmpty()) {
            return
        }

        // requestQueryUserInfoWithFilter 内部 filterValidNumericUserIds 会二次过滤非数字ID
        val userInfoList = withContext(Dispatchers.IO) {
            // Ids are already mapped here. An "admin" left unresolved is retried against the first
            // message's group and dropped by the numeric filter if still unresolved.
            requestQueryUserInfoWithFilter(messages, needQueryUserIds)
        }
        // On a null result, the messages keep only the values from the cache pass.
        if (userInfoList == null) return

        saveUserInfoAndUpdateMessages(messages, userInfoList, senderProfileUserIdMap)
    }

    /**
     * Collects group conversations that lack a cached entry and also lack a display name or
     * avatar, queries them in one request, and saves the results to the group cache. It runs on
     * the caller's dispatcher.
     */
    suspend fun fetchMissingGroupInfo(conversations: List<HxConversationCacheEntity>) {
        val groupIds = conversations
            .filter { conversation -> conversation.type == HxChatType.GroupChat }
            .mapNotNull { conversation ->
                val groupId = conversation.groupId
                // The cache is read for every group conversation that has an id, before the name
                // and avatar check.
                val hasCachedGroupInfo = if (!groupId.isNullOrBlank()) {
                    groupBasicInfoCache.obtainGroupBasicInfoByHxGroupId(groupId) != null
                } else {
                    false
                }
                // && binds tighter than ||. The id is skipped if it is blank, or if both name and
                // avatar are present, or if it is cached.
                if (groupId.isNullOrBlank() ||
                    !conversation.displayName.isNullOrBlank() && !conversation.avatarUrl.isNullOrBlank() ||
                    hasCachedGroupInfo
                ) {
                    null
                } else {
                    groupId
                }
            }
            .toSet()
        if (groupIds.isEmpty()) {
            return
        }

        PplogHelper.debug(TAG, "函数（fetchMissingGroupInfo），批量获取群组信息，数量: ${groupIds.size}")

        val requestEntity = RequestQueryGroupListNetEntity(groupIds.toList(), null)
        val responseList = tryCatchError("requestQueryGroupList") {
            messageNet.requestQueryGroupList(requestEntity)
        }

        DebugUtils.logInt(responseList?.size ?: 0, "函数（fetchMissingGroupInfo），批量获取群组信息结果，数量: ", TAG)
        if (responseList == null) {
            return
        }

        // Responses without chatGroupId are skipped.
        responseList.forEach { queryGroupEntity ->
            if (queryGroupEntity.chatGroupId.isNullOrBlank()) return@forEach
            groupBasicInfoCache.saveGroupBasicInfo(queryGroupEntity.toQueryGroupNetEntity().toGroupBasicInfoCacheEntity())
        }
    }

    /**
     * Warms the user cache for private-chat partners using the same freshness rule. Conversations
     * themselves are not modified.
     */
    suspend fun fetchMissingUserInfo(conversations: List<HxConversationCacheEntity>) {
        val userIds = conversations
            .filter { conversation -> conversation.type == HxChatType.Chat }
            .mapNotNull { conversation ->
                conversation.privateUserId.takeUnless { it.isNullOrBlank() }
            }
            .distinct()
        if (userIds.isEmpty()) {
            return
        }

        val cachedUserInfoMap = userBasicInfoCache.obtainUserBasicInfoList(userIds).orEmpty().associateBy {
            it.userId
        }
        val needQueryUserIds = filterNeedUserIds(userIds, cachedUserInfoMap)
        if (needQueryUserIds.isEmpty()) {
            return
        }

        // The empty message list disables admin replacement; an "admin" here only logs a warning
        // and is dropped as non-numeric.
        val userInfoList = requestQueryUserInfoWithFilter(emptyList(), needQueryUserIds)
        if (userInfoList == null) return

        saveUserInfoToCache(userInfoList)
    }

    /**
     * 请求查询用户信息（带过滤的版本）
     *
     * 输入：
     * - messages: 消息列表，用于替换admin为群主ID
     * - userIds: 需要请求的用户ID列表
     *
     * 输出：
     * - List<UserQueryInfoResponseNetEntity>?: 用户信息列表
     */
    suspend fun requestQueryUserInfoWithFilter(
        messages: List<HxMessageCacheEntity>,
        userIds: List<String>
    ): List<UserQueryInfoResponseNetEntity>? {
        // 检查是否需要将admin替换为群主ID（仅支持群聊场景）
        val firstMessage = messages.firstOrNull()
        // Only the first message decides chat type and conversation, whatever the rest of the list
        // holds.
        val chatType = firstMessage?.chatType
        val conversationId = firstMessage?.conversationId
        // 列表可能不含admin
        val processedUserIds = if (messages.isNotEmpty() &&
            chatType == HxChatType.GroupChat &&
            conversationId != null &&
            userIds.contains("admin")
        ) {
            val groupOwnerId = chatAction.getLocalGroupInfo(conversationId)?.ownerId
            if (groupOwnerId.isNullOrBlank()) {
                PplogHelper.warn(TAG, "函数（requestQueryUserInfoWithFilter），无法获取群主ID，跳过admin替换，参数#conversationId: $conversationId")
                userIds
            } else {
                MessageBuilder.logJoined(
                    "函数（requestQueryUserInfoWithFilter），将admin替换为群主ID，参数#conversationId: ",
                    conversationId,
                    "，参数#groupOwnerId: ",
                    groupOwnerId,
                    TAG
                )
                // Example: ["admin","1001"] with owner "2002" gives ["2002","1001"].
                userIds.map { userId ->
                    if (userId == "admin") {
                        groupOwnerId
                    } else {
                        userId
                    }
                }
            }
        } else {
            if (userIds.contains("admin") && messages.isEmpty()) {
                PplogHelper.warn(TAG, "函数（requestQueryUserInfoWithFilter），messages为空，无法处理admin替换为群主ID，跳过admin替换")
            }
            userIds
        }

        // 请求个人信息前做最后一次过滤：将非数字userId提前过滤
        val validNumericUserIds = filterValidNumericUserIds(processedUserIds)
        // Returns null, which callers treat like a failed request and stop. The log reports the
        // count before any filtering.
        if (validNumericUserIds.isEmpty()) {
            DebugUtils.logInt(userIds.size, "函数（requestQueryUserInfoWithFilter），过滤后没有有效的数字userId，跳过网络请求，参数#原始数量: ", TAG)
            return null
        }

        // 调用网络请求
        return requestQueryUserInfoDedupe(validNumericUserIds.distinct())
    }

    /**
     * 从缓存更新消息中的昵称和头像
     *
     * 功能说明：用缓存中的用户信息补全对应消息的 fromUserName / fromUserAvatar / fromUserCurrentLevel / fromUserHeadPicUrl / fromUserVipStatus 字段；除 fromUserName 外仅在消息原字段为空时回写；缓存中没有该用户时跳过
     * - 仅处理收到的消息
     * - 按发送者对应的真实用户ID匹配更新
     * - 更新内容：
     *   * currentLevel: 当前等级
     *   * nickname: 昵称
     *   * avatar: 头像URL
     *   * headPicUrl: 当前佩戴的自定义头像
     *   * vipStatus: 会员特权状态
     *
     * @param messages 消息列表
     * @param cachedUserInfoMap 缓存中的用户信息映射（userId -> UserBasicInfoCacheEntity）
     * @param senderProfileUserIdMap 发送者ID到真实用户ID的映射
     */
    private fun updateMessagesFromCache(
        messages: List<HxMessageCacheEntity>,
        cachedUserInfoMap: Map<String, UserBasicInfoCacheEntity>,
        senderProfileUserIdMap: Map<String, String>,
    ) {
        // 只更新收到的消息
        val incomingMessages = messages.filter {
            // Blank senders are excluded here, so senderProfileUserId below is only null if from
            // changes meanwhile.
            it.direction == HxMessageDirection.IN && it.from.isNullOrBlank().not()
        }

        incomingMessages.forEach { message ->
            val senderProfileUserId = message.from?.let { sender ->
                senderProfileUserIdMap[sender] ?: sender
            }
            // A sender without a cache entry is left untouched and waits for the network phase.
            val cachedInfo = senderProfileUserId?.let { cachedUserInfoMap[it] } ?: return@forEach

            // fromUserName 更新：通过 resolveUserDisplayName 解析，有变化时才回写
            val newName = cachedInfo.resolveUserDisplayName(message.fromUserName)
            if (newName != message.fromUserName) {
                message.fromUserName = newName
            }

            // fromUserAvatar 更新：消息头像为空时用缓存头像补全
            if (cachedInfo.avatar.isNullOrBlank().not() && message.fromUserAvatar.isNullOrBlank()) {
                message.fromUserAvatar = cachedInfo.avatar
            }

            // fromUserCurrentLevel 更新：消息等级未设置时用缓存等级补全
            if (cachedInfo.currentLevel > 0 && message.fromUserCurrentLevel <= 0) {
                message.fromUserCurrentLevel = cachedInfo.currentLevel
            }

            // fromUserHeadPicUrl 更新（自定义头像URL）：消息中没有时用缓存补全
            if (cachedInfo.headPicUrl.isNullOrBlank().not() && message.fromUserHeadPicUrl.isNullOrBlank()) {
                message.fromUserHeadPicUrl = cachedInfo.headPicUrl
            }

            // fromUserVipStatus 更新（会员特权状态）：消息VIP状态为0时用缓存补全
            if (cachedInfo.vipStatus != 0 && message.fromUserVipStatus == 0) {
                message.fromUserVipStatus = cachedInfo.vipStatus
            }
        }
    }


}
