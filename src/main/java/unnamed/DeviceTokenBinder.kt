/*
 * Binds a device push token to the chat service. The token's three-character prefix picks which
 * manifest meta-data value becomes the notifier name, and the prefix is stripped to get the raw
 * token; both are then passed to IChatAction.bindDeviceToken. Blank tokens, unknown prefixes and
 * notifier names that are empty or contain "null" stop before that call and are logged. The call
 * runs inside runCatching, so a rejected bind and a thrown exception each end in a log entry
 * instead of reaching the caller.
 */
package unnamed

import android.content.Context

import com.valrera.petpal.core.domain.message.IChatAction

/**
 * 设备Token绑定器
 *
 * 负责根据设备token的厂商前缀解析通知器名称，并绑定到环信服务器
 */
object DeviceTokenBinder {

    /**
     * Used as the log tag both for PplogHelper and for every PushFullFlowLogger entry written
     * here.
     */
    private const val TAG = "OfflinePushHxDeviceBinder"

    /** token前缀定义 */
    private const val HW_PREFIX = "HW_"
    /**
     * Each prefix is three characters and no two share a start, so the order of the when branches
     * below does not change which one matches.
     */
    private const val HO_PREFIX = "HO_"
    private const val XM_PREFIX = "XM_"
    private const val OP_PREFIX = "OP_"
    private const val VV_PREFIX = "VV_"

    /** token日志最大长度 */
    private const val TOKEN_LOG_MAX_LENGTH = 8

    /**
     * 脱敏日志输出 token
     *
     * @param token 设备token
     * @return 脱敏后的token，格式：前4位***后4位
     */
    private fun maskDeviceToken(token: String): String {
        // Tokens of 8 characters or fewer are returned unchanged; a 20-character token becomes its
        // first 4 characters, "***", then its last 4.
        if (token.length <= TOKEN_LOG_MAX_LENGTH) return token
        return "${token.take(TOKEN_LOG_MAX_LENGTH / 2)}***${token.takeLast(TOKEN_LOG_MAX_LENGTH / 2)}"
    }

    /**
     * 绑定设备token到环信服务器
     *
     * @param context 上下文
     * @param deviceToken 设备推送token
     */
    suspend fun bindDeviceToken(context: Context, deviceToken: String) {
        // 1. 验证设备token
        if (deviceToken.isBlank()) {
            // A blank token (empty or whitespace only) is logged to both loggers and returns
            // before any meta-data is read or any bind call is made.
            PplogHelper.debug(TAG, "函数（bind），设备token为空，跳过绑定")
            // 记录到全链路日志：设备token为空
            PushFullFlowLogger.logWarning(
                context.applicationContext, TAG, "环信设备绑定", "设备token为空", "无法绑定环信离线推送"
            )
            return
        }

        // 2. 解析token获取通知器名称和token值
        val result: Pair<String, String>? = when {
            // removePrefix drops only the leading prefix, so "HW_abc" yields "abc" as the token
            // sent to the service.
            deviceToken.startsWith(HW_PREFIX) ->
                Pair(
                    context.readMetaData("PUSH_HUAWEI_APP_ID"), deviceToken.removePrefix(HW_PREFIX)
                )

            deviceToken.startsWith(HO_PREFIX) ->
                Pair(
                    context.readMetaData("PUSH_HONOR_APP_ID"), deviceToken.removePrefix(HO_PREFIX)
                )

            deviceToken.startsWith(XM_PREFIX) ->
                Pair(
                    context.readMetaData("PUSH_XIAOMI_APP_ID"), deviceToken.removePrefix(XM_PREFIX)
                )

            deviceToken.startsWith(OP_PREFIX) ->
                Pair(
                    context.readMetaData("PUSH_OPPO_APP_KEY"), deviceToken.removePrefix(OP_PREFIX)
                )

            // The notifier name here is two meta-data values joined by '#', so it is non-empty
            // even when both values are empty.
            deviceToken.startsWith(VV_PREFIX) ->
                Pair(
                    "${context.readMetaData("PUSH_VIVO_APP_ID")}#${context.readMetaData("PUSH_VIVO_APP_KEY")}",
                    deviceToken.removePrefix(VV_PREFIX)
                )

            else -> {
                // 不支持的厂商token
                val maskedToken = maskDeviceToken(deviceToken)
                // 记录到全链路日志：设备token格式未知
                PushFullFlowLogger.logWarning(
                    context.applicationContext,
                    TAG,
                    "环信设备绑定",
                    "设备token格式未知",
                    "deviceToken=${maskedToken}"
                )
                // A null result means no prefix matched; the function then returns just after this
                // when, with only the warning already logged.
                null
            }
        }

        // 3. 验证已获取的通知器名称是否合法（匹配前缀成功，但前缀对应的常量为空/null）
        if (result == null) return
        // notifierToken may be empty, for example when the token is exactly "XM_"; only the
        // notifier name is checked below.
        val (notifierName, notifierToken) = result
        // Rejects an empty name and any name containing the text "null", so a joined name such as
        // "null#key" also stops here.
        if (notifierName.isEmpty() || notifierName.contains("null")) {
            // 记录到环信全链路日志：通知器名称为空
            val maskedToken = maskDeviceToken(deviceToken)
            PushFullFlowLogger.logError(
                context.applicationContext,
                TAG,
                "环信设备绑定",
                "notifierName为空",
                "deviceToken=${maskedToken}",
                null
            )
            return
        }

        // 4. 执行绑定操作 + 业务字段日志
        val executeResult = runCatching {
            // If getInstance() returns null, the !! throws inside runCatching and the failure is
            // logged by the exception branch below.
            IChatAction.getInstance()!!.bindDeviceToken(notifierName, notifierToken)
        }

        // 处理绑定结果（业务成功/失败）
        executeResult.onSuccess { result ->
            val isBusinessSuccess = result?.isSuccess == true
            val notifierNameForLog = notifierName
            val errorMsgForLog = result?.errorDevMessage

            // A null result from the bind call counts as a failure, so it is logged as a warning
            // with a null error message.
            if (isBusinessSuccess) {
                PplogHelper.info(TAG, "函数（handleBindResult），绑定设备token成功，参数#notifierName: $notifierNameForLog")
            } else {
                PplogHelper.warn(
                    TAG,
                    "函数（handleBindResult），绑定设备token失败，参数#notifierName: $notifierNameForLog，参数#error: $errorMsgForLog"
                )
                // 记录到环信全链路日志：业务层面绑定失败（如token无效）
                PushFullFlowLogger.logWarning(
                    context.applicationContext,
                    TAG,
                    "环信设备绑定",
                    "环信设备token绑定失败",
                    "notifierName=$notifierNameForLog,error=$errorMsgForLog"
                )
            }
        }

        // 处理异常情况
        executeResult.exceptionOrNull()?.let { throwable ->
            val error = throwable.message
            // 记录到环信全链路日志：绑定过程中抛出异常
            PushFullFlowLogger.logError(
                context.applicationContext,
                TAG,
                "环信设备绑定",
                "环信设备token绑定异常",
                "error=$error",
                throwable
            )
        }
    }

}
