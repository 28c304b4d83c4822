/*
 * Pure arithmetic for display-scale geometry: it derives screenLayout size and long bits from dp
 * dimensions and converts dp values between densities.
 */
package com.valrera.petpal.os.display;

import android.content.res.Configuration;

import unnamed.AppLogger;
import unnamed.AppUtils2;

public final class DisplayScaleLayoutMath {
    public static final DisplayScaleLayoutMath INSTANCE = new DisplayScaleLayoutMath();

    public static final int SIZE_BITS = 0x1000003F;
    public static final int COMPAT_NEEDED = 0x10000000;

    private DisplayScaleLayoutMath() {
    }

    public int sizeBits(int widthDp, int heightDp) {
        int longest = Math.max(widthDp, heightDp);
        int shortest = Math.min(widthDp, heightDp);

        // Windows whose longer side is under 470 dp get a fixed value and skip the tests below.
        if (longest < 470) return 0x11;

        int bits = Configuration.SCREENLAYOUT_SIZE_NORMAL;
        if (longest >= 960 && shortest >= 720) {
            bits = Configuration.SCREENLAYOUT_SIZE_XLARGE;
        } else if (longest >= 640 && shortest >= 480) {
            bits = Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
        // Example: 800 by 480 dp gives 800*3/5 = 480 ≥ 479, so LONG_YES, together with LARGE and
        // COMPAT_NEEDED.
        bits |= (longest * 3 / 5 >= shortest - 1)
                ? Configuration.SCREENLAYOUT_LONG_YES
                : Configuration.SCREENLAYOUT_LONG_NO;
        if (longest > 570 || shortest > 321) bits |= COMPAT_NEEDED;
        return bits;
    }

    public int rescaleQuantizedDp(int sourceDp, int oldDensityDpi, int newDensityDpi) {
        // Example: 360 dp at 440 dpi rescaled to 400 dpi gives 396 dp. Zero densities can give NaN
        // or infinity, which the checks below turn into 0 or a clamped bound.
        double scaled = (double) sourceDp * oldDensityDpi / newDensityDpi;
        if (Double.isNaN(scaled)) {
            AppLogger.error("Cannot round NaN value.");
            return 0;
        }
        if (scaled > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (scaled < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) Math.round(scaled);
    }

    public boolean matchesSourceDp(int candidateDp, int sourceDp, int oldDensityDpi) {
        // Example: 1080 px at 440 dpi is about 392.7 dp before roundToInt, and that is then
        // compared with the source dp.
        return candidateDp > 0 && AppUtils2.roundToInt(candidateDp * 160f / oldDensityDpi) == sourceDp;
    }
}
