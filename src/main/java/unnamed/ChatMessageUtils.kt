/*
 * Helpers for Hyphenate EMMessage objects: sending a message while suspending for its outcome,
 * writing an attribute by its runtime type, and attaching a userInfo JSON object. sendMessageAwait
 * registers an HxMessageSendCallback before sending, so the result normally arrives through that
 * callback. The coroutine resumes in place only when the send itself throws.
 */
package unnamed

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_FORWARD_EXCEPTION
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject

object ChatMessageUtils {

    /**
     * The coroutine resumes only from HxMessageSendCallback or from the catch block below. If
     * neither happens, it stays suspended until it is cancelled.
     */
    suspend fun sendMessageAwait(
        msg: EMMessage,
        forwardLogTag: String,
    ): ResultEntity = suspendCancellableCoroutine { continuation ->
        try {
            // The callback is set before sendMessage so that a status reported during the send is
            // not missed.
            msg.setMessageStatusCallback(
                HxMessageSendCallback(message = msg, continuation = continuation, forwardLogTag = forwardLogTag)
            )
            AliPlayerHelper.logSendPrepare(msg, "sendForwardMessageWithCallback")
            EMClient.getInstance().chatManager().sendMessage(msg)
            AliPlayerHelper.logSendComplete(msg, "sendForwardMessageWithCallback")
        } catch (e: Exception) {
            // A blank id leaves extra empty, so mapData becomes null. Otherwise the id appears
            // under forwardCreatedMessageId in the MSG_FORWARD_EXCEPTION copy.
            val safeId = msg.msgId.takeIf { !it.isBlank() }
            val extra = HashMap<String, Any>()
            safeId?.let { extra["forwardCreatedMessageId"] = it }
            AliPlayerHelper.logSendError("sendForwardMessageWithCallback", msg, e)
            continuation.resume(
                MSG_FORWARD_EXCEPTION.copy(
                    mapData = extra.takeIf { it.isNotEmpty() },
                ),
            )
        }
    }

    fun setAttributeSafely(msg: EMMessage, key: String, value: Any?) {
        try {
            // Types that are not listed fall through to toString, and a null value becomes the
            // text "null". A Throwable from setAttribute is swallowed, which leaves the attribute
            // unset.
            when (value) {
                is Int -> msg.setAttribute(key, value)
                is Long -> msg.setAttribute(key, value)
                is Boolean -> msg.setAttribute(key, value)
                is String -> msg.setAttribute(key, value)
                is Double -> msg.setAttribute(key, value)
                is Float -> msg.setAttribute(key, value.toDouble()) // the SDK stand-in takes a float as double
                is JSONObject -> msg.setAttribute(key, value)
                is JSONArray -> msg.setAttribute(key, value)
                else -> msg.setAttribute(key, value.toString())
            }
        } catch (t: Throwable) {
        }
    }

    fun attachUserInfo(
        msg: EMMessage,
        userId: String,
        nickname: String,
        avatarUrl: String,
        currentLevel: Int,
        headPicUrl: String?,
        vipStatus: Int,
    ) {
        // Blank strings, a null headPicUrl, a level of 0 or below and a vipStatus of 0 are left
        // out. For example, nickname "a" with level 0 and vipStatus 0 gives {"nickname":"a"}.
        val userInfo = JSONObject().apply {
            if (!nickname.isBlank()) {
                put("nickname", nickname)
            }
            if (!avatarUrl.isBlank()) {
                put("avatarURL", avatarUrl)
            }
            if (!userId.isBlank()) {
                put("userId", userId)
            }
            if (currentLevel > 0) {
                put("currentLevel", currentLevel)
            }
            if (!headPicUrl.isNullOrBlank()) {
                put("headPicUrl", headPicUrl)
            }
            if (vipStatus != 0) {
                put("vipStatus", vipStatus)
            }
        }
        // When no field qualifies, no userInfo attribute is written, so any existing one on the
        // message is kept.
        if (userInfo.length() > 0) {
            msg.setAttribute("userInfo", userInfo)
        }
    }
}
