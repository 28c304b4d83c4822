/*
 * Wraps the callback-based EMClient batch user-info fetch in a suspending call. Empty input
 * returns an empty map without calling the SDK. Otherwise blank ids are dropped and duplicates
 * removed, and the coroutine resumes with the SDK's map on success, or with null on an SDK error
 * or a thrown exception.
 */
package unnamed

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 环信用户属性获取工具类
 */
internal object UserInfoFetchCoroutine {

    /**
     * 通过属性批量获取环信userInfo。
     *
     * @param userIds 用户id列表
     * @param types 属性类型
     */
    suspend fun userInfoFetchCoroutine(
        userIds: ArrayList<String>,
        types: Array<EMUserInfo.EMUserInfoType>
    ): Map<String, EMUserInfo?>? {
        System.currentTimeMillis()
        if (userIds.isEmpty()) {
            // A list holding only blank ids gets past this check and reaches the SDK as an empty
            // array.
            return emptyMap()
        }
        // 去掉空白id并去重
        var ids = userIds.filterNot { it.isBlank() }.toSet().toList().toTypedArray()
        return suspendCancellableCoroutine<Map<String, EMUserInfo?>?> { continuation ->
            try {
                EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(
                    ids,
                    types,
                    object : EMValueCallBack<Map<String, EMUserInfo>> {
                        override fun onSuccess(value: Map<String, EMUserInfo>?) {
                            // A null value from the SDK also comes back to the caller as null.
                            continuation.resume(value)
                        }

                        override fun onError(error: Int, errorMsg: String) {
                            // The error code and message are dropped, so callers cannot tell an
                            // SDK error from a thrown exception.
                            continuation.resume(null)
                        }
                    })
            } catch (ex: Exception) {
                // A synchronous throw from the SDK call also gives null, like an SDK error.
                continuation.resume(null)
            }
        }
    }
}
