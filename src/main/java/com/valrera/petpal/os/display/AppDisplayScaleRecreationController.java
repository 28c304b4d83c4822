/*
 * Recreates the activity when its window geometry changes in a way the display-scale policy says
 * the resources cannot follow. Decor-view layout changes and configuration callbacks both feed one
 * 200 ms debounced check. That check compares a geometry signature with the one taken in onCreate
 * and with the last one a recreation was requested for. The flag and the requested signature go
 * through the saved bundle, so the rebuilt instance does not recreate again for the same geometry.
 * onCreate must run first, and onDestroy detaches the listener and drops any pending check.
 */
package com.valrera.petpal.os.display;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.Objects;

public final class AppDisplayScaleRecreationController {
    private static final String KEY_RECREATION = "petpal.displayScale.windowRecreation";
    private static final String KEY_SIGNATURE = "petpal.displayScale.requestedWindow";
    public static final Companion Companion = new Companion();

    private final Activity activity;
    private final Handler handler;
    private final Runnable refresh;
    private final View.OnLayoutChangeListener layoutListener;

    private boolean recreationRequested;
    private boolean destroyed;
    private String lastRequestedSignature;
    private String diagnosedSignature;
    private String attachedSignature;

    public AppDisplayScaleRecreationController(Activity activity) {
        this.activity = Objects.requireNonNull(activity);
        handler = new Handler(Looper.getMainLooper());
        refresh = this::recreateIfNeeded;
        layoutListener = (unused, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> scheduleCheck();
    }

    public static boolean isPolicyRecreation(Bundle saved) {
        return Companion.isPolicyRecreation(saved);
    }

    public void onCreate(Bundle saved) {
        attachedSignature = DisplayScaleWindowGeometry.INSTANCE.signature(activity);
        // The earlier request survives only when this instance came from a policy recreation and
        // the window still has the requested geometry; otherwise it is null and any new geometry
        // may trigger a recreation.
        lastRequestedSignature = Companion.restoredRequestSignature(
                Companion.isPolicyRecreation(saved),
                saved != null ? saved.getString(KEY_SIGNATURE) : null,
                attachedSignature
        );
        activity.getWindow().getDecorView().addOnLayoutChangeListener(layoutListener);
    }

    public void onConfigurationChanged() {
        scheduleCheck();
    }

    public void onSaveInstanceState(Bundle outState) {
        Objects.requireNonNull(outState);
        outState.putBoolean(KEY_RECREATION, recreationRequested);
        outState.putString(KEY_SIGNATURE, lastRequestedSignature);
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacks(refresh);
        activity.getWindow().getDecorView().removeOnLayoutChangeListener(layoutListener);
    }

    private void scheduleCheck() {
        // Once a recreation is requested no further checks are queued, since this instance is
        // about to be replaced.
        if (destroyed || recreationRequested) return;

        // Removing first collapses a burst of layout passes into one check 200 ms after the last
        // of them.
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, 200L);
    }

    public void recreateIfNeeded() {
        if (destroyed || recreationRequested || activity.isFinishing() || activity.isDestroyed()
                || activity.isChangingConfigurations()) {
            return;
        }

        final String signature = DisplayScaleWindowGeometry.INSTANCE.signature(activity);
        if (signature == null) return;
        // Already recreated for this geometry, yet the resources still disagree; recreating again
        // would loop, so only a diagnostic is logged.
        if (signature.equals(lastRequestedSignature)) {
            diagnoseUnresolvedConfiguration(signature);
            return;
        }
        // Geometry is unchanged since creation, so the resources built then still fit.
        if (signature.equals(attachedSignature)) return;
        if (!AppDisplayScalePolicy.INSTANCE.needsWindowRefresh(activity)) return;

        lastRequestedSignature = signature;
        recreationRequested = true;
        activity.recreate();
    }

    /**
     * Logs at most once per signature, and only while the policy still reports a mismatch.
     */
    private void diagnoseUnresolvedConfiguration(String signature) {
        if (Objects.equals(diagnosedSignature, signature)
                || !AppDisplayScalePolicy.INSTANCE.needsWindowRefresh(activity)) {
            return;
        }

        diagnosedSignature = signature;
        Log.w("AppDisplayScale", "窗口重建后资源仍不匹配，停止重复重建：" + signature);
    }

    public static final class Companion {
        private Companion() {
        }

        public boolean isPolicyRecreation(Bundle saved) {
            return saved != null && saved.getBoolean(KEY_RECREATION, false);
        }

        /**
         * Example: restored from a policy recreation with saved "0:1080:2200:1:false:false" equal
         * to the current signature returns that string; any difference returns null.
         */
        public String restoredRequestSignature(boolean restoredFromPolicy, String saved, String current) {
            return restoredFromPolicy && saved != null && saved.equals(current) ? saved : null;
        }
    }
}
