/*
 * Immutable set of values passed when opening a screen: type, action and source strings, a free
 * string, one value of each primitive kind and an Android Bundle. The full constructor stores all
 * ten as given. The masked constructor swaps chosen arguments for defaults and delegates to it.
 * The no-arg constructor sets every mask bit, so all fields start at their defaults. The string
 * constants are keys this class never reads, and Companion holds no state.
 */
package com.valrera.petpal.core.entity.activity;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ActivityParameter {
    private final String aType;

    private final String aAction;

    private final String aFrom;

    private final String aStr;

    private final int aInt;

    private final long aLong;

    private final float aFloat;

    private final double aDouble;

    private final boolean aBool;

    private final Bundle aBundle;


    public final String getAAction() {
        return aAction;
    }

    public final boolean getABool() {
        return aBool;
    }

    public final Bundle getABundle() {
        return aBundle;
    }

    public final double getADouble() {
        return aDouble;
    }

    public final float getAFloat() {
        return aFloat;
    }

    public final String getAFrom() {
        return aFrom;
    }

    public final int getAInt() {
        return aInt;
    }

    public final long getALong() {
        return aLong;
    }

    public final String getAStr() {
        return aStr;
    }

    public final String getAType() {
        return aType;
    }

    /**
     * Nulls are stored as given, so when this constructor is called directly the string getters
     * and getABundle may return null.
     */
    public ActivityParameter(String aType, String aAction, String aFrom, String aStr, int aInt, long aLong, float aFloat, double aDouble, boolean aBool,
                             Bundle aBundle) {
        this.aType = aType;
        this.aAction = aAction;
        this.aFrom = aFrom;
        this.aStr = aStr;
        this.aInt = aInt;
        this.aLong = aLong;
        this.aFloat = aFloat;
        this.aDouble = aDouble;
        this.aBool = aBool;
        this.aBundle = aBundle;
    }

    // Each bit of the mask selects the default value for the matching parameter
    public ActivityParameter(String aType, String aAction, String aFrom, String aStr, int aInt, long aLong, float aFloat, double aDouble, boolean aBool, Bundle aBundle, int mask, DefaultConstructorMarker marker) {
        // A set bit 1 to 256 turns a string into "", a number into zero and the flag into false.
        // Bit 512 is tested the other way round but still yields a null Bundle when set. For mask
        // 5 (bits 1 and 4), aType and aFrom become "" and the other eight arguments pass through.
        this((mask & 1) != 0 ? "" : aType, (mask & 2) != 0 ? "" : aAction, (mask & 4) != 0 ? "" : aFrom, (mask & 8) != 0 ? "" : aStr, (mask & 16) != 0 ? 0 : aInt, (mask & 32) != 0 ? 0L : aLong, (mask & 64) != 0 ? 0.0f : aFloat,
                (mask & 128) != 0 ? 0.0d : aDouble, (mask & 256) != 0 ? false : aBool, (mask & 512) == 0 ? aBundle : null);
    }

    public ActivityParameter() {
        // 1023 sets all ten bits, so these null and zero arguments are ignored: every string ends
        // as "" and the Bundle as null.
        this(null, null, null, null, 0, 0L, 0.0f, 0.0d, false, null, 1023, null);
    }

    //页面来源
    public static final String FROM_SELECT_GROUP_MEMBERS = "from_select_group_members";
    //是@功能过来的
    public static final String TYPE_SELECT_GROUP_MEMBERS_AT = "select_group_members_@";
    //转发消息过来
    public static final String TYPE_SELECT_GROUP_MEMBERS_FORWARD = "select_group_members_forward";

    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
