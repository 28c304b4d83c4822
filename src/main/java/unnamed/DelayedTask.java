package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;
import android.content.Context;

import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastLifecycleConfig;
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastWidget;
import kotlin.Unit;

/**
 * Runnable that replays one deferred call, chosen by type, with up to four stored arguments whose
 * meaning depends on that type.
 */
public final class DelayedTask implements Runnable {
    public final int type;
    public final Object callback;
    public final Object extra;
    public final Object receiver;
    public final Object scene;

    /**
     * Generic form; the caller supplies the type, and each slot is cast in run to what that type
     * expects.
     */
    public DelayedTask(Object receiver, Object scene, Object extra, Object callback, int type) {
        this.type = type;
        this.receiver = receiver;
        this.scene = scene;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Fixes type 6; the config goes into extra and the scene string into scene.
     */
    public DelayedTask(TitleSubtitleTopToastWidget titleSubtitleTopToastWidget, TitleSubtitleTopToastLifecycleConfig titleSubtitleTopToastLifecycleConfig, String str, Function0 timeoutCallback) {
        this.type = 6;
        this.receiver = titleSubtitleTopToastWidget;
        this.extra = titleSubtitleTopToastLifecycleConfig;
        this.scene = str;
        this.callback = timeoutCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object callback = this.callback;
        Object scene = this.scene;
        Object extra = this.extra;
        Object receiver = this.receiver;
        switch (type) {
            // Types 0 to 3 and 5 (library internals: the Hyphenate SDK's manager calls, a callback registry, CameraX's
            // surface release) stand in DelayedTaskLibraryCopies, out of the build, with the constructor that fixed
            // type 1.
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
                return;
            case 4:
                final Context context = (Context) receiver;
                final String cachedDeviceId = (String) scene;
                final String userId = (String) extra;
                final String eventScene = (String) callback;
                final OffLinePushActionImpl offLinePushActionImpl = OffLinePushActionImpl.instance;
                Object result;
                try {
                    // SDK setup, cached device id binding and callback registration all happen
                    // before the token request.
                    GetuiSdkApi.initGetuiSdk(context);
                    offLinePushActionImpl.bindCachedDeviceId(context, cachedDeviceId);
                    OffLinePushActionImpl.initPushCallbacks(context);
                    // Blocks the running thread for three seconds before the token request, so
                    // this type must not run on the main thread.
                    Thread.sleep(3000L);
                    OffLinePushActionImpl.requestDeviceToken(context);
                    // A failed alias bind is only reported, with the user id masked; the task
                    // still ends without an error.
                    if (!GetuiSdkApi.bindAlias(context, userId)) {
                        OffLinePushActionImpl.reportEvent(context, eventScene, "个推别名绑定调用失败", "userId=".concat(OffLinePushActionImpl.maskSensitive(userId)));
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                final Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    OffLinePushActionImpl.reportError(context, eventScene, "推送初始化线程异常", "userId=".concat(OffLinePushActionImpl.maskSensitive(userId)), error);
                    return;
                }
                return;
            default:
                TitleSubtitleTopToastWidget titleSubtitleTopToastWidget = (TitleSubtitleTopToastWidget) receiver;
                TitleSubtitleTopToastLifecycleConfig titleSubtitleTopToastLifecycleConfig = (TitleSubtitleTopToastLifecycleConfig) extra;
                String toastScene = (String) scene;
                Function0 timeoutCallback = (Function0) callback;
                // The widget's watchdog reference is cleared first (through cancelAnimationWatchdog:
                // the reference is private to the widget, and this runnable is no longer queued).
                titleSubtitleTopToastWidget.cancelAnimationWatchdog();
                // The timeout callback fires after a warning with session id and scene. The widget
                // cannot be in its removed stage here: removal and reset both cancel this watchdog
                // first, so the compiled check on that private stage always passed.
                PplogHelper.warn(titleSubtitleTopToastLifecycleConfig.getLogTag(), "控件动画 watchdog 到时：sessionId=" + titleSubtitleTopToastLifecycleConfig.getSessionId() + "，scene=" + toastScene);
                timeoutCallback.invoke();
                return;
        }
    }
}
