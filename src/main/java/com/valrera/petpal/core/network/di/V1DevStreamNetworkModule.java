package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.entity.network.NetConfig;
import com.valrera.petpal.core.entity.network.NetHead;
import com.valrera.petpal.core.network.api.v1.StreamV1NetApi;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Installed in SingletonComponent, so these bindings are reachable app-wide. All access goes
 * through the single INSTANCE.
 */
@InstallIn({SingletonComponent.class})
public final class V1DevStreamNetworkModule {
    public static final V1DevStreamNetworkModule INSTANCE = new V1DevStreamNetworkModule();
    
    private V1DevStreamNetworkModule() {
        super();
    }
    
    public final NetConfig provideNetConfigDevV1() {
        // Differs from the release config in the label, the first two long values (180 and 0
        // instead of 30 and 30) and the cache name. 10485760 is 10 * 1024 * 1024. enableLogging is the
        // one flag of this NetConfig (the older 9-argument form passed two flags, both false here).
        return new NetConfig("StreamNetConfig-Dev-V1.0", 180L, 0L, 30L, 3, false, 10485760L,
                "dev_stream_network_cache");
    }
    
    // The qualifier makes Hilt pass the application context, not an activity, into the client.
    public final OkHttpClient provideOkHttpClientDevV1(@ApplicationContext Context context, NetConfig config,
            NetHead netHead, ResponseInterceptor responseInterceptor) {
        return NetworkClientFactory.INSTANCE.createOkhttp(context, config, netHead, responseInterceptor);
    }
    
    public final Retrofit provideRetrofitDevV1(OkHttpClient okHttpClient) {
        // Keep the trailing slash. Relative paths resolve after the last slash, so without it
        // app-service/ would be lost.
        return NetworkClientFactory.INSTANCE.createRetrofit("https://dev-api.companion.example/app-service/",
                okHttpClient);
    }
    
    public final StreamV1NetApi provideStreamV1NetApiDevV1(Retrofit retrofit) {
        // Calls go through the Retrofit passed in. That instance supplies the base URL and client.
        return retrofit.create(StreamV1NetApi.class);
    }
}
