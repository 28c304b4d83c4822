/*
 * Before each request goes out, checks whether Android reports an active network that has both
 * internet capability and validation, and logs an error through PplogHelper when it does not. The
 * request is passed down the chain either way.
 */
package com.valrera.petpal.core.network.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import unnamed.PplogHelper;

/**
 * 网络连接状态拦截器，在请求发送前检查网络是否可用
 */
public final class NetworkConnectivityInterceptor implements Interceptor {

    private final Context context;
    private String TAG = "NetworkConnectivityInterceptor";

    public NetworkConnectivityInterceptor(Context context) {
        this.context = context;
    }

    /**
     * 检查网络是否已连接且可用
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities capabilities =
            connectivityManager.getNetworkCapabilities(network);
        // A network that is connected but not yet validated, or that returns no capability record,
        // counts as not connected.
        return capabilities != null &&
            (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 检查网络连接状态
        if (!isNetworkConnected()) {
            // Only a log entry is written and the request still proceeds, so a real connection
            // failure shows up as the IOException from chain.proceed.
            PplogHelper.error(TAG, "网络不可用，请检查网络连接");
        }
        // 继续请求
        return chain.proceed(chain.request());
    }
}
