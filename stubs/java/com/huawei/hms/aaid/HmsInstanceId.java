// Stand-in for the Huawei HMS push SDK (com.huawei.hms.aaid; not served by Maven Central).
// No registration reaches a server here, so the token stays empty (the callers log an empty token).
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /** The push token of appId for the scope (e.g. "HCM"); empty without the HMS service. */
    public String getToken(String appId, String scope) throws ApiException {
        return "";
    }
}
