/*
 * Converts an ActivityParameter to and from Intent extras under fixed keys, aType through aBool
 * plus an optional aBundle. applyToIntent writes into an existing Intent and toIntent into a new
 * one, and toActivityParameter reads the same keys back, so the key strings in all three methods
 * must stay in step.
 */
package com.valrera.petpal.core.entity.map;

import android.content.Intent;
import android.os.Bundle;

import com.valrera.petpal.core.entity.activity.ActivityParameter;

/**
 * ActivityParameter 与 Intent 转换扩展。
 */
public final class ActivityParameterMapKt {

    /**
     * Replaces any extras already under these keys; when the parameter's bundle is null nothing is
     * written, so an aBundle extra already on the intent is kept.
     */
    public static void applyToIntent(ActivityParameter parameter, Intent intent) {
        intent.putExtra("aType", parameter.getAType());
        intent.putExtra("aAction", parameter.getAAction());
        intent.putExtra("aFrom", parameter.getAFrom());
        intent.putExtra("aStr", parameter.getAStr());
        intent.putExtra("aInt", parameter.getAInt());
        intent.putExtra("aLong", parameter.getALong());
        intent.putExtra("aFloat", parameter.getAFloat());
        intent.putExtra("aDouble", parameter.getADouble());
        intent.putExtra("aBool", parameter.getABool());
        Bundle aBundle = parameter.getABundle();
        if (aBundle != null) {
            intent.putExtra("aBundle", aBundle);
        }
    }

    public static ActivityParameter toActivityParameter(Intent intent) {
        String aType = intent.getStringExtra("aType");
        // A missing string extra becomes an empty string, so the rebuilt parameter never holds
        // null in these four fields.
        if (aType == null) aType = "";
        String aAction = intent.getStringExtra("aAction");
        if (aAction == null) aAction = "";
        String aFrom = intent.getStringExtra("aFrom");
        if (aFrom == null) aFrom = "";
        String aStr = intent.getStringExtra("aStr");
        if (aStr == null) aStr = "";
        // A missing primitive falls back to 0 or false, which cannot be told apart from a value
        // that was sent as 0 or false.
        int aInt = intent.getIntExtra("aInt", 0);
        long aLong = intent.getLongExtra("aLong", 0L);
        float aFloat = intent.getFloatExtra("aFloat", 0.0f);
        double aDouble = intent.getDoubleExtra("aDouble", 0.0);
        boolean aBool = intent.getBooleanExtra("aBool", false);
        // The bundle stays null when absent, matching the writers, which skip a null bundle.
        Bundle aBundle = intent.getBundleExtra("aBundle");
        return new ActivityParameter(aType, aAction, aFrom, aStr, aInt, aLong, aFloat, aDouble, aBool, aBundle);
    }

    public static Intent toIntent(ActivityParameter parameter) {
        Intent intent = new Intent();
        intent.putExtra("aType", parameter.getAType());
        intent.putExtra("aAction", parameter.getAAction());
        intent.putExtra("aFrom", parameter.getAFrom());
        intent.putExtra("aStr", parameter.getAStr());
        intent.putExtra("aInt", parameter.getAInt());
        intent.putExtra("aLong", parameter.getALong());
        intent.putExtra("aFloat", parameter.getAFloat());
        intent.putExtra("aDouble", parameter.getADouble());
        intent.putExtra("aBool", parameter.getABool());
        Bundle aBundle = parameter.getABundle();
        if (aBundle != null) {
            intent.putExtra("aBundle", aBundle);
        }
        return intent;
    }
}
