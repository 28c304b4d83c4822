/*
 * Converts an ActivityParameter to and from Intent extras under the keys aType and aAction. A
 * parameter written by either toIntent method reads back unchanged through toActivityParameter.
 */
package com.valrera.petpal.core.entity.map;

import android.content.Intent;

import androidx.annotation.Keep;

public final class ActivityMapKt {
    @Keep
    public static final ActivityParameter toActivityParameter(Intent intent) {
        // A missing extra comes back null and is replaced by an empty string, so this path never
        // yields null fields.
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

    @Keep
    public static final void toIntent(ActivityParameter parameter, Intent intent) {
        intent.putExtra("aType", parameter.getAType());
        intent.putExtra("aAction", parameter.getAAction());
    }

    @Keep
    public static final Intent toIntent(ActivityParameter parameter) {
        Intent intent = new Intent();
        intent.putExtra("aType", parameter.getAType());
        intent.putExtra("aAction", parameter.getAAction());
        return intent;
    }
}
