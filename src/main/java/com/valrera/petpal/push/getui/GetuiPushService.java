/*
 * Extends the push SDK's PushService only to log each service lifecycle callback under the tag
 * "GetuiPushService", leaving all behavior to the superclass. Every override calls super first and
 * logs what it returned, except onDestroy, which logs before super.
 */
package com.valrera.petpal.push.getui;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.PushService;

import unnamed.GetuiPushCompanion;
import unnamed.PplogHelper;
import unnamed.MessageBuilder;

public final class GetuiPushService extends PushService {
    private static final String TAG = "GetuiPushService";
    public static final GetuiPushCompanion Companion = new GetuiPushCompanion();

    @Override
    public IBinder onBind(Intent intent) {
        // Unlike the other overrides, intent is read here without a null check, so this method
        // assumes a non-null binding intent. The binder from super is returned unchanged.
        IBinder binder = super.onBind(intent);
        String action = intent.getAction();
        ComponentName component = intent.getComponent();
        boolean binderIsNull = binder == null;
        PplogHelper.debug("GetuiPushService",
                "\u51fd\u6570\uff08onBind\uff09\uff0c\u53c2\u6570#action: " + action + "\uff0c\u53c2\u6570#component: "
                + component + "\uff0c\u7ed3\u679c#binderIsNull: " + binderIsNull);
        return binder;
    }

    @Override
    public void onCreate() {
        // Logs the process id and current thread name after super has created the service.
        super.onCreate();
        PplogHelper.debug("GetuiPushService",
                "\u51fd\u6570\uff08onCreate\uff09\uff0cGetuiPushService \u5df2\u521b\u5efa\uff0c\u53c2\u6570#processId: "
                + android.os.Process.myPid() + "\uff0c\u53c2\u6570#thread: " + Thread.currentThread().getName());
    }

    @Override
    public void onDestroy() {
        PplogHelper.debug("GetuiPushService",
                "\u51fd\u6570\uff08onDestroy\uff09\uff0cGetuiPushService \u5373\u5c06\u9500\u6bc1\uff0c\u53c2\u6570#processId: "
                + android.os.Process.myPid() + "\uff0c\u53c2\u6570#thread: " + Thread.currentThread().getName());
        // super.onDestroy runs after the log entry, so the entry is written before the superclass
        // tears the service down.
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        PplogHelper.debug("GetuiPushService",
                "\u51fd\u6570\uff08onRebind\uff09\uff0c\u53c2\u6570#action: "
                + (intent != null ? intent.getAction() : null) + "\uff0c\u53c2\u6570#component: "
                + String.valueOf(intent != null ? intent.getComponent() : null));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The start mode from super is both logged and returned unchanged. The intent can be null
        // when the system restarts the service, hence the guards below.
        int result = super.onStartCommand(intent, flags, startId);
        String action = intent != null ? intent.getAction() : null;
        ComponentName component = intent != null ? intent.getComponent() : null;
        StringBuilder builder = new StringBuilder("\u51fd\u6570\uff08onStartCommand\uff09\uff0c\u53c2\u6570#action: ");
        builder.append(action);
        builder.append("\uff0c\u53c2\u6570#component: ");
        builder.append(component);
        builder.append("\uff0c\u53c2\u6570#flags: ");
        // MessageBuilder appends flags, the startId label, startId and the result label in that
        // order; the result itself is appended on the next line.
        MessageBuilder.appendIntStringIntString(builder, flags, "\uff0c\u53c2\u6570#startId: ", startId, "\uff0c\u7ed3\u679c#result: ");
        PplogHelper.debug("GetuiPushService", builder.append(result).toString());
        return result;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        PplogHelper.debug("GetuiPushService",
                "\u51fd\u6570\uff08onTaskRemoved\uff09\uff0c\u53c2\u6570#action: "
                + (intent != null ? intent.getAction() : null) + "\uff0c\u53c2\u6570#component: "
                + String.valueOf(intent != null ? intent.getComponent() : null));
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The superclass's rebind decision is logged and returned unchanged.
        boolean result = super.onUnbind(intent);
        PplogHelper.debug("GetuiPushService",
                "\u51fd\u6570\uff08onUnbind\uff09\uff0c\u53c2\u6570#action: "
                + (intent != null ? intent.getAction() : null) + "\uff0c\u53c2\u6570#component: "
                + String.valueOf(intent != null ? intent.getComponent() : null) + "\uff0c\u7ed3\u679c#result: "
                + result);
        return result;
    }
}
