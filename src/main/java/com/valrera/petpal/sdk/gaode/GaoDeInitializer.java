/*
 * Prepares the AMap location SDK by recording privacy consent and then setting the API key.
 */
package com.valrera.petpal.sdk.gaode;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

public final class GaoDeInitializer {

    public static final GaoDeInitializer INSTANCE = new GaoDeInitializer();

    private GaoDeInitializer() {
    }

    public final void init(Context context, String apiKey) {
        // Both consent calls pass true and run before setApiKey. Consent is recorded without any
        // check of the user's choice.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        AMapLocationClient.setApiKey(apiKey);
    }
}
