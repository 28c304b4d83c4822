/*
 * Stateless singleton holding the build steps for the streaming network stack. A NetConfig feeds
 * the OkHttpClient, the client and the base URL feed Retrofit, and Retrofit yields the
 * StreamV1NetApi proxy. The real construction is delegated to NetworkClientFactory and DebugUtils,
 * and the matching factory classes reach these methods through INSTANCE.
 */
package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import com.valrera.petpal.core.entity.network.NetConfig;
import com.valrera.petpal.core.network.api.v1.StreamV1NetApi;
import com.valrera.petpal.core.network.interceptor.AuthInterceptor;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import dagger.hilt.android.qualifiers.ApplicationContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.DebugUtils;

public final class V1StreamNetworkModule {
    public static final V1StreamNetworkModule INSTANCE = new V1StreamNetworkModule();

    private V1StreamNetworkModule() {
    }

    public final NetConfig provideStreamNetConfigV1() {
        // The arguments are positional, so reordering NetConfig's constructor would silently shift
        // them; the seventh value, 10485760, equals 10 × 1024 × 1024.
        return new NetConfig("StreamNetConfig-V1.0", 180L, 0L, 30L, 3, true, 10485760L, "stream_network_cache_v1");
    }

    public final OkHttpClient provideStreamOkHttpClientV1(@ApplicationContext Context context, NetConfig netConfig, AuthInterceptor authInterceptor, ResponseInterceptor responseInterceptor, IBaseUrlProvider baseUrlProvider) {
        return NetworkClientFactory.INSTANCE.createOkhttp(context, netConfig, authInterceptor, responseInterceptor, baseUrlProvider);
    }

    public final Retrofit provideStreamRetrofitV1(OkHttpClient okHttpClient, IBaseUrlProvider baseUrlProvider) {
        // The base URL is read once, when Retrofit is built, so later changes to what
        // getApiBaseUrl returns do not reach this Retrofit instance.
        return NetworkClientFactory.INSTANCE.createRetrofit(baseUrlProvider.getApiBaseUrl(), okHttpClient);
    }

    public final StreamV1NetApi provideStreamV1NetApiV1(Retrofit retrofitV1) {
        return (StreamV1NetApi) DebugUtils.createService(retrofitV1, StreamV1NetApi.class);
    }
}
