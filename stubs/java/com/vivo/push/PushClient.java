// Stand-in for the Vivo push SDK (com.vivo.push; not served by Maven Central).
// Vivo push is supported on Vivo devices only (by Build.MANUFACTURER); there the registration id is
// one this install makes and keeps in the app's preferences.
package com.vivo.push;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private final Context context;
    private PushConfig config;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize(PushConfig config) {
        this.config = config;
    }

    public void checkManifest() {
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (listener == null) {
            return;
        }
        if (config == null || !config.isAgreePrivacyStatement() || !isSupport()) {
            listener.onFail(101);
            return;
        }
        android.content.SharedPreferences p = context.getSharedPreferences("vivo_push_standin", Context.MODE_PRIVATE);
        String regId = p.getString("regId", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            p.edit().putString("regId", regId).apply();
        }
        listener.onSuccess(regId);
    }
}
