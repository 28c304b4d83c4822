package com.valrera.petpal.core.entity.map;

import android.content.Intent;

import annotation.KeepMarker;

public final class ActivityMapKt {
    @KeepMarker
    public static final ActivityParameter toActivityParameter(Intent intent) {
        // A missing extra becomes an empty string, so the result never holds null.
        String aType = intent.getStringExtra("aType");
        if (aType == null) {
            aType = "";
        }

        String aAction = intent.getStringExtra("aAction");
        if (aAction == null) {
            aAction = "";
        }

        return new ActivityParameter(aType, aAction);
    }

    @KeepMarker
    public static final void toIntent(ActivityParameter parameter, Intent intent) {
        intent.putExtra("aType", parameter.getAType());
        intent.putExtra("aAction", parameter.getAAction());
    }

    @KeepMarker
    public static final Intent toIntent(ActivityParameter parameter) {
        Intent intent = new Intent();
        intent.putExtra("aType", parameter.getAType());
        intent.putExtra("aAction", parameter.getAAction());
        return intent;
    }
}
