/*
 * Tracks the current top activity through a weak reference and runs two kinds of deferred work
 * against it: a force-upgrade route and a single dialog action. Each request runs at once when a
 * suitable activity is on top; otherwise it waits in static fields until update reports a suitable
 * top activity. Calls made off the main thread are reposted through mainHandler and return, so
 * both request methods change the shared state only on the main thread.
 */
package com.valrera.petpal.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import unnamed.LogFlushTask;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatchRunnable5;

public final class AppTopActivityHolder {
    public static final AppTopActivityHolder INSTANCE;
    /**
     * Latch set by requestForceUpgradePage that makes repeat requests return early; it resets only
     * when a route page itself reaches showPendingForceUpgradeIfNeeded.
     */
    private static boolean forceUpgradeRouting;
    private static final Handler mainHandler;
    /**
     * Consumed by the first non-route Base60NetEventActivity seen, so the page is shown from the
     * top at most once per request.
     */
    private static boolean pendingForceUpgradeRoute;

    /**
     * Holds at most one waiting action; a newer unmet request replaces the older one.
     */
    private static Function1 pendingTopDialogAction;
    /**
     * Weak so a finished activity is not kept alive; its referent may already be collected.
     */
    private static WeakReference<Activity> topActivityRef;

    private AppTopActivityHolder() {
    }

    // Entry points used by the runnables posted to the main thread.
    public static void runRequestForceUpgradePage() {
        requestForceUpgradePage$lambda$2();
    }

    public static void runShowOnTopDialogActivity(Function1 action) {
        showOnTopDialogActivity$lambda$1(action);
    }

    private final void clearForceUpgradeRoute() {
        pendingForceUpgradeRoute = false;
        forceUpgradeRouting = false;
    }

    private static final void requestForceUpgradePage$lambda$2() {
        INSTANCE.requestForceUpgradePage();
    }

    private static final void showOnTopDialogActivity$lambda$1(Function1 action) {
        INSTANCE.showOnTopDialogActivity(action);
    }

    /**
     * Null or other activity types change nothing. A route page clears both flags; any other page
     * consumes only the pending flag, so the latch stays set until a route page is reported.
     */
    private final void showPendingForceUpgradeIfNeeded(Activity activity) {
        Base60NetEventActivity forceUpgradeActivity = activity instanceof Base60NetEventActivity ? (Base60NetEventActivity) activity : null;
        if (forceUpgradeActivity == null) {
            return;
        }
        if (forceUpgradeActivity.isForceUpgradeRoutePage()) {
            clearForceUpgradeRoute();
        } else if (pendingForceUpgradeRoute) {
            pendingForceUpgradeRoute = false;
            forceUpgradeActivity.showForceUpgradePageFromTop();
        }
    }

    private final void showPendingTopDialogIfNeeded(Activity activity) {
        Function1 action;
        Base29UiDialogActivity dialogActivity = activity instanceof Base29UiDialogActivity ? (Base29UiDialogActivity) activity : null;
        if (dialogActivity == null || (action = pendingTopDialogAction) == null) {
            return;
        }
        // Cleared before invoking so the action runs once, and an action queued from inside invoke
        // survives.
        pendingTopDialogAction = null;
        action.invoke(dialogActivity);
    }

    static {
        AppTopActivityHolder appTopActivityHolder = new AppTopActivityHolder();
        INSTANCE = appTopActivityHolder;
        // Bound to the main looper, so posted work runs on the main thread whatever thread posted
        // it.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void clear(Activity activity) {
        activity.getClass();
        WeakReference weakReference = topActivityRef;
        if (weakReference != null) {
            Reference it = (Reference) weakReference;
            // A reference whose activity was collected is left in place; obtainTopActivity treats
            // it as empty.
            if (((Activity) it.get()) == null) {
                return;
            }
            // Only the tracked activity clears the reference, so a late clear from an older
            // activity keeps a newer top.
            if (((Activity) it.get()) == activity) {
                topActivityRef = null;
            }
        }
    }

    public final Activity obtainTopActivity() {
        if (topActivityRef != null) {
            WeakReference weakReference = topActivityRef;
            Activity activity = weakReference != null ? (Activity) weakReference.get() : null;
            if (activity != null) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
                // Dropping the reference here lets later calls skip the finishing and destroyed
                // checks.
                topActivityRef = null;
                return null;
            }
        }
        return null;
    }

    public final void requestForceUpgradePage() {
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            mainHandler.post(new LogFlushTask(3));
            return;
        }
        if (forceUpgradeRouting) {
            return;
        }
        forceUpgradeRouting = true;
        pendingForceUpgradeRoute = true;
        // If the top is not a Base60NetEventActivity, the pending flag waits for update.
        showPendingForceUpgradeIfNeeded(obtainTopActivity());
    }

    public final void showOnTopDialogActivity(Function1<? super Base29UiDialogActivity, kotlin.Unit> action) {
        action.getClass();
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // Off the main thread the action is only posted; this call neither stores nor invokes
            // it.
            mainHandler.post(new DispatchRunnable5(action, 4));
            return;
        }
        Activity topActivity = obtainTopActivity();
        Base29UiDialogActivity topDialogActivity = topActivity instanceof Base29UiDialogActivity ? (Base29UiDialogActivity) topActivity : null;
        if (topDialogActivity != null) {
            action.invoke(topDialogActivity);
        } else {
            pendingTopDialogAction = action;
        }
    }

    public final void update(Activity activity) {
        topActivityRef = activity != null ? new WeakReference<>(activity) : null;
        // The dialog action is drained before the force-upgrade route; with null the reference is
        // cleared and both helpers return without effect.
        showPendingTopDialogIfNeeded(activity);
        showPendingForceUpgradeIfNeeded(activity);
    }
}
