package unnamed;

import android.view.Surface;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMConversationFilter;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMPushManager;

import java.util.concurrent.Executor;

/**
 * Types 0 to 3 and 5 of DelayedTask moved here verbatim, with the constructor that fixed type 1: library internals
 * merged into that runnable by a tool (the Hyphenate SDK's conversation filter, group and push-manager calls, a
 * callback registry's registration and CameraX's TextureView surface release). Nothing in the app builds these types,
 * so this file stays out of the build.
 */
final class DelayedTaskLibraryCopies implements Runnable {
    public final int type;
    public final Object callback;
    public final Object extra;
    public final Object receiver;
    public final Object scene;

    /**
     * Fixes type 1; scene holds the first string and extra the second, and run passes them in that
     * order after the callback.
     */
    DelayedTaskLibraryCopies(EMGroupManager eMGroupManager, EMValueCallBack eMValueCallBack, String str, String str2) {
        this.type = 1;
        this.receiver = eMGroupManager;
        this.scene = str;
        this.callback = eMValueCallBack;
        this.extra = str2;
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
                return;
        }
    }
}
