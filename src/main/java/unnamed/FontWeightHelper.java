package unnamed;

import android.content.res.Configuration;

/** Writes Configuration.fontWeightAdjustment (API 31+), kept apart so older code paths never touch the field. */
public final class FontWeightHelper {
    private FontWeightHelper() {}

    public static void setFontWeightAdjustment(Configuration configuration, int fontWeightAdjustment) {
        configuration.fontWeightAdjustment = fontWeightAdjustment;
    }
}
