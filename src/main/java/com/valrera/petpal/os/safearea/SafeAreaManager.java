/*
 * Reports a view's safe area to a callback each time window insets are applied to it: the system
 * bar insets on four sides, whether the keyboard (IME) is showing, and the IME's bottom height. On
 * Android 11 (API R) and up the platform listener reads these values directly. On older versions
 * the androidx listener goes through applySafeRectInsets and applyLegacyInsets, which report the
 * same six values from the compat insets.
 */
package com.valrera.petpal.os.safearea;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class SafeAreaManager {
    public static final SafeAreaManager INSTANCE = new SafeAreaManager();

    private SafeAreaManager() {
    }

    public static final void setSafeRectListener(final View view, final SafeRectCallback callback) {
        // A view holds only one insets listener, so calling this twice on the same view leaves
        // only the later callback attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            view.setOnApplyWindowInsetsListener((v, insets) -> {
                final Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                final boolean imeVisible = insets.isVisible(WindowInsets.Type.ime());
                final int imeBottom = insets.getInsets(WindowInsets.Type.ime()).bottom;
                final SafeRectCallback callback1 = callback;
                if (callback1 != null) {
                    callback1.onSafeRectChange(imeVisible, imeBottom, bars.left, bars.top, bars.right, bars.bottom);
                }
                // Hands the insets back untouched, so reporting them consumes nothing.
                return insets;
            });
        } else {
            // Listener variant 12 forwards to applySafeRectInsets (androidx ViewCompat listener)
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> applySafeRectInsets(callback, v, insets));
        }
        // Asks for a fresh insets pass, so the callback receives the current values now instead of
        // waiting for the next change.
        ViewCompat.requestApplyInsets(view);
    }

    public static WindowInsetsCompat applySafeRectInsets(SafeRectCallback callback, View view, WindowInsetsCompat insets) {
        return applyLegacyInsets(callback, view, insets);
    }

    private static final WindowInsetsCompat applyLegacyInsets(final SafeRectCallback callback, final View v, final WindowInsetsCompat insets) {
        // 519: system bar inset types, 8: IME
        final androidx.core.graphics.Insets bars = insets.getInsets(519);
        final boolean imeVisible = insets.isVisible(8);
        final int imeBottom = insets.getInsets(8).bottom;
        // A null callback is allowed on both paths: the insets still pass through and nothing is
        // reported.
        if (callback != null) {
            callback.onSafeRectChange(imeVisible, imeBottom, bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }

    public interface SafeRectCallback {
        void onSafeRectChange(final boolean imeVisible, final int imeBottom, final int left, final int top, final int right, final int bottom);
    }
}
