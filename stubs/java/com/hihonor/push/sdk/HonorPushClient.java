// Stand-in for the Honor push SDK (com.hihonor.push.sdk; not served by Maven Central).
// Push is supported on Honor devices only (by Build.MANUFACTURER), as with the real SDK; there
// the token is one this install makes and keeps in the app's preferences.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private Context context;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void init(Context context, boolean autoInitToken) {
        this.context = context.getApplicationContext();
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback == null) {
            return;
        }
        if (context == null) {
            callback.onFailure(8002001, "not initialized");
        } else if (!checkSupportHonorPush(context)) {
            callback.onFailure(8002008, "honor push not supported on this device");
        } else {
            android.content.SharedPreferences p = context.getSharedPreferences("honor_push_standin", Context.MODE_PRIVATE);
            String token = p.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                p.edit().putString("token", token).apply();
            }
            callback.onSuccess(token);
        }
    }
}
