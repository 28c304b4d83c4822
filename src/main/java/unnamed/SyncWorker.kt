/*
 * Reads Hyphenate (EMClient) conversations and turns them into cache entities for the message
 * list. fetchConversations first asks the server for a page to obtain the next cursor and a
 * success flag. It then drops the fetched page and builds its result from all locally stored
 * conversations. loadConversations skips the server entirely. Both run the same id filter and then
 * differ in entity building: buildCacheEntities fetches single-chat user names and avatars, pinned
 * ids and silent modes, while toCacheEntities fetches only pinned ids and silent modes and leaves
 * name, avatar and last-message fields null.
 */
package unnamed

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_FETCH_CONVERSATIONS_EXCEPTION
import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageListResult
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

internal object SyncWorker {

    /**
     * 过滤会话列表。
     *
     * filter 支持：逗号分隔的多个关键字（任一包含即排除）、以等号开头的精确排除、否则包含即排除。
     *
     * @param conversations 原始会话列表
     * @param filter 过滤条件，null 或空白为不过滤
     * @return 过滤后的会话列表
     */
    fun filterConversations(
        filter: String?,
        conversations: List<EMConversation>
    ): List<EMConversation> {
        val totalStartTime = System.currentTimeMillis()
        val result = if (filter.isNullOrBlank()) {
            conversations
        } else {
            conversations.filter { conv ->
                val convId = conv.conversationId()

                // Branch order matters: a comma wins over a leading =, so "=a,b" is treated as the
                // keys "=a" and "b". Example: filter "a, b" gives keys a and b, and id "cab" is
                // dropped because it contains "a".
                when {
                    filter.contains(",") -> {
                        val containsKeys = filter.split(",")
                            .map { it.trim() }
                            .filter { it.isNotEmpty() }
                        if (containsKeys.isNotEmpty()) {
                            containsKeys.none { key -> convId.contains(key) }
                        } else {
                            // A filter made only of commas and spaces yields no keys, so every
                            // conversation is kept.
                            true
                        }
                    }

                    filter.startsWith("=") -> {
                        val targetKey = filter.substring(1)
                        // Exact match drops only the conversation whose whole id equals the text
                        // after =.
                        convId != targetKey
                    }

                    else -> {
                        // The raw filter is used untrimmed, so surrounding spaces become part of
                        // the substring.
                        !convId.contains(filter)
                    }
                }
            }
        }

        return result
    }

    /**
     * 从服务器获取会话列表（分页）。
     *
     * 调用 SDK asyncFetchConversationsFromServer 拉取会话（每页数量限制在 1..50），
     * 再读取本地全部会话并过滤。cursor 由调用方传入，本方法不更新。
     * 拉取失败不中断，仍返回本地会话并标记 isSuccess=false、hasMoreData=false。
     *
     * @param pageSize 每页数量
     * @param filter 过滤条件，null 为不过滤
     * @param cursor 分页游标，调用方传入，由调用方维护和更新
     * @return 分页结果，包含会话列表、新游标及是否还有更多数据
     */
    suspend fun fetchConversations(
        pageSize: Int,
        filter: String?,
        cursor: String?
    ): HxMessageListResult {
        val totalStartTime = System.currentTimeMillis()

        return try {
            // 使用 suspendCancellableCoroutine 等待回调
            val fetchResultTriple =
                suspendCancellableCoroutine<Triple<ResultEntity<*>, List<EMConversation>?, String?>> { continuation ->
                    val fetchPageSize = pageSize.coerceIn(1, 50)
                    try {
                        val chatManager = EMClient.getInstance().chatManager()
                        chatManager.asyncFetchConversationsFromServer(
                            fetchPageSize, cursor,
                            ChatCallbackResumer(continuation, 0) as EMValueCallBack<EMCursorResult<EMConversation>>
                        )
                    } catch (e: Exception) {
                        continuation.resume(
                            Triple(MSG_FETCH_CONVERSATIONS_EXCEPTION, null, null)
                        )
                    }
                }

            // The server's conversation list is discarded; only the result entity and the cursor
            // are used, and the returned messages come from local storage.
            val (resultEntity, _, newCursor) = fetchResultTriple
            // A null isSuccess counts as failure, since only an exact true passes.
            var fetchHasMore = resultEntity.isSuccess == true
            var returnNewCursor: String? = newCursor

            if (resultEntity.isSuccess != true) {
                // 失败时不更新 cursor，并标记返回 hasMore=false
                returnNewCursor = null
                fetchHasMore = false
            }

            // 从本地数据库获取全部会话
            val queryPageStartTime = System.currentTimeMillis()
            val chatManager = EMClient.getInstance().chatManager()
            val allLocalConversations = chatManager.allConversationsBySort

            // hasMore depends only on the cursor: a successful fetch that returns a blank cursor
            // ends paging, and a failure always ends it because the cursor was nulled.
            val hasMoreDataResult = !returnNewCursor.isNullOrBlank()


            // With no local conversations, filtering and entity building are skipped, but the
            // server's cursor and flags are still returned.
            if (allLocalConversations.isEmpty()) {
                return HxMessageListResult(
                    limit = pageSize,
                    cursor = returnNewCursor,
                    messages = emptyList(),
                    isSuccess = fetchHasMore,
                    hasMore = hasMoreDataResult
                )
            }

            // 过滤会话
            val filteredConversations = filterConversations(filter, allLocalConversations)


            // 构建 HxConversationCacheEntity 列表
            val entityList = buildCacheEntities(filteredConversations)
            return HxMessageListResult(
                limit = pageSize,
                cursor = returnNewCursor,
                messages = entityList,
                isSuccess = fetchHasMore,
                hasMore = hasMoreDataResult
            )
        } catch (e: CancellationException) {
            // The CancellationException is rethrown so coroutine cancellation reaches the caller
            // instead of being turned into an error result.
            throw e
        } catch (e: Exception) {
            // 分页加载异常，返回空列表并保持 hasMore=false
            HxMessageListResult(
                limit = pageSize,
                cursor = null,
                messages = emptyList(),
                isSuccess = false,
                error = e.message,
                hasMore = false
            )
        }
    }

