package com.valrera.petai;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.backend.BackendServer;

/**
 * Fills the backend stand-in through its own routes, as other users' apps would (sign-ins, follows, posts), so that a
 * list holds more rows than one page; and asks a list for its next page as its refresh layout does when it reaches the
 * end (its load-more listener).
 */
public final class BackendSeed {
    private BackendSeed() {
    }

    /** One call of a route with a JSON body, as the signed-in user of the token; returns the envelope (null for a stream). */
    public static JsonObject post(BackendServer backend, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : null; // a stream answers in lines
    }

    /** Signs a phone in with the code the stand-in sent; returns {token, userId}. */
    public static String[] signIn(BackendServer backend, String phone) throws Exception {
        post(backend, "v1/sms/sendSmsVerify", "{\"phone\":\"" + phone + "\"}", null);
        JsonObject d = post(backend, "v1/auth/app/phone/login", "{\"phone\":\"" + phone + "\",\"code\":\""
                + backend.smsCodeFor(phone) + "\"}", null).getAsJsonObject("data");
        return new String[] {d.get("token").getAsString(), d.get("userId").getAsString()};
    }

    /** The refresh layout that shows (of the page in front), or null. */
    public static SmartRefreshLayout shownList(android.view.View root) {
        if (root instanceof SmartRefreshLayout && root.isShown()) {
            return (SmartRefreshLayout) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                SmartRefreshLayout l = shownList(((android.view.ViewGroup) root).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** The rows of the (first) list inside a view. */
    public static int rows(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            int rows = rows(((android.view.ViewGroup) view).getChildAt(i));
            if (rows >= 0) {
                return rows;
            }
        }
        return -1;
    }

    /** The refresh that the layout starts when a pull is let go: its state turns Refreshing and its listener runs. */
    public static void refresh(SmartRefreshLayout layout) throws Exception {
        java.lang.reflect.Method m = SmartRefreshLayout.class.getDeclaredMethod("setStateRefreshing", boolean.class);
        m.setAccessible(true);
        m.invoke(layout, true);
    }

    /** The load-more that the layout starts at the end of its list (the app sets no footer that a pull would need). */
    public static void loadMore(SmartRefreshLayout layout) throws Exception {
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        AppStart.settle();
    }
}
