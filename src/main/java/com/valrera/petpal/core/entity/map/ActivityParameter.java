/*
 * Immutable pair of type and action strings that ActivityMapKt moves through Intent extras.
 * Subclasses such as MessageRefreshIntentEntity fix both values.
 */
package com.valrera.petpal.core.entity.map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ActivityParameter {
    private final String aType;
    private final String aAction;

    /**
     * Mask 3 sets both default bits, so this form yields two empty strings, not nulls.
     */
    public ActivityParameter() {
        this(null, null, 3, null);
    }

    public final String getAAction() {
        return aAction;
    }

    public final String getAType() {
        return aType;
    }

    public ActivityParameter(String aType, String aAction) {
        this.aType = aType;
        this.aAction = aAction;
    }

    // Default-argument bridge: bit 0 defaults aType to "", bit 1 defaults aAction to "".
    public ActivityParameter(String aType, String aAction, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : aType, (defaultsMask & 2) != 0 ? "" : aAction);
    }
}