    /**
     * 从本地数据库加载会话列表（单次查询，无分页）。
     *
     * 不调用 SDK 服务器接口，直接从本地数据库读取所有会话。
     * 查询失败返回 null。
     *
     * @param filter 过滤条件，null 为不过滤
     * @return 会话缓存实体列表，查询失败返回 null
     */
    suspend fun loadConversations(filter: String?): List<HxConversationCacheEntity>? {
        val totalStartTime = System.currentTimeMillis()

        return try {
            // 查询本地数据库所有会话
            val queryStartTime = System.currentTimeMillis()
            val chatManager = EMClient.getInstance().chatManager()
            val allLocalConversations = chatManager.allConversationsBySort

            // An empty result, whether from no stored conversations or from the filter removing
            // them all, differs from the null returned on an exception.
            if (allLocalConversations.isEmpty()) {
                return emptyList()
            }

            // 过滤会话
            val filteredConversations = filterConversations(filter, allLocalConversations)

            // 构建 HxConversationCacheEntity 列表（使用轻量级提取）
            val entityList = toCacheEntities(filteredConversations)
            return entityList
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 构建会话缓存实体列表（分页同步场景）。
     *
     * 依次获取单聊用户信息、置顶会话和静默模式，再逐个转换为缓存实体。
     */
    private suspend fun buildCacheEntities(
        conversations: List<EMConversation>
    ): List<HxConversationCacheEntity> {
        val buildStartTime = System.currentTimeMillis()

        // Only single chats need user info. The lookup id is the part of the conversation id
        // before the first /: "u1/x" gives "u1", and an id without / is used whole.
        val singleChatIds = conversations
            .filter { it.type.toChatType() == HxChatType.Chat }
            .map { it.conversationId().split("/").first() }
        // User info, pinned ids and silent modes are fetched one after another before any entity
        // is built, so each conversation then costs only map and set lookups.
        val userInfoMap = ConversationInfoHelper.fetchUserInfos(singleChatIds)
        val pinnedConversationIds = QuotePreviewHelper.getPinnedConversationIds().toSet()

        // 最多等待 2 秒
        val groupSyncResult = withTimeoutOrNull(2000L) {

            true
        }

        val silentModeMap =
            SilentModeFetcher.getSilentModeMap(conversations)

        // A conversation counts as customer-silent only when the silent-mode map has an entry for
        // the looked-up key whose flag is true; a missing entry means not silent.
        val entities = conversations.map { conversation ->
            conversation.toEntity(
                getDisplayName = { userInfoMap[it]?.nickName },
                getHeaderPath = { userInfoMap[it]?.headImageUrl },
                isPinned = { it in pinnedConversationIds },
                isCustomerSilent = { silentModeMap[it]?.isCustomerSilent == true }
            )
        }

        return entities
    }

    /**
     * 轻量级构建会话缓存实体列表。
     *
     * 不查询用户信息，名称、头像及最后消息相关字段置空，
     * 仅获取静默模式和置顶会话。
     */
    private suspend fun toCacheEntities(
        conversations: List<EMConversation>
    ): List<HxConversationCacheEntity> {
        val toEntityStartTime = System.currentTimeMillis()

        val silentModeMap =
            SilentModeFetcher.getSilentModeMap(conversations)
        val pinnedConversationIds = QuotePreviewHelper.getPinnedConversationIds().toSet()

        // The last-message lambdas are passed explicitly as null here, whereas buildCacheEntities
        // leaves them to toEntity's defaults.
        val entities = conversations.map { conversation ->
            conversation.toEntity(
                getDisplayName = { null },
                getHeaderPath = { null },
                isPinned = { it in pinnedConversationIds },
                isCustomerSilent = { silentModeMap[it]?.isCustomerSilent == true },
                getLastMessageTime = { null },
                getLastMessageContent = { null },
                getLastMessageType = { null },
                getLastMessageStatus = { null }
            )
        }

        return entities
    }
}
