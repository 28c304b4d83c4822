package unnamed

import android.content.Context
import com.igexin.sdk.PushManager
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
// The last successful device bind: (deviceToken, clientid).
import kotlin.Pair as LogEntry

/**
 * The Getui push SDK calls (log tag "GetuiSdkApi"): SDK init, alias bind with its rate limit, device-token bind and
 * the masked event reports. Moved verbatim out of the quote-preview binder's companion, where the tool had merged them
 * with that binder, the static-image audit engine and library internals that do not compile; the offline-push
 * callers call this object.
 */
object GetuiSdkApi {
    /**
     * 个推 SDK 参数定义
     */
    private const val BIND_ALIAS_MIN_INTERVAL_MS = 1100L

    /**
     * Guards boundAlias and lastBindAliasTime inside bindAliasInternal.
     */
    @JvmField
    val bindLock = Any()

    @JvmField
    var boundDevice = LogEntry("", "")

    @JvmField
    var boundAlias = ""

    @JvmField
    var lastBindAliasTime = 0L

    @JvmStatic
    fun reportGetuiEvent(context: Context, stage: String, event: String, detail: String) {
        val appContext = context.applicationContext
        PushFullFlowLogger.logWarning(appContext, "GetuiSdkApi", stage, event, detail)
    }

    /**
     * 初始化个推 SDK
     *
     * @param context 上下文
     */
    @JvmStatic
    fun initGetuiSdk(context: Context) {
        val pushManager = PushManager.getInstance()
        try {
            // preInit runs before initialize. If either throws, the debug logger is never set.
            pushManager.preInit(context)
            AppLogger.debug("GetuiSdkApi", "函数（init），个推SDK初始化成功")
            pushManager.initialize(context)
            // 开启个推调试日志
            pushManager.setDebugLogger(context) { it: String? ->
                AppLogger.debug("GetuiSdkApi", "函数（initSdk），个推SDK调试日志: $it")
            }
        } catch (e: Exception) {
            AppLogger.errorWithThrowable(
                "GetuiSdkApi",
                "函数（init），个推SDK初始化失败: ${e.message}",
                e
            )
            val detail = "error=${e.message}"
            val appContext = context.applicationContext
            PushFullFlowLogger.logError(
                appContext,
                "GetuiSdkApi",
                "\u521d\u59cb\u5316",
                "\u4e2a\u63a8SDK\u521d\u59cb\u5316\u5f02\u5e38",
                detail,
                e
            )
        }
        // This runs even after a failed init, so the logged client id may be null or empty.
        AppLogger.debug("GetuiSdkApi", "函数（init），个推clientid: ${pushManager.getClientid(context)}")
    }

    @JvmStatic
    fun isValidAlias(context: Context, alias: String): Boolean {
        if (alias.isBlank()) {
            AppLogger.warn("GetuiSdkApi", "函数（bindAlias），绑定别名失败：别名为空")
            reportGetuiEvent(context, "个推别名绑定", "别名为空", "来源#bindAlias")
            return false
        }

        // The limit is 40 UTF-8 bytes, not 40 characters. 14 CJK characters encode to 42 bytes
        // and are rejected.
        val size = alias.toByteArray(Charsets.UTF_8).size
        if (size > 40) {
            AppLogger.warn(
                "GetuiSdkApi",
                "函数（bindAlias），绑定别名失败：别名长度超过 40 字节，当前长度：$size"
            )
            reportGetuiEvent(context, "个推别名绑定", "别名长度超过限制", "aliasBytes=$size")
            return false
        }
        return true
    }

    /**
     * 绑定别名
     *
     * @param context 上下文
     * @param alias   别名
     */
    @JvmStatic
    fun bindAlias(context: Context, alias: String): Boolean {
        // Any exception, including one thrown inside the locked section, is logged and returns
        // false.
        return try {
            if (!isValidAlias(context, alias)) {
                return false
            }
            val pushManager = PushManager.getInstance()
            if (pushManager == null) {
                AppLogger.warn("GetuiSdkApi", "函数（bindAlias），PushManager 实例为空，SDK 可能未初始化完成")
                reportGetuiEvent(
                    context,
                    "个推别名绑定",
                    "PushManager实例为空",
                    "alias=${maskValue(alias)}"
                )
                return false
            }
            val cid = pushManager.getClientid(context)
            // A missing CID is only reported. Binding is still attempted.
            if (cid.isNullOrEmpty()) {
                AppLogger.warn(
                    "GetuiSdkApi",
                    "函数（bindAlias），绑定别名警告：CID 未获取到，可能 SDK 未初始化完成"
                )
                reportGetuiEvent(context, "个推别名绑定", "CID未获取到", "alias=${maskValue(alias)}")
            }
            bindAliasInternal(context, pushManager, alias, cid)
        } catch (e: Exception) {
            AppLogger.errorWithThrowable(
                "GetuiSdkApi",
                "函数（bindAlias），绑定别名异常：${e.message}",
                e
            )
            val detail = "alias=${maskValue(alias)}"
            val appContext = context.applicationContext
            PushFullFlowLogger.logError(
                appContext,
                "GetuiSdkApi",
                "\u4e2a\u63a8\u522b\u540d\u7ed1\u5b9a",
                "\u4e2a\u63a8\u522b\u540d\u7ed1\u5b9a\u5f02\u5e38",
                detail,
                e
            )
            false
        }
    }

