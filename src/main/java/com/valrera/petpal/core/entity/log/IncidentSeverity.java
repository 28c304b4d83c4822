/*
 * Defines four incident severity levels, P0 to P3, each carrying a short code and a Chinese label;
 * the nested Companion turns a code string back into its constant.
 */
package com.valrera.petpal.core.entity.log;

import unnamed.ExtendedList;
import unnamed.SingletonListUtilsKt;

public enum IncidentSeverity {

    P0("P0", "展示错误"),
    P1("P1", "状态错误"),
    P2("P2", "慢调用"),
    P3("P3", "诊断健康");

    private static final ExtendedList $ENTRIES = SingletonListUtilsKt.enumEntries(values());

    private final String code;
    private final String label;

    IncidentSeverity(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Scans values() in order and compares codes with equals, so matching is case-sensitive:
         * fromCode("P2") gives P2, while fromCode("p2"), an unknown code or null gives null.
         */
        public IncidentSeverity fromCode(String code) {
            for (IncidentSeverity value : IncidentSeverity.values()) {
                if (value.getCode().equals(code)) {
                    return value;
                }
            }
            return null;
        }
    }
}
