/*
 * Application-wide activity lifecycle listener that turns three activity events into named
 * broadcasts through its TeenModeGuardMessenger. Resume and start are broadcast only for
 * activities that are neither finishing nor destroyed, while stop is broadcast for every activity.
 * The remaining callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class TeenModeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final TeenModeGuardMessenger broadcaster;

    public TeenModeLifecycleCallbacks(TeenModeGuardMessenger broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Skips activities already on their way out, so a finishing activity produces no resumed
        // broadcast.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.broadcaster.broadcast(activity, "com.valrera.petpal.action.TEEN_MODE_ACTIVITY_RESUMED");
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.broadcaster.broadcast(activity, "com.valrera.petpal.action.TEEN_MODE_ACTIVITY_STARTED");
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // There is no state check here, so a stop is broadcast even for an activity whose start
        // was filtered out.
        this.broadcaster.broadcast(activity, "com.valrera.petpal.action.TEEN_MODE_ACTIVITY_STOPPED");
    }
}
