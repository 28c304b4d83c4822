/*
 * Thin static wrappers over PowerManager.isPowerSaveMode and Locale.toLanguageTag; for example, a
 * US English locale gives "en-US".
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils {
    public static boolean isPowerSaveEnabled(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String toLanguageTagString(Locale locale) {
        return locale.toLanguageTag();
    }
}
