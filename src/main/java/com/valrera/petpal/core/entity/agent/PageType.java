/*
 * Lists consultation page kinds, each with a display title and a subtitle, and finds a kind by its
 * constant name. getEntries returns a single list built from values() when the class loads, and
 * Companion.fromString searches it. COMMON has an empty title, and only INQUIRY has a non-empty
 * subtitle, so getTitleDes returns "" for every other entry.
 */
package com.valrera.petpal.core.entity.agent;

import java.util.Iterator;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PageType {
    COMMON("", ""),
    INQUIRY("疾病咨询","24小时在线诊断病症"),
    NUTRITIONAL("营养咨询", ""),
    MEDICATION_ADVICE("用药咨询", ""),
    PET_LIFE("养宠百科", ""),
    BEHAVIOR_TRAINING("行为训练", ""),
    HEALTH_MANAGEMENT("疾病预防", ""),
    STRESS("应激测试", "");
   private final String title;
    private final String titleDes;

    PageType(String value, String desc) {
        this.title = value;
        this.titleDes = desc;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTitleDes() {
        return titleDes;
    }

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to COMMON when no entry has the given name
        public final PageType fromString(String value) {
            // name() is compared case-sensitively. "STRESS" returns STRESS, but a lowercase name,
            // a display title or null falls through to COMMON.
            Object obj;
            Iterator iterator = PageType.getEntries().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                PageType pageType = (PageType) obj;
                if (Intrinsics.areEqual(pageType.name(), value)) {
                    break;
                }
            }
            PageType match = (PageType) obj;
            return match == null ? PageType.COMMON : match;
        }
    }
}
