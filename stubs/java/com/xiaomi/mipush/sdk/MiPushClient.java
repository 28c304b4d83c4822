// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk; not served by Maven Central).
// MIUI push is used on Xiaomi devices only (by Build.MANUFACTURER). No registration ever reaches a
// server here, so the registration id stays null.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.os.Build;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static boolean shouldUseMIUIPush(Context context) {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getRegId(Context context) {
        return null;
    }
}
