// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
// Sign-in is local: loginWithToken accepts any non-blank user id and token, keeps the user in the
// app's preferences (so isLoggedInBefore holds after a restart) and reports the connection as up.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static final ExecutorService CALLBACKS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "em-callbacks");
        t.setDaemon(true);
        return t;
    });

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMPushManager pushManager = new EMPushManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private SharedPreferences prefs;
    private EMOptions options;
    private volatile boolean sdkInited;
    private volatile boolean connected;
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Runs an SDK callback off the caller's thread, in order, as the SDK's own callback thread does. */
    static void deliver(Runnable r) {
        CALLBACKS.execute(r);
    }

    public synchronized void init(Context context, EMOptions options) {
        this.options = options;
        prefs = context.getApplicationContext().getSharedPreferences("em_standin", Context.MODE_PRIVATE);
        currentUser = prefs.getString("user", null);
        connected = currentUser != null && (options == null || options.getAutoLogin());
        sdkInited = true;
    }

    public boolean isSdkInited() {
        return sdkInited;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isLoggedIn() {
        return currentUser != null && connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public void loginWithToken(String userId, String token, EMCallBack callback) {
        if (!sdkInited) {
            deliver(() -> callback.onError(1, "SDK not initialized"));
            return;
        }
        if (userId == null || userId.trim().isEmpty() || token == null || token.trim().isEmpty()) {
            deliver(() -> callback.onError(101, "invalid user id or token"));
            return;
        }
        synchronized (this) {
            currentUser = userId;
            connected = true;
            prefs.edit().putString("user", userId).apply();
        }
        deliver(() -> {
            for (EMConnectionListener l : connectionListeners) {
                l.onConnected();
            }
            callback.onSuccess();
        });
    }

    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
            connected = false;
            if (prefs != null) {
                prefs.edit().remove("user").apply();
            }
        }
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            deliver(callback::onSuccess);
        }
    }

    public void sendHMSPushTokenToServer(String token) {
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMUserInfoManager userManager() {
        return userInfoManager;
    }
}
