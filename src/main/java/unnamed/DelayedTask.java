package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;
import android.content.Context;
import android.view.Surface;

import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastLifecycleConfig;
import com.valrera.petpal.ui_feature.business_widget.top_notification.TitleSubtitleTopToastWidget;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMConversationFilter;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMPushManager;

import java.util.concurrent.Executor;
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
     * Fixes type 1; scene holds the first string and extra the second, and run passes them in that
     * order after the callback.
     */
    public DelayedTask(EMGroupManager eMGroupManager, EMValueCallBack eMValueCallBack, String str, String str2) {
        this.type = 1;
        this.receiver = eMGroupManager;
        this.scene = str;
        this.callback = eMValueCallBack;
        this.extra = str2;
    }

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
            case 0:
                EMChatManager.i((EMChatManager) receiver, (String) scene, (EMConversationFilter) extra, (EMValueCallBack) callback);
                return;
            case 1:
                EMGroupManager.b((EMGroupManager) receiver, (EMValueCallBack) callback, (String) scene, (String) extra);
                return;
            case 2:
                EMPushManager.a((EMPushManager) receiver, (String) scene, (String) extra, (EMCallBack) callback);
                return;
            case 3:
                ((CallbackRegistry) receiver).addCallback((CallbackKey) scene, (Executor) extra, (RegistryCallback) callback);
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
            case 5:
                Subscriber subscriber = (Subscriber) receiver;
                Surface surface = (Surface) scene;
                WeakCancelableFuture weakCancelableFuture = (WeakCancelableFuture) extra;
                Observer observer = (Observer) callback;
                CommonUtils3.debug("TextureViewImpl", "Safe to release surface.");
                // The pending disposable is disposed and cleared before the surface is released.
                Disposable2 disposable2 = subscriber.pendingDisposable;
                if (disposable2 != null) {
                    disposable2.dispose();
                    subscriber.pendingDisposable = null;
                }
                surface.release();
                // The pending future and observer are cleared only if they are still the ones this
                // task was created with, so a newer pending request stays in place.
                if (subscriber.pendingFuture == weakCancelableFuture) {
                    subscriber.pendingFuture = null;
                }
                if (subscriber.pendingObserver == observer) {
                    subscriber.pendingObserver = null;
                    return;
                }
                return;
            default:
                TitleSubtitleTopToastWidget titleSubtitleTopToastWidget = (TitleSubtitleTopToastWidget) receiver;
                TitleSubtitleTopToastLifecycleConfig titleSubtitleTopToastLifecycleConfig = (TitleSubtitleTopToastLifecycleConfig) extra;
                String toastScene = (String) scene;
                Function0 timeoutCallback = (Function0) callback;
                // The widget's watchdog reference is cleared first, whether or not the timeout
                // fires.
                titleSubtitleTopToastWidget.watchdogRunnable = null;
                // The timeout callback fires, after a warning with session id and scene, only when
                // animationState is not 4.
                if (titleSubtitleTopToastWidget.animationState != 4) {
                    PplogHelper.warn(titleSubtitleTopToastLifecycleConfig.getLogTag(), "控件动画 watchdog 到时：sessionId=" + titleSubtitleTopToastLifecycleConfig.getSessionId() + "，scene=" + toastScene);
                    timeoutCallback.invoke();
                    return;
                }
                return;
        }
    }
}
