/*
 * Enumerates page kinds, each with a display title and a secondary description string. COMMON has
 * both strings empty and NUTRITIONAL has an empty description. An entry list built once from
 * values() backs getEntries, and the Companion's fromString resolves a stored name to a constant.
 */
package com.valrera.petpal.core.entity.map;

import androidx.annotation.Keep;

import java.util.Iterator;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public enum PageType {
    COMMON("", ""),
    INQUIRY("\u667a\u80fd\u95ee\u8bca", "24\u5c0f\u65f6\u5728\u7ebf\u8bca\u65ad\u75c5\u75c7"),
    NUTRITIONAL("\u8425\u517b\u65b9\u6848", "");

    private static final EnumEntries<PageType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;
    private final String titleDes;
    public static final PageType.Companion Companion = new PageType.Companion((DefaultConstructorMarker) null);

    PageType(String title, String titleDes) {
        this.title = title;
        this.titleDes = titleDes;
    }

    public static EnumEntries<PageType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Titles are fixed per constant, since both fields are final and set only in the constructor.
     */
    public final String getTitle() {
        return this.title;
    }

    public final String getTitleDes() {
        return this.titleDes;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        // Looks an entry up by its constant name; unknown names fall back to COMMON.
        public final PageType fromString(String value) {
            PageType pageType = null;
            Iterator<PageType> iterator = PageType.getEntries().iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    pageType = null;
                    break;
                }

                PageType entry = iterator.next();
                // Exact, case-sensitive name match: "INQUIRY" returns INQUIRY, while a null or
                // lowercase value such as "inquiry" finds nothing and yields COMMON.
                if (Intrinsics.areEqual(entry.name(), value)) {
                    pageType = entry;
                    break;
                }
            }

            PageType result = pageType;
            if (pageType == null) {
                result = PageType.COMMON;
            }

            return result;
        }
    }
}
