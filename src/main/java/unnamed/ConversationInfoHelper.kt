/*
 * Resolves display names and avatars for conversations and fetches user profiles in batches
 * through the Hyphenate SDK. Single chats read from a caller-supplied user info map keyed by the
 * last "/" segment of the conversation id, and group chats read from HxGroupHelper. Other chat
 * types get an empty string. fetchUserInfos serves ids from a process-wide cache, fetches the rest
 * with a 2 s limit, and caches and persists every profile it receives, so the map it returns feeds
 * the two getters.
 */
package unnamed

import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMUserInfo
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

object ConversationInfoHelper {

    /**
     * Filled only by fetchUserInfos, and the shown code never removes entries.
     */
    private val userInfoCache = ConcurrentHashMap<String, EMUserInfo>()

    fun getConversationName(
        conversation: EMConversation,
        userInfo: Map<String, EMUserInfo>
    ): String {
        val chatType = ChatTypeMapper.toHxChatType(type = conversation.getType())
        var name = ""
        when (chatType) {
            HxChatType.Chat -> {
                // With "x/u42" the key is "u42". An id without "/" is used whole.
                val pairId = conversation.conversationId().split("/").last()
                val userInfo = userInfo.get(pairId)
                name = userInfo?.nickname ?: ""
            }

            HxChatType.GroupChat -> {
                val groupInfo = getGroupInfo(conversation.conversationId())
                name = groupInfo.first
            }

            else -> {}
        }
        return name
    }

    fun getConversationAvatar(
        conversation: EMConversation,
        userInfo: Map<String, EMUserInfo>
    ): String {
        val chatType = ChatTypeMapper.toHxChatType(type = conversation.getType())
        var avatar = ""
        when (chatType) {
            HxChatType.Chat -> {
                val pairId = conversation.conversationId().split("/").last()
                val userInfo = userInfo.get(pairId)
                avatar = userInfo?.avatarUrl ?: ""
            }

            HxChatType.GroupChat -> {
                val groupInfo = getGroupInfo(conversation.conversationId())
                avatar = groupInfo.second
            }

            else -> {}
        }
        return avatar
    }

    suspend fun fetchUserInfos(conversationIds: ArrayList<String>): Map<String, EMUserInfo> {
        val startTime = System.currentTimeMillis()
        // Blank ids are dropped and duplicates removed, and the remaining strings are used
        // directly as user ids.
        val cleanUserIds = conversationIds
            .filter { id -> id.isNotBlank() }
            .distinct()

        if (cleanUserIds.isEmpty()) return emptyMap()


        val result = mutableMapOf<String, EMUserInfo>()
        val idsToFetch = mutableListOf<String>()

        for (userId in cleanUserIds) {
            val cachedInfo = userInfoCache[userId]
            if (cachedInfo != null) {
                result[userId] = cachedInfo
            } else {
                idsToFetch.add(userId)
            }
        }
        if (idsToFetch.isEmpty()) {
            return result
        }


        // Waits at most 2000 ms. A timeout or an SDK error both give an empty map, so those users
        // are left out of the result, nothing is cached, and they are fetched again on the next
        // call.
        val info = withTimeoutOrNull(2000L) {
            val types = arrayOf(
                EMUserInfo.EMUserInfoType.NICKNAME,
                EMUserInfo.EMUserInfoType.AVATAR_URL
            )
            // Turns the SDK callback into a suspend result, and a null success value becomes an
            // empty map.
            suspendCancellableCoroutine<Map<String, EMUserInfo>> { cont ->
                EMClient.getInstance().userManager().asyncFetchUserInfoByAttribute(
                    idsToFetch.toTypedArray(), types,
                    object : EMValueCallBack<Map<String, EMUserInfo>> {
                        override fun onSuccess(value: Map<String, EMUserInfo>?) {
                            cont.resume(value ?: emptyMap())
                        }

                        override fun onError(error: Int, errorMsg: String?) {
                            cont.resume(emptyMap())
                        }
                    })
            }
        } ?: emptyMap()


        // Each fetched profile is cached and saved with updateTime 0 and source "hx_profile". Null
        // nickname or avatar is stored as "".
        info.forEach { (key, value) ->
            userInfoCache[key] = value
            val profile = UserBasicInfoCacheEntity(
                userId = key,
                avatar = value.avatarUrl ?: "",
                nickname = value.nickname ?: "",
                updateTime = 0L,
                source = "hx_profile",
            )
            UserInfoCacheRepository.saveBasicInfo(profile = profile)
        }

        val totalResult = mutableMapOf<String, EMUserInfo>()
        totalResult.putAll(result)
        // Fetched entries are added after cached ones, so a key present in both takes the fetched
        // value.
        totalResult.putAll(info)

        return totalResult
    }

    /**
     * A missing group, or a property read that throws, gives empty strings for both the name and
     * the avatar.
     */
    private fun getGroupInfo(groupId: String): Pair<String, String> {
        val groupInfo = HxGroupHelper.getGroup(groupId)
        val groupName = runCatching {
            groupInfo?.groupName
        }.getOrNull()
        val groupAvatar = runCatching {
            groupInfo?.groupAvatar
        }.getOrNull()

        // A blank avatar counts as no avatar
        return Pair<String, String>(
            first = groupName ?: "",
            second = groupAvatar?.takeIf { it.isNotBlank() } ?: ""
        )
    }

}
