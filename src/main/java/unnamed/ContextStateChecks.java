package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.os.SystemClock;

import android.content.ContextWrapper;

import android.app.Application;

import android.app.Activity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * State-flow factories, all building the same StateFlowImpl (callers cast the result to it to
 * write without suspending), a null initial value boxed as NULL; plus the drawable lookup and
 * the camera gate the callers share.
 */
public final class ContextStateChecks {

    private ContextStateChecks() {
    }

    private static <T> StateFlowImpl<T> flow(T initial) {
        return new StateFlowImpl<T>(initial == null ? NULL.INSTANCE : initial);
    }

    public static <T> StateFlowImpl<T> mutableStateFlow(T initial) {
        return flow(initial);
    }

    public static <T> StateFlowImpl<T> create(T initial) {
        return flow(initial);
    }

    public static <T> StateFlowImpl<T> mutableStateFlowOf(T initial) {
        return flow(initial);
    }

    public static <T> StateFlowImpl<T> createState(T initial) {
        return flow(initial);
    }

    public static <T> StateFlowImpl<T> stateOf(T initial) {
        return flow(initial);
    }

    public static <T> StateFlowImpl<T> newMutableStateFlow(T initial) {
        return flow(initial);
    }

    public static <T> StateFlowImpl<T> newState(T initial) {
        return flow(initial);
    }

    public static <T> StateFlowImpl<T> createStateFlow(T initial) {
        return flow(initial);
    }

    public static <T> StateFlowImpl<T> getMutableStateFlow(T initial) {
        return flow(initial);
    }

    public static <T> StateFlowImpl<T> newStateFlow(T initial) {
        return flow(initial);
    }

    public static <T> StateFlowImpl<T> of(T initial) {
        return flow(initial);
    }

    public static <T> StateFlowImpl<T> directImmutableMutableStateFlow(T initial) {
        return flow(initial);
    }

    public static <T> StateFlowImpl<T> createMutableStateFlow(T initial) {
        return flow(initial);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * Whether opening the camera is blocked right now. Nothing in the app blocks it, so the
     * callers go on to launch it.
     */
    public static boolean isCameraBlocked() {
        return false;
    }

    /** Whether the activity can still show UI: present, not finishing and not destroyed. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Whether the context can still be used to load images: not a finishing or destroyed activity. */
    public static boolean isValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            return isActivityAlive((Activity) context);
        }
        if (context instanceof ContextWrapper && !(context instanceof Application)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            return base == null || base == context || isValid(base);
        }
        return true;
    }

    public static boolean isUsable(Context context) {
        return isValid(context);
    }

    /** Whether a fragment with the tag can be added: the activity is alive and has none yet. */
    public static boolean canAddFragment(FragmentActivity activity, String tag) {
        return isActivityAlive(activity) && activity.getSupportFragmentManager().findFragmentByTag(tag) == null;
    }

    private static long lastClickTime;

    /** True when called again within 800 ms of the previous call, so a double tap is ignored. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 800L;
        lastClickTime = now;
        return fast;
    }

    public static boolean isFastClick() {
        return isFastDoubleClick();
    }
}
