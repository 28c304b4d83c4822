/*
 * Initializes the vivo push client with the privacy statement accepted, checks the manifest, and
 * returns its isSupport answer. The answer is logged together with the PUSH_VIVO_APP_ID metadata
 * value. The client is initialized again on every call.
 */
package unnamed;

import android.content.Context;

import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;

import kotlin.Result.Failure;

public abstract class VivoPushChecker {
    public static boolean isVivoPushSupported(Context context) {
        Object result;
        try {
            PushConfig build = new PushConfig.Builder().agreePrivacyStatement(true).build();
            PushClient.getInstance(context).initialize(build);
            PushClient.getInstance(context).checkManifest();
            boolean isSupport = PushClient.getInstance(context).isSupport();
            PplogHelper.error("个推 VivoPushApi", "VIVO推送SDK是否支持: " + isSupport + ",  appID: " + ContextMetaDataKt.readMetaData(context, "PUSH_VIVO_APP_ID"));
            result = Boolean.valueOf(isSupport);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // Any Throwable from these steps, checkManifest included, becomes a Failure. It is logged
        // through PushFullFlowLogger with the application context and its message, and the result
        // is then replaced with false.
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            String message = ConcatFormatter.concat("error=", exceptionOrNull.getMessage());
            Context applicationContext = context.getApplicationContext();
            PushFullFlowLogger.logError(applicationContext, "个推 VivoPushApi", "厂商Token", "VIVO支持检测异常", message, exceptionOrNull);
            result = Boolean.FALSE;
        }
        // On both paths result holds a Boolean by this point, so the cast succeeds.
        return ((Boolean) result).booleanValue();
    }
}
