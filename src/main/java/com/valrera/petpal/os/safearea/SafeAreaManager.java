package com.valrera.petpal.os.safearea;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

import unnamed.ViewCompatCache;
import unnamed.InsetsValues;
import unnamed.WindowInsetsHelper2;
import unnamed.InsetsImpl;
import unnamed.CallbackDispatcher3;
import unnamed.ViewCompatHelper;
import unnamed.ud5;

public final class SafeAreaManager {
    public static final SafeAreaManager INSTANCE = new SafeAreaManager();

    private SafeAreaManager() {
    }

    /**
     * Reports system bar and keyboard insets to the callback; a null callback still installs the
     * listener but reports nothing.
     */
    public static final void setSafeRectListener(final View view, final SafeRectCallback callback) {
        // API 30 and up reads the platform inset types directly, and older versions go through the
        // compat listener.
        if (Build.VERSION.SDK_INT >= 30) {
            view.setOnApplyWindowInsetsListener((v, insets) -> {
                final Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                final boolean imeVisible = insets.isVisible(WindowInsets.Type.ime());
                final int imeBottom = insets.getInsets(WindowInsets.Type.ime()).bottom;
                final SafeRectCallback callback1 = callback;
                if (callback1 != null) {
                    callback1.onSafeRectChange(imeVisible, imeBottom, bars.left, bars.top, bars.right, bars.bottom);
                }
                // Insets are returned unconsumed, so child views still receive them.
                return insets;
            });
        } else {
            // Listener variant 12 forwards to applySafeRectInsets
            CallbackDispatcher3 listener = new CallbackDispatcher3(callback, 12);
            WeakHashMap viewMap = ViewCompatCache.viewMap;
            ViewCompatHelper.setOnApplyWindowInsetsListener(view, listener);
        }
        WeakHashMap viewMap = ViewCompatCache.viewMap;
        // Requests an inset pass right away so the callback gets current values without waiting
        // for the next layout change.
        WindowInsetsHelper2.requestApplyInsets(view);
    }

    public static ud5 applySafeRectInsets(SafeRectCallback callback, View view, ud5 insets) {
        return applyLegacyInsets(callback, view, insets);
    }

    /**
     * Reports the same six values in the same order as the API 30 path, so callers see one shape
     * on every version.
     */
    private static final ud5 applyLegacyInsets(final SafeRectCallback callback, final View v, final ud5 insets) {
        final InsetsImpl impl = insets.a;
        // 519: system bar inset types, 8: IME
        final InsetsValues bars = impl.getInsets(519);
        final boolean imeVisible = impl.isVisible(8);
        final int imeBottom = impl.getInsets(8).bottom;
        if (callback != null) {
            callback.onSafeRectChange(imeVisible, imeBottom, bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }

    public interface SafeRectCallback {
        void onSafeRectChange(final boolean imeVisible, final int imeBottom, final int left, final int top, final int right, final int bottom);
    }
}
