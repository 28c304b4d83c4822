/*
 * Wraps a platform LocaleList held in PlatformLocaleList, taking equality, hash and text from the
 * wrapped list. forTags builds a wrapper from a comma-separated string of language tags and
 * returns the shared EMPTY instance for null or empty input.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new PlatformLocaleList(new LocaleList(new Locale[0])));
    public final PlatformLocaleList delegate;

    public LocaleListWrapper(PlatformLocaleList delegate) {
        this.delegate = delegate;
    }

    public static LocaleListWrapper forTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty pieces, so "en,fr," gives three entries rather than
        // two.
        String[] strArrSplit = str.split(",", -1);
        Locale[] localeArr = new Locale[strArrSplit.length];
        for (int i = 0; i < localeArr.length; i++) {
            int compatState = LocaleCompat.state;
            // Each piece is parsed as a language tag and is not trimmed, so spaces after commas
            // stay part of the tag.
            localeArr[i] = Locale.forLanguageTag(strArrSplit[i]);
        }
        return new LocaleListWrapper(new PlatformLocaleList(new LocaleList(localeArr)));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListWrapper) && this.delegate.equals(((LocaleListWrapper) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.localeList.toString();
    }
}
