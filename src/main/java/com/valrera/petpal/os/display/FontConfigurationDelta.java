/*
 * Computes a Configuration that holds only the fields in which the second configuration differs
 * from the base, for use as a createConfigurationContext override. On API 33 and later it uses the
 * platform's generateDelta and adds screenLayout. Earlier it compares field by field, copying each
 * changed value from the second configuration. Bit fields are masked so that only the groups that
 * changed carry over.
 */
package com.valrera.petpal.os.display;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Objects;

import unnamed.FontWeightHelper;

public final class FontConfigurationDelta {
    public static final FontConfigurationDelta INSTANCE = new FontConfigurationDelta();

    private FontConfigurationDelta() {
    }

    public Configuration between(Configuration base, Configuration current) {
        Objects.requireNonNull(base);
        Objects.requireNonNull(current);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return legacyBetween(base, current);

        Configuration delta = Configuration.generateDelta(base, current);
        Objects.requireNonNull(delta);
        // screenLayout is copied whole whenever it differs, whatever generateDelta put there.
        if (base.screenLayout != current.screenLayout) delta.screenLayout = current.screenLayout;
        return delta;
    }

    public Configuration legacyBetween(Configuration base, Configuration current) {
        Objects.requireNonNull(base);
        Objects.requireNonNull(current);

        Configuration delta = new Configuration();
        // Zero leaves font scale unset in the override unless the two scales differ.
        delta.fontScale = 0f;
        if (base.fontScale != current.fontScale) delta.fontScale = current.fontScale;
        if (base.mcc != current.mcc) delta.mcc = current.mcc;
        if (base.mnc != current.mnc) delta.mnc = current.mnc;
        // Locale lists are compared as a whole; any difference copies the full list.
        if (!Objects.equals(base.getLocales(), current.getLocales())) {
            delta.setLocales(current.getLocales());
        }
        if (base.touchscreen != current.touchscreen) delta.touchscreen = current.touchscreen;
        if (base.keyboard != current.keyboard) delta.keyboard = current.keyboard;
        if (base.keyboardHidden != current.keyboardHidden) delta.keyboardHidden = current.keyboardHidden;
        if (base.hardKeyboardHidden != current.hardKeyboardHidden) {
            delta.hardKeyboardHidden = current.hardKeyboardHidden;
        }
        if (base.navigation != current.navigation) delta.navigation = current.navigation;
        if (base.navigationHidden != current.navigationHidden) delta.navigationHidden = current.navigationHidden;
        if (base.orientation != current.orientation) delta.orientation = current.orientation;
        if (base.screenWidthDp != current.screenWidthDp) delta.screenWidthDp = current.screenWidthDp;
        if (base.screenHeightDp != current.screenHeightDp) delta.screenHeightDp = current.screenHeightDp;
        if (base.smallestScreenWidthDp != current.smallestScreenWidthDp) {
            delta.smallestScreenWidthDp = current.smallestScreenWidthDp;
        }
        if (base.densityDpi != current.densityDpi) delta.densityDpi = current.densityDpi;
        if (base.screenLayout != current.screenLayout) delta.screenLayout = current.screenLayout;
        // Each mask group is compared on its own; unchanged groups stay 0, so they override
        // nothing.
        delta.colorMode = changedBits(base.colorMode, current.colorMode, Configuration.COLOR_MODE_HDR_MASK, Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK);
        delta.uiMode = changedBits(base.uiMode, current.uiMode, Configuration.UI_MODE_TYPE_MASK, Configuration.UI_MODE_NIGHT_MASK);
        // fontWeightAdjustment exists only from API 31, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && base.fontWeightAdjustment != current.fontWeightAdjustment) {
            FontWeightHelper.setFontWeightAdjustment(delta, current.fontWeightAdjustment);
        }
        return delta;
    }

    private int changedBits(int base, int current, int... masks) {
        // Example: if only night mode changed in uiMode, the result holds the current night bits
        // and the type bits stay 0.
        int delta = 0;
        for (int mask : masks) {
            if ((base & mask) != (current & mask)) delta |= current & mask;
        }
        return delta;
    }
}
