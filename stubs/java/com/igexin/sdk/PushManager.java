// Stand-in for the Getui push SDK (com.igexin.sdk; not served by Maven Central).
// No push server is reachable: initialize() gives this install a client id of its own (kept in
// the app's preferences), and alias / device-token binding is recorded locally and succeeds.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final String PREFS = "getui_standin";
    private static final PushManager INSTANCE = new PushManager();
    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }

    public void preInit(Context context) {
        log("preInit");
    }

    public void initialize(Context context) {
        SharedPreferences p = prefs(context);
        if (p.getString("cid", null) == null) {
            p.edit().putString("cid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        log("initialize, cid=" + p.getString("cid", ""));
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** The client id, or null before initialize(). */
    public String getClientid(Context context) {
        return prefs(context).getString("cid", null);
    }

    public boolean bindAlias(Context context, String alias, String sn) {
        if (alias == null || alias.isEmpty() || getClientid(context) == null) {
            return false;
        }
        prefs(context).edit().putString("alias", alias).apply();
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf, String sn) {
        if (alias == null || !alias.equals(prefs(context).getString("alias", null))) {
            return false;
        }
        prefs(context).edit().remove("alias").apply();
        return true;
    }

    public boolean setDeviceToken(Context context, String deviceToken) {
        if (deviceToken == null || deviceToken.isEmpty()) {
            return false;
        }
        prefs(context).edit().putString("deviceToken", deviceToken).apply();
        return true;
    }
}
