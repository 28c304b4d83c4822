/*
 * Asks the Hyphenate push manager for the silent-mode settings of a batch of conversations in one
 * call and converts each SDK result into a cache entity keyed by conversation id.
 */
package unnamed

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMSilentModeResult
import com.valrera.petpal.core.entity.huanxinmsg.HxSilentModeCacheEntity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 静音模式获取器
 */
object SilentModeFetcher {

    /**
     * 获取静音模式映射（conversationId 到 静音模式结果的映射）
     * @param conversationIds 需要查询静音模式的会话ID列表
     * @return Map<ConversationId, SilentModeResult> ，转换失败的会话不包含在结果中
     */
    suspend fun getSilentModeMap(conversationIds: List<String>): Map<String, HxSilentModeCacheEntity> {
        val startTime = System.currentTimeMillis()
        val silentModeMap = mutableMapOf<String, HxSilentModeCacheEntity>()

        // An empty id list returns an empty map without calling the SDK.
        val sdkSilentModeMap: Map<String, EMSilentModeResult> = if (conversationIds.isEmpty()) {
            emptyMap()
        } else {
            // Suspends until the callback wrapper resumes the continuation with the SDK's map or
            // an error.
            suspendCancellableCoroutine { continuation: CancellableContinuation<Map<String, EMSilentModeResult>> ->
                EMClient.getInstance().pushManager()
                    .getSilentModeForConversations(
                        conversationIds,
                        EmCallbackContinuation(continuation, 2) as EMValueCallBack<Map<String, EMSilentModeResult>>
                    )
            }
        }

        // 逐个处理可能抛异常的转换
        for ((conversationId, emResult) in sdkSilentModeMap) {
            // A conversion that throws skips only that conversation, so the map can hold fewer
            // entries than the SDK returned.
            runCatching {
                silentModeMap[conversationId] = ChatTypeMapper.map(emResult)
            }
        }
        return silentModeMap
    }

}