    @JvmStatic
    fun bindAliasInternal(
        context: Context,
        pushManager: PushManager,
        alias: String,
        cid: String?
    ): Boolean {
        // bindLock serialises the duplicate check, the throttle and the SDK call, so two
        // threads cannot both pass the interval check.
        synchronized(bindLock) {
            // Repeating the last successfully bound alias returns true without calling the
            // SDK.
            if (alias == boundAlias) {
                AppLogger.debug(
                    "GetuiSdkApi", "函数（bindAlias），别名已绑定，跳过重复调用：alias=${maskValue(alias)}"
                )
                return true
            }

            val now = System.currentTimeMillis()
            val delta = now - lastBindAliasTime
            // Calls closer than 1100 ms to the previous attempt are rejected. For example, 400
            // ms after the last call the logged wait is 700 ms.
            if (delta < BIND_ALIAS_MIN_INTERVAL_MS) {
                AppLogger.warn(
                    "GetuiSdkApi", "函数（bindAlias），绑定别名频率过快，距上次调用" + delta + "ms，需等待" +
                            (BIND_ALIAS_MIN_INTERVAL_MS - delta) + "ms"
                )
                reportGetuiEvent(
                    context,
                    "个推别名绑定",
                    "调用频率过快被防抖拦截",
                    "alias=${maskValue(alias)},elapsedMs=$delta"
                )
                return false
            }

            val sn = now.toString()
            // The time is recorded before the SDK call, so a failed or throwing attempt also
            // starts the cooldown. The same millisecond value is sent as sn.
            lastBindAliasTime = now
            val result = pushManager.bindAlias(context, alias, sn)
            if (result) {
                // boundAlias changes only on success, so a failed alias can be retried once
                // the interval has passed.
                boundAlias = alias
                AppLogger.debug(
                    "GetuiSdkApi",
                    "函数（bindAlias），绑定别名调用成功：alias=$alias, sn=$sn, cid=$cid"
                )
            } else {
                AppLogger.warn(
                    "GetuiSdkApi",
                    "函数（bindAlias），绑定别名调用失败：alias=$alias, sn=$sn"
                )
                reportGetuiEvent(
                    context,
                    "个推别名绑定",
                    "个推别名绑定调用失败",
                    "alias=${maskValue(alias)},sn=$sn"
                )
            }
            return result
        }
    }

    /**
     * 绑定设备令牌
     *
     * @param context     上下文
     * @param deviceToken 设备令牌
     */
    @JvmStatic
    fun bindDeviceToken(context: Context, deviceToken: String) {
        try {
            val pushManager = PushManager.getInstance()
            if (pushManager == null) {
                AppLogger.warn(
                    "GetuiSdkApi",
                    "函数（bindDeviceToken），PushManager 实例为空，SDK 可能未初始化完成"
                )
                reportGetuiEvent(
                    context,
                    "个推设备绑定",
                    "PushManager实例为空",
                    "deviceToken=${maskValue(deviceToken)}"
                )
                return
            }
            val clientid = pushManager.getClientid(context)
            AppLogger.debug(
                "GetuiSdkApi",
                "函数（bindDeviceToken），绑定设备令牌：deviceToken: $deviceToken, cid: $clientid"
            )
            // Checks run in order: SDK instance, then CID, then token. A blank token is
            // therefore reported only once a CID exists.
            if (clientid == null || clientid.isBlank()) {
                AppLogger.warn(
                    "GetuiSdkApi",
                    "函数（bindDeviceToken），CID 未获取到，可能 SDK 未初始化完成"
                )
                reportGetuiEvent(
                    context,
                    "个推设备绑定",
                    "CID未获取到",
                    "deviceToken=${maskValue(deviceToken)}"
                )
                return
            }
            if (deviceToken.isBlank()) {
                AppLogger.warn("GetuiSdkApi", "函数（bindDeviceToken），设备令牌为空，无法绑定")
                reportGetuiEvent(context, "个推设备绑定", "设备令牌为空", "cid=${maskValue(clientid)}")
                return
            }
            // A bind is skipped only when both the token and the CID match the last successful
            // bind. A new CID with the same token binds again.
            if (deviceToken == boundDevice.first && clientid == boundDevice.second) {
                AppLogger.debug(
                    "GetuiSdkApi",
                    "函数（bindDeviceToken），设备令牌已绑定，无需重复绑定 deviceToken: $deviceToken, cid: $clientid"
                )
                return
            }
            val result = pushManager.setDeviceToken(context, deviceToken)
            AppLogger.debug(
                "GetuiSdkApi",
                "函数（bindDeviceToken），绑定设备令牌：设备：$deviceToken, CID: ${pushManager.getClientid(context)} => $result"
            )
            if (result) {
                // Recorded only on success, so a failed bind is tried again on the next call.
                boundDevice = LogEntry(deviceToken, clientid)
            } else {
                reportGetuiEvent(
                    context,
                    "个推设备绑定",
                    "个推设备令牌绑定调用失败",
                    "cid=${maskValue(clientid)}"
                )
            }
        } catch (e: Exception) {
            AppLogger.errorWithThrowable(
                "GetuiSdkApi",
                "函数（bindDeviceToken），绑定设备令牌异常: ${e.message}",
                e
            )
            val detail = "deviceToken=${maskValue(deviceToken)}"
            val appContext = context.applicationContext
            PushFullFlowLogger.logError(
                appContext,
                "GetuiSdkApi",
                "\u4e2a\u63a8\u8bbe\u5907\u7ed1\u5b9a",
                "\u4e2a\u63a8\u8bbe\u5907\u4ee4\u724c\u7ed1\u5b9a\u5f02\u5e38",
                detail,
                e
            )
        }
    }

    @JvmStatic
    fun maskValue(value: String): String {
        // Values of 8 characters or fewer are returned unmasked. Longer ones keep 4 characters
        // at each end, so "abcdefghij" becomes "abcd***ghij".
        return if (value.length <= 8) value else {
            "${value.take(4)}***${value.takeLast(4)}"
        }
    }
}
