/*
 * Measures the current window and rewrites a configuration's dp size fields to match it at the
 * configuration's own density. On API 30 and later the bounds come from WindowMetrics, minus
 * system bars and cutout unless both the device and the app target are at API 35 or higher. Older
 * releases defer to LegacyDisplayScaleGeometry. The same bounds, with display id, orientation and
 * activity window modes, form the signature the recreation controller compares.
 */
package com.valrera.petpal.os.display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.util.Objects;

import unnamed.AppUtils2;

public final class DisplayScaleWindowGeometry {
    public static final DisplayScaleWindowGeometry INSTANCE = new DisplayScaleWindowGeometry();

    private DisplayScaleWindowGeometry() {
    }

    public void applyTo(Context context, Configuration overrideConfiguration) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(overrideConfiguration);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            LegacyDisplayScaleGeometry.INSTANCE.applyTo(context, overrideConfiguration);
            applyScreenLayout(overrideConfiguration);
            return;
        }

        // Without bounds, for example for a non-UI context on API 31+, the override is left as
        // given.
        Rect bounds = bounds(context);
        if (bounds == null) return;

        // Example: bounds 1080 px wide with densityDpi 480 give a factor of 3, so screenWidthDp
        // becomes 360.
        float densityDp = overrideConfiguration.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        overrideConfiguration.screenWidthDp = AppUtils2.roundToInt(bounds.width() / densityDp);
        overrideConfiguration.screenHeightDp = AppUtils2.roundToInt(bounds.height() / densityDp);

        int rotationSmallest = rotationSmallestPixels(context);
        // Zero means no display was found, and smallestScreenWidthDp then keeps its existing
        // value.
        if (rotationSmallest > 0) {
            overrideConfiguration.smallestScreenWidthDp = AppUtils2.roundToInt(rotationSmallest / densityDp);
        }
        // Done last so screenLayout matches the new dp sizes.
        applyScreenLayout(overrideConfiguration);
    }

    public Rect bounds(Context context) {
        Objects.requireNonNull(context);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return LegacyDisplayScaleGeometry.INSTANCE.bounds(context);
        // Non-UI contexts on API 31+ have no window to measure, so null tells callers to skip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !context.isUiContext()) return null;

        WindowManager windowManager = context.getSystemService(WindowManager.class);
        if (windowManager == null) return null;

        WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
        Objects.requireNonNull(metrics);

        Rect bounds = new Rect(metrics.getBounds());
        // On API 35+ with a target of 35 or higher, the full bounds are used without subtracting
        // insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) return bounds;

        Insets systemInsets = metrics.getWindowInsets().getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout()
        );

        Objects.requireNonNull(systemInsets);
        // Insets are taken ignoring visibility, so hidden bars still shrink the bounds.
        bounds.inset(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
        return bounds;
    }

    public int rotationSmallestPixels(Context context) {
        Objects.requireNonNull(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !context.isUiContext()) return 0;

        Point smallest = new Point();
        Point largest = new Point();

        Display display;
        try {
            display = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? context.getDisplay()
                    : context.getSystemService(WindowManager.class).getDefaultDisplay();
        } catch (UnsupportedOperationException e) {
            // On API 30 getDisplay throws for a context with no display, such as the application.
            display = null;
        }

        if (display == null) return 0;

        // Gives the smallest size over all rotations; its smaller coordinate is the smallest width
        // in pixels.
        display.getCurrentSizeRange(smallest, largest);
        return Math.min(smallest.x, smallest.y);
    }

    public String signature(Context context) {
        // Geometry comes from the original context, while the window-mode check below uses the
        // given one.
        Context original = AppDisplayScalePolicy.INSTANCE.originalContext(context);

        Rect bounds = bounds(original);
        if (bounds == null) return null;

        int orientation = original.getResources().getConfiguration().orientation;

        // Stays empty for non-activity contexts, which leaves a trailing colon in the signature.
        String state = "";
        if (context instanceof Activity activity) {
            state = activity.isInMultiWindowMode() + ":" + activity.isInPictureInPictureMode();
        }

        // Example: "0:1080:2200:1:false:false" for a portrait activity on the default display that
        // is not in multi-window or picture-in-picture mode.
        return displayId(original) + ":" + bounds.width() + ":" + bounds.height() + ":" + orientation + ":" + state;
    }

    private void applyScreenLayout(Configuration configuration) {
        configuration.screenLayout = DisplayScaleLayoutMath.INSTANCE.sizeBits(
                configuration.screenWidthDp,
                configuration.screenHeightDp
        );
    }

    private int displayId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Display display = context.getDisplay();
            // A context with no display counts as the default display.
            return display != null ? display.getDisplayId() : Display.DEFAULT_DISPLAY;
        }
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        return windowManager.getDefaultDisplay().getDisplayId();
    }
}
