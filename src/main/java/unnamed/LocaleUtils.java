/*
 * Converts locale lists between Configuration, android.os.LocaleList and LocaleListCompat by way
 * of language tag strings, and applies them to a configuration or to the process default.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

/**
 * Locale 工具方法
 */
public abstract class LocaleUtils {

    /**
     * When from and to differ, to2 takes to's locale list and its legacy locale field; from's
     * values are only compared, never copied.
     */
    public static void copyLocaleIfChanged(Configuration from, Configuration to, Configuration to2) {
        LocaleList fromList = from.getLocales();
        LocaleList toList = to.getLocales();
        if (!fromList.equals(toList)) {
            to2.setLocales(toList);
            to2.locale = to.locale;
        }
    }

    public static LocaleListCompat readLocale(Configuration config) {
        android.os.LocaleList wrapped = config.getLocales();
        return LocaleListCompat.forLanguageTags(wrapped.toLanguageTags());
    }

    public static void applyDefaultLocale(LocaleListCompat locales) {
        android.os.LocaleList desugared = LocaleList.forLanguageTags(locales.toLanguageTags());
        // Changes the default locale list for the whole process, not just one configuration.
        android.os.LocaleList.setDefault(desugared);
    }

    public static void applyLocale(Configuration config, LocaleListCompat locales) {
        android.os.LocaleList desugared = LocaleList.forLanguageTags(locales.toLanguageTags());
        config.setLocales(desugared);
    }
}
