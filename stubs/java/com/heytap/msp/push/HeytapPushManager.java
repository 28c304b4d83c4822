// Stand-in for the Oppo/Heytap push SDK (com.heytap.msp.push; not served by Maven Central).
// Push is supported on Oppo-family devices only (by Build.MANUFACTURER); no registration reaches a
// server here, so the register id stays empty.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {
    private static ICallBackResultService pushCallback;

    private HeytapPushManager() {
    }

    public static boolean isSupportPush(Context context) {
        String m = Build.MANUFACTURER;
        return "OPPO".equalsIgnoreCase(m) || "OnePlus".equalsIgnoreCase(m) || "realme".equalsIgnoreCase(m);
    }

    public static ICallBackResultService getPushCallback() {
        return pushCallback;
    }

    public static void setPushCallback(ICallBackResultService callback) {
        pushCallback = callback;
    }

    public static String getRegisterID() {
        return "";
    }
}
