/*
 * Handles window geometry before API 30, deriving screenWidthDp, screenHeightDp and
 * smallestScreenWidthDp for a target density from the default display. For each axis it prefers a
 * pixel size that reproduces the source configuration's dp value. Only when none matches does it
 * rescale the source dp between densities. In that case it warns once per process that the result
 * may carry rounding error.
 */
package com.valrera.petpal.os.display;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.WindowManager;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppUtils2;
import unnamed.PplogHelper;

public final class LegacyDisplayScaleGeometry {
    public static final LegacyDisplayScaleGeometry INSTANCE = new LegacyDisplayScaleGeometry();

    /**
     * Shared across calls so the quantization warning appears only once.
     */
    private static final AtomicBoolean quantizationReported = new AtomicBoolean();

    private LegacyDisplayScaleGeometry() {
    }

    public void applyTo(Context context, Configuration configuration) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(configuration);

        Configuration source = context.getResources().getConfiguration();
        Display display = context.getSystemService(WindowManager.class).getDefaultDisplay();

        Rect currentBounds = bounds(context);
        Point smallest = new Point();
        Point largest = new Point();
        display.getCurrentSizeRange(smallest, largest);

        // The size range gives the smallest and largest sizes across rotations, so the current
        // width is the smaller one in portrait and the larger one otherwise; the height is the
        // reverse.
        int currentPortraitWidth;
        if (source.orientation == Configuration.ORIENTATION_PORTRAIT) {
            currentPortraitWidth = smallest.x;
        } else {
            currentPortraitWidth = largest.x;
        }
        int currentPortraitHeight;
        if (source.orientation == Configuration.ORIENTATION_PORTRAIT) {
            currentPortraitHeight = largest.y;
        } else {
            currentPortraitHeight = smallest.y;
        }

        configuration.screenWidthDp = axisDp(new int[]{
                currentBounds.width(),
                currentPortraitWidth,
                source.screenWidthDp
        }, source, configuration);

        configuration.screenHeightDp = axisDp(new int[]{
                currentBounds.height(),
                currentPortraitHeight,
                source.screenHeightDp
        }, source, configuration);

        int smallestPixels = Math.min(smallest.x, smallest.y);
        // Zero when the display reports no range; the source value is then rescaled instead.
        if (smallestPixels > 0) {
            configuration.smallestScreenWidthDp = AppUtils2.roundToInt(smallestPixels * 160f / configuration.densityDpi);
        } else {
            configuration.smallestScreenWidthDp = quantizedDp(
                    source.smallestScreenWidthDp,
                    source.densityDpi,
                    configuration.densityDpi
            );
        }
    }

    public Rect bounds(Context context) {
        Rect bounds = new Rect();
        Display display = context.getSystemService(WindowManager.class).getDefaultDisplay();
        display.getRectSize(bounds);
        return bounds;
    }

    // The first two entries are pixel candidates, the third is the source dp value.
    private int axisDp(int[] pixelCandidates, Configuration source, Configuration target) {
        // Example: with source 393 dp at 440 dpi, a bounds width of 1080 px is about 392.7 dp. If
        // that rounds to 393, the result at 480 dpi is 1080*160/480 = 360 dp.
        int sourceDp = pixelCandidates[2];
        for (int index = 0; index < 2; index++) {
            int pixels = pixelCandidates[index];
            if (pixels > 0 && DisplayScaleLayoutMath.INSTANCE.matchesSourceDp(pixels, sourceDp, source.densityDpi)) {
                return AppUtils2.roundToInt(pixels * 160f / target.densityDpi);
            }
        }

        // Reached when no pixel candidate matched. For example, 393 dp rescaled from 440 to 480
        // dpi is about 360.25, which rounds to 360.
        return quantizedDp(sourceDp, source.densityDpi, target.densityDpi);
    }

    private int quantizedDp(int sourceDp, int oldDensityDpi, int newDensityDpi) {
        // compareAndSet lets only the first caller log, even across threads.
        if (quantizationReported.compareAndSet(false, true)) {
            PplogHelper.warn(
                    "AppDisplayScale",
                    "旧系统公开窗口几何不足，按源配置折算；资源阈值存在量化误差，需设备验证"
            );
        }
        return DisplayScaleLayoutMath.INSTANCE.rescaleQuantizedDp(sourceDp, oldDensityDpi, newDensityDpi);
    }
}
