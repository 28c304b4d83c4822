package unnamed

import android.content.Context
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException

/**
 * Huawei push token request of OffLinePushActionImpl (run in a background coroutine). The token
 * handling and the two failure reports are the decompiled bodies (BindCoroutine case 2,
 * SuspendFragmentJob cases 7/8): an empty token is only logged, a token goes to [onToken].
 */
object HuaweiPushApi {

    private const val TAG = "个推 HuaweiPushApi"

    /**
     * [onToken] is the app-id token callback OffLinePushActionImpl builds (DispatchLambda case 10, a
     * (String) -> Unit).
     */
    @JvmStatic
    fun requestToken(context: Context, appId: String, onToken: Any) {
        try {
            val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
            if (token.isNullOrBlank()) {
                PplogHelper.warn(TAG, "函数（getToken），华为推送token为空")
                // Only the first and last four characters of the app id are logged.
                val maskedAppId = if (appId.length > 8) appId.take(4) + "***" + appId.takeLast(4) else appId
                PushFullFlowLogger.logWarning(context.applicationContext, TAG, "厂商Token", "华为token获取为空", "appId=$maskedAppId")
            } else {
                PplogHelper.info(TAG, "函数（getToken），华为推送token获取成功: $token")
                @Suppress("UNCHECKED_CAST")
                (onToken as (String) -> Unit).invoke(token)
            }
        } catch (exception: ApiException) {
            PplogHelper.errorWithThrowable(
                TAG,
                "函数（getToken），华为推送token获取失败，errorCode: ${exception.statusCode}, message: ${exception.message}",
                exception
            )
            PushFullFlowLogger.logError(context.applicationContext, TAG, "厂商Token", "华为token获取失败", "code=${exception.statusCode}", exception)
        } catch (exception: Exception) {
            PplogHelper.errorWithThrowable(TAG, "函数（getToken），华为推送token获取异常: ${exception.message}", exception)
            PushFullFlowLogger.logError(context.applicationContext, TAG, "厂商Token", "华为token获取异常", "error=${exception.message}", exception)
        }
    }
}
